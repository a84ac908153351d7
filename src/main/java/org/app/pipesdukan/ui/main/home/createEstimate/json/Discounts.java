/*
 * Carries one discount entry: a percent, a text label, a value, a final value and an id, all
 * nullable. The fields are not final but have no setters, so within this class they are fixed by
 * the constructor, and copy builds a changed instance instead. equals and hashCode both use all
 * five fields, which keeps equal instances hashing alike.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Discounts implements Serializable {
    /**
     * discountPercent, discountValue and finalDiscountValue are held separately. Nothing here
     * derives one from another, so their consistency depends on whoever builds the instance.
     */
    @Nullable
    private Double discountPercent;
    @Nullable
    private String discountText;
    @Nullable
    private Double discountValue;
    @Nullable
    private Double finalDiscountValue;
    @Nullable
    private Integer id;

    public Discounts() {
        // The mask 31 is 1+2+4+8+16, which sets every bit, so the no-argument form leaves all five
        // fields null.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Takes every field explicitly with no defaults. Pass the current getter values for any field
     * that should stay the same.
     */
    @NotNull
    public final Discounts copy(@Nullable Double discountPercent, @Nullable String discountText, @Nullable Double discountValue, @Nullable Double finalDiscountValue, @Nullable Integer id) {
        return new Discounts(discountPercent, discountText, discountValue, finalDiscountValue, id);
    }

    @Nullable
    public final Double getDiscountPercent() {
        return this.discountPercent;
    }

    @Nullable
    public final String getDiscountText() {
        return this.discountText;
    }

    @Nullable
    public final Double getDiscountValue() {
        return this.discountValue;
    }

    @Nullable
    public final Double getFinalDiscountValue() {
        return this.finalDiscountValue;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    public Discounts(@Nullable Double discountPercent, @Nullable String discountText, @Nullable Double discountValue, @Nullable Double finalDiscountValue, @Nullable Integer id) {
        this.discountPercent = discountPercent;
        this.discountText = discountText;
        this.discountValue = discountValue;
        this.finalDiscountValue = finalDiscountValue;
        this.id = id;
    }

    @NotNull
    public String toString() {
        // Null fields print as the text null, so an empty instance reads with null for every
        // field.
        return "Discounts(discountPercent=" + this.discountPercent + ", discountText=" + this.discountText + ", discountValue=" + this.discountValue + ", finalDiscountValue=" + this.finalDiscountValue + ", id=" + this.id + ")";
    }

    public int hashCode() {
        int result;
        int result2;
        int result3;
        int result4;
        int result5;
        // Same fold as h = h*31 + fieldHash over the five fields, with null as 0. For example, id
        // = 5 with every other field null gives 5, because every earlier term is 0 and id is last,
        // so it is never multiplied.
        Double d = this.discountPercent;
        if (d != null) {
            result = d.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        String str = this.discountText;
        if (str != null) {
            result2 = str.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        Double d2 = this.discountValue;
        if (d2 != null) {
            result3 = d2.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 31;
        Double d3 = this.finalDiscountValue;
        if (d3 != null) {
            result4 = d3.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 31;
        Integer num = this.id;
        if (num != null) {
            result5 = num.hashCode();
        } else {
            result5 = 0;
        }
        return i5 + result5;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. A null or a non-Discounts value falls through
        // to false.
        if (this != other) {
            if (other instanceof Discounts) {
                Discounts discounts = (Discounts) other;
                // Doubles compare through Double.equals. Unlike ==, this makes NaN match NaN and
                // makes 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.discountPercent, discounts.discountPercent) && Intrinsics.areEqual(this.discountText, discounts.discountText) && Intrinsics.areEqual(this.discountValue, discounts.discountValue) && Intrinsics.areEqual(this.finalDiscountValue, discounts.finalDiscountValue) && Intrinsics.areEqual(this.id, discounts.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bit k of mask nulls the k-th argument. For example, mask = 16 nulls only id.
     */
    public /* synthetic */ Discounts(Double discountPercent, String discountText, Double discountValue, Double finalDiscountValue, Integer id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : discountPercent, (mask & 2) != 0 ? null : discountText, (mask & 4) != 0 ? null : discountValue, (mask & 8) != 0 ? null : finalDiscountValue, (mask & 16) != 0 ? null : id);
    }
}
