/*
 * Holds one series record: id, name, description, an active flag and a position, all nullable and
 * fixed at construction. Products refers to a Series, and its equals and hashCode call the methods
 * here, so two series with equal values in all five fields count as the same inside a product
 * comparison. The no-argument constructor builds an all-null series through the masked
 * constructor.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Series implements Serializable {
    private final Boolean active;
    private final String seriesDesc;
    private final Integer seriesId;
    private final String seriesName;
    private final Integer position;

    public Series() {
        // 31 sets bits 1 through 16, so all five fields are null.
        this(null, null, null, null, null, 31, null);
    }

    public Series(Integer seriesId, String seriesName, String seriesDesc, Boolean active, Integer position) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.seriesDesc = seriesDesc;
        this.active = active;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Series(Integer seriesId, String seriesName, String seriesDesc, Boolean active, Integer position,
            int mask, DefaultConstructorMarker marker) {
        // Bit 8 maps to active and 16 to position; mask 24 keeps id, name and description and
        // leaves those two null.
        this((mask & 1) != 0 ? null : seriesId, (mask & 2) != 0 ? null : seriesName,
                (mask & 4) != 0 ? null : seriesDesc, (mask & 8) != 0 ? null : active,
                (mask & 16) != 0 ? null : position);
    }

    public final Boolean getActive() {
        return this.active;
    }

    /**
     * Never alters this instance; all fields are final, so a changed series has to be built anew
     * from the getters' values.
     */
    public final Series copy(Integer seriesId, String seriesName, String seriesDesc, Boolean active,
            Integer position) {
        return new Series(seriesId, seriesName, seriesDesc, active, position);
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getSeriesDesc() {
        return this.seriesDesc;
    }

    public final Integer getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Series) {
                Series other = (Series) obj;
                // active is a Boolean, so null and false differ here; position is compared by
                // value, not by reference.
                if (Intrinsics.areEqual(this.seriesId, other.seriesId) &&
                        Intrinsics.areEqual((Object) this.seriesName,
                                (Object) other.seriesName) &&
                        Intrinsics.areEqual((Object) this.seriesDesc,
                                (Object) other.seriesDesc) &&
                        Intrinsics.areEqual(this.active, other.active) &&
                        Intrinsics.areEqual(this.position, other.position)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer seriesId = this.seriesId;
        int seriesIdHash = (seriesId != null ? seriesId.hashCode() : 0) * 31;
        String seriesName = this.seriesName;
        int seriesNameHash = (seriesIdHash + (seriesName != null ? seriesName.hashCode() : 0)) * 31;
        String seriesDesc = this.seriesDesc;
        int seriesDescHash = (seriesNameHash + (seriesDesc != null ? seriesDesc.hashCode() : 0)) * 31;
        Boolean active = this.active;
        // active contributes 1231 for true, 1237 for false and 0 for null before the multiply by
        // 31.
        int activeHash = (seriesDescHash + (active != null ? active.hashCode() : 0)) * 31;
        Integer position = this.position;
        return activeHash + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Series(seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", seriesDesc=" + this.seriesDesc + ", active=" + this.active + ", position=" + this.position + ")";
    }
}
