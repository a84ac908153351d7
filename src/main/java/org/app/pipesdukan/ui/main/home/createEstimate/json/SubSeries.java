/*
 * Holds one sub-series record shaped like Series: id, name, description, an active flag and a
 * position, all nullable and final. A Products instance holds one SubSeries next to its Series,
 * and the product's equals and hashCode call the methods here. The two are separate classes, so a
 * Series and a SubSeries with identical values never compare equal, because the instanceof test
 * fails.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubSeries  implements Serializable {
    private final Boolean active;
    private final String subSeriesDesc;
    private final Integer subSeriesId;
    private final String subSeriesName;
    private final Integer position;

    public SubSeries() {
        // Mask 31 clears all five arguments, giving a sub-series with every field null.
        this(null, null, null, null, null, 31, null);
    }

    public SubSeries(Integer subSeriesId, String subSeriesName, String subSeriesDesc, Boolean active,
            Integer position) {
        this.subSeriesId = subSeriesId;
        this.subSeriesName = subSeriesName;
        this.subSeriesDesc = subSeriesDesc;
        this.active = active;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with null.
    public SubSeries(Integer subSeriesId, String subSeriesName, String subSeriesDesc, Boolean active,
            Integer position, int mask, DefaultConstructorMarker marker) {
        // Each field has its own bit in parameter order, 1 through 16; mask 1 keeps everything
        // except subSeriesId.
        this((mask & 1) != 0 ? null : subSeriesId, (mask & 2) != 0 ? null : subSeriesName,
                (mask & 4) != 0 ? null : subSeriesDesc, (mask & 8) != 0 ? null : active,
                (mask & 16) != 0 ? null : position);
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final SubSeries copy(Integer subSeriesId, String subSeriesName, String subSeriesDesc, Boolean active,
            Integer position) {
        // Produces a separate instance from the given values and leaves this one as it is.
        return new SubSeries(subSeriesId, subSeriesName, subSeriesDesc, active, position);
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getSubSeriesDesc() {
        return this.subSeriesDesc;
    }

    public final Integer getSubSeriesId() {
        return this.subSeriesId;
    }

    public final String getSubSeriesName() {
        return this.subSeriesName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubSeries) {
                SubSeries other = (SubSeries) obj;
                // Fields are checked in constructor parameter order and the first mismatch ends
                // the check; two all-null sub-series are equal.
                if (Intrinsics.areEqual(this.subSeriesId, other.subSeriesId)
                        && Intrinsics.areEqual((Object) this.subSeriesName, (Object) other.subSeriesName)
                        && Intrinsics.areEqual((Object) this.subSeriesDesc, (Object) other.subSeriesDesc)
                        &&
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
        Integer subSeriesId = this.subSeriesId;
        int subSeriesIdHash = (subSeriesId != null ? subSeriesId.hashCode() : 0) * 31;
        String subSeriesName = this.subSeriesName;
        // Example: subSeriesId 3 and everything else null gives 93, then 2883, 89373, 2770563, and
        // position adds 0 to that.
        int subSeriesNameHash = (subSeriesIdHash + (subSeriesName != null ? subSeriesName.hashCode() : 0)) * 31;
        String subSeriesDesc = this.subSeriesDesc;
        int subSeriesDescHash = (subSeriesNameHash + (subSeriesDesc != null ? subSeriesDesc.hashCode() : 0)) * 31;
        Boolean active = this.active;
        int activeHash = (subSeriesDescHash + (active != null ? active.hashCode() : 0)) * 31;
        Integer position = this.position;
        return activeHash + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed, null or not, in constructor order.
        return "SubSeries(subSeriesId=" + this.subSeriesId + ", subSeriesName=" + this.subSeriesName + ", subSeriesDesc=" + this.subSeriesDesc + ", active=" + this.active + ", position=" + this.position + ")";
    }
}
