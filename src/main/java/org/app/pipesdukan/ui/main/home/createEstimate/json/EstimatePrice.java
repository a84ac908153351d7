/*
 * Holds the price breakdown of an estimate: additional, commission, delivery, discount, gross, tax
 * and total prices as nullable Doubles, plus an id and a total quantity. Delivery, gross, tax and
 * id are final and set only by the constructor. Additional, commission, discount, total price and
 * total quantity can be replaced through setters after construction. equals and hashCode read all
 * nine fields, including the changeable ones, so any setter call can change the result of both.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EstimatePrice implements Serializable {
    /**
     * The five non-final fields each have a setter below. The four final ones can change only by
     * building a new instance with copy.
     */
    @Nullable
    private Double additionalPrice;
    @Nullable
    private Double commissionPrice;
    @Nullable
    private final Double deliveryPrice;
    @Nullable
    private Double discountPrice;
    /**
     * grossPrice, deliveryPrice and taxPrice are stored apart from totalPrice, and no method here
     * adds them up.
     */
    @Nullable
    private final Double grossPrice;
    @Nullable
    private final Integer id;
    @Nullable
    private final Double taxPrice;
    @Nullable
    private Double totalPrice;
    @Nullable
    private Integer totalQuantity;

    public EstimatePrice() {
        // The mask 511 is 2^9 - 1, which sets all nine bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * The only way to change the final fields is to build a new instance here. Every argument is
     * passed straight through, with no defaults, so omitted values must be supplied from the
     * current getters.
     */
    @NotNull
    public final EstimatePrice copy(@Nullable Double additionalPrice, @Nullable Double commissionPrice, @Nullable Double deliveryPrice, @Nullable Double discountPrice, @Nullable Double grossPrice, @Nullable Integer id, @Nullable Double taxPrice, @Nullable Double totalPrice, @Nullable Integer totalQuantity) {
        return new EstimatePrice(additionalPrice, commissionPrice, deliveryPrice, discountPrice, grossPrice, id, taxPrice, totalPrice, totalQuantity);
    }

    @Nullable
    public final Double getAdditionalPrice() {
        return this.additionalPrice;
    }

    @Nullable
    public final Double getCommissionPrice() {
        return this.commissionPrice;
    }

    @Nullable
    public final Double getDeliveryPrice() {
        return this.deliveryPrice;
    }

    @Nullable
    public final Double getDiscountPrice() {
        return this.discountPrice;
    }

    @Nullable
    public final Double getGrossPrice() {
        return this.grossPrice;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Double getTaxPrice() {
        return this.taxPrice;
    }

    @Nullable
    public final Double getTotalPrice() {
        return this.totalPrice;
    }

    @Nullable
    public final Integer getTotalQuantity() {
        return this.totalQuantity;
    }

    /**
     * Setters accept null, which then reads back as null from the matching getter and hashes as 0.
     */
    public final void setAdditionalPrice(@Nullable Double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public final void setCommissionPrice(@Nullable Double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    /**
     * Storing a new discount does not touch totalPrice. Callers that change a price component must
     * also call setTotalPrice to keep the two in step.
     */
    public final void setDiscountPrice(@Nullable Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * The total is stored as given. Nothing here recomputes it from the other price fields.
     */
    public final void setTotalPrice(@Nullable Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The quantity is stored as given, with no check for zero or negative values.
     */
    public final void setTotalQuantity(@Nullable Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public EstimatePrice(@Nullable Double additionalPrice, @Nullable Double commissionPrice, @Nullable Double deliveryPrice, @Nullable Double discountPrice, @Nullable Double grossPrice, @Nullable Integer id, @Nullable Double taxPrice, @Nullable Double totalPrice, @Nullable Integer totalQuantity) {
        this.additionalPrice = additionalPrice;
        this.commissionPrice = commissionPrice;
        this.deliveryPrice = deliveryPrice;
        this.discountPrice = discountPrice;
        this.grossPrice = grossPrice;
        this.id = id;
        this.taxPrice = taxPrice;
        this.totalPrice = totalPrice;
        this.totalQuantity = totalQuantity;
    }

    @NotNull
    public String toString() {
        // Null fields print as the text null. Doubles print through Double.toString, so a value
        // such as 1.0E7 can appear in exponent form.
        return "EstimatePrice(additionalPrice=" + this.additionalPrice + ", commissionPrice=" + this.commissionPrice + ", deliveryPrice=" + this.deliveryPrice + ", discountPrice=" + this.discountPrice + ", grossPrice=" + this.grossPrice + ", id=" + this.id + ", taxPrice=" + this.taxPrice + ", totalPrice=" + this.totalPrice + ", totalQuantity=" + this.totalQuantity + ")";
    }

    public int hashCode() {
        int result;
        int result2;
        int result3;
        int result4;
        int result5;
        int result6;
        int result7;
        int result8;
        int result9;
        // A fold over the nine fields as h = h*31 + fieldHash, with null as 0. For example,
        // totalQuantity = 3 with the rest null gives 3, while a lone totalPrice t gives
        // Double.hashCode(t)*31, because it is eighth of nine. If an instance is a HashMap key or
        // HashSet member, any later setter call changes this value, and lookups for that entry
        // then fail.
        Double d = this.additionalPrice;
        if (d != null) {
            result = d.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        Double d2 = this.commissionPrice;
        if (d2 != null) {
            result2 = d2.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        Double d3 = this.deliveryPrice;
        if (d3 != null) {
            result3 = d3.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 31;
        Double d4 = this.discountPrice;
        if (d4 != null) {
            result4 = d4.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 31;
        Double d5 = this.grossPrice;
        if (d5 != null) {
            result5 = d5.hashCode();
        } else {
            result5 = 0;
        }
        int i6 = (i5 + result5) * 31;
        Integer num = this.id;
        if (num != null) {
            result6 = num.hashCode();
        } else {
            result6 = 0;
        }
        int i7 = (i6 + result6) * 31;
        Double d6 = this.taxPrice;
        if (d6 != null) {
            result7 = d6.hashCode();
        } else {
            result7 = 0;
        }
        int i8 = (i7 + result7) * 31;
        Double d7 = this.totalPrice;
        if (d7 != null) {
            result8 = d7.hashCode();
        } else {
            result8 = 0;
        }
        int i9 = (i8 + result8) * 31;
        Integer num2 = this.totalQuantity;
        if (num2 != null) {
            result9 = num2.hashCode();
        } else {
            result9 = 0;
        }
        return i9 + result9;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. A null or an object of another class returns
        // false.
        if (this != other) {
            if (other instanceof EstimatePrice) {
                EstimatePrice estimatePrice = (EstimatePrice) other;
                // All nine fields must match under Intrinsics.areEqual. Because Doubles compare
                // with Double.equals, 0.0 and -0.0 count as different prices.
                if (Intrinsics.areEqual(this.additionalPrice, estimatePrice.additionalPrice) && Intrinsics.areEqual(this.commissionPrice, estimatePrice.commissionPrice) && Intrinsics.areEqual(this.deliveryPrice, estimatePrice.deliveryPrice) && Intrinsics.areEqual(this.discountPrice, estimatePrice.discountPrice) && Intrinsics.areEqual(this.grossPrice, estimatePrice.grossPrice) && Intrinsics.areEqual(this.id, estimatePrice.id) && Intrinsics.areEqual(this.taxPrice, estimatePrice.taxPrice) && Intrinsics.areEqual(this.totalPrice, estimatePrice.totalPrice) && Intrinsics.areEqual(this.totalQuantity, estimatePrice.totalQuantity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For example, mask = 384 (128 + 256) nulls only totalPrice and totalQuantity, and all other
     * arguments pass through.
     */
    public /* synthetic */ EstimatePrice(Double additionalPrice, Double commissionPrice, Double deliveryPrice, Double discountPrice, Double grossPrice, Integer id, Double taxPrice, Double totalPrice, Integer totalQuantity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : additionalPrice, (mask & 2) != 0 ? null : commissionPrice, (mask & 4) != 0 ? null : deliveryPrice, (mask & 8) != 0 ? null : discountPrice, (mask & 16) != 0 ? null : grossPrice, (mask & 32) != 0 ? null : id, (mask & 64) != 0 ? null : taxPrice, (mask & 128) != 0 ? null : totalPrice, (mask & 256) != 0 ? null : totalQuantity);
    }
}
