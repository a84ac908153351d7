/*
 * Holds one tax line with an id, a Double tax percent and an Integer tax value, each nullable. The
 * fields are final with no setters, so copy is the way to derive a changed line. equals and
 * hashCode cover all three fields.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EstimateTaxes implements Serializable {
    @Nullable
    private final Integer id;
    /**
     * taxPercent is a Double and taxValue an Integer. Nothing here links them, so any consistency
     * between the two comes from the code that builds the instance.
     */
    @Nullable
    private final Double taxPercent;
    @Nullable
    private final Integer taxValue;

    public EstimateTaxes() {
        // The mask 7 is 1+2+4, which nulls all three fields.
        this(null, null, null, 7, null);
    }

    @NotNull
    public final EstimateTaxes copy(@Nullable Integer id, @Nullable Double taxPercent, @Nullable Integer taxValue) {
        return new EstimateTaxes(id, taxPercent, taxValue);
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Double getTaxPercent() {
        return this.taxPercent;
    }

    @Nullable
    public final Integer getTaxValue() {
        return this.taxValue;
    }

    public EstimateTaxes(@Nullable Integer id, @Nullable Double taxPercent, @Nullable Integer taxValue) {
        this.id = id;
        this.taxPercent = taxPercent;
        this.taxValue = taxValue;
    }

    @NotNull
    public String toString() {
        return "EstimateTaxes(id=" + this.id + ", taxPercent=" + this.taxPercent + ", taxValue=" + this.taxValue + ")";
    }

    public int hashCode() {
        int result;
        int result2;
        int result3;
        // Fold h = h*31 + fieldHash with null as 0. For example, id = 1, taxPercent = null and
        // taxValue = 2 gives ((1*31)+0)*31 + 2 = 963.
        Integer num = this.id;
        if (num != null) {
            result = num.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        Double d = this.taxPercent;
        if (d != null) {
            result2 = d.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        Integer num2 = this.taxValue;
        if (num2 != null) {
            result3 = num2.hashCode();
        } else {
            result3 = 0;
        }
        return i3 + result3;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof EstimateTaxes) {
                EstimateTaxes estimateTaxes = (EstimateTaxes) other;
                // All three must match under Intrinsics.areEqual, where two nulls count as equal.
                if (Intrinsics.areEqual(this.id, estimateTaxes.id) && Intrinsics.areEqual(this.taxPercent, estimateTaxes.taxPercent) && Intrinsics.areEqual(this.taxValue, estimateTaxes.taxValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bit 1 nulls id, bit 2 nulls taxPercent and bit 4 nulls taxValue. For example, mask = 2 keeps
     * id and taxValue and nulls only taxPercent.
     */
    public /* synthetic */ EstimateTaxes(Integer id, Double taxPercent, Integer taxValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : taxPercent, (mask & 4) != 0 ? null : taxValue);
    }
}
