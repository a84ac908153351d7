/*
 * Describes one product line on an estimate: brand id and name, discount percent and value, line
 * id, product id, name and unit price, quantity and total price, all nullable. Quantity, discount
 * percent and total price have setters and can change after construction. brandId is reassignable
 * but has no setter, and the rest are final. Because equals and hashCode include the changeable
 * fields, the line's position in hash-based collections shifts whenever one of those setters runs.
 * No method here derives totalPrice from productPrice, quantity or the discount fields, so callers
 * that change one must update the others.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EstimateProducts implements Serializable {
    /**
     * brandId is not final but has no setter, so only the constructor or copy sets it.
     */
    @Nullable
    private Integer brandId;
    @Nullable
    private final String brandName;
    @Nullable
    private Double discountPercent;
    /**
     * discountValue is final, while discountPercent can change through its setter, so the two can
     * drift apart after construction.
     */
    @Nullable
    private final Double discountValue;
    @Nullable
    private final Integer id;
    @Nullable
    private final Integer productId;
    @Nullable
    private final String productName;
    /**
     * productPrice is final. Building a line with a different unit price needs copy.
     */
    @Nullable
    private final Double productPrice;
    @Nullable
    private Integer quantity;
    @Nullable
    private Double totalPrice;

    public EstimateProducts() {
        // The mask 1023 is 2^10 - 1, which sets all ten bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Every argument is passed straight through, with no defaults. This is the only way to get a
     * line with a different final field, such as productPrice or discountValue.
     */
    @NotNull
    public final EstimateProducts copy(@Nullable Integer brandId, @Nullable String brandName, @Nullable Double discountPercent, @Nullable Double discountValue, @Nullable Integer id, @Nullable Integer productId, @Nullable String productName, @Nullable Double productPrice, @Nullable Integer quantity, @Nullable Double totalPrice) {
        return new EstimateProducts(brandId, brandName, discountPercent, discountValue, id, productId, productName, productPrice, quantity, totalPrice);
    }

    @Nullable
    public final Integer getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    @Nullable
    public final Double getDiscountPercent() {
        return this.discountPercent;
    }

    @Nullable
    public final Double getDiscountValue() {
        return this.discountValue;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    @Nullable
    public final Double getProductPrice() {
        return this.productPrice;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    @Nullable
    public final Double getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Stored as given. discountValue and totalPrice do not follow, so after this call the caller
     * must bring them in line itself.
     */
    public final void setDiscountPercent(@Nullable Double discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * Changing quantity leaves totalPrice untouched until setTotalPrice is called. There is no
     * check for zero, negative or null quantities.
     */
    public final void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Null is accepted, and it then hashes as 0 and prints as null.
     */
    public final void setTotalPrice(@Nullable Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public EstimateProducts(@Nullable Integer brandId, @Nullable String brandName, @Nullable Double discountPercent, @Nullable Double discountValue, @Nullable Integer id, @Nullable Integer productId, @Nullable String productName, @Nullable Double productPrice, @Nullable Integer quantity, @Nullable Double totalPrice) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.discountPercent = discountPercent;
        this.discountValue = discountValue;
        this.id = id;
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
    }

    @NotNull
    public String toString() {
        // Null fields print as the text null, and all ten fields appear in declaration order.
        return "EstimateProducts(brandId=" + this.brandId + ", brandName=" + this.brandName + ", discountPercent=" + this.discountPercent + ", discountValue=" + this.discountValue + ", id=" + this.id + ", productId=" + this.productId + ", productName=" + this.productName + ", productPrice=" + this.productPrice + ", quantity=" + this.quantity + ", totalPrice=" + this.totalPrice + ")";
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
        int result10;
        // A ten-field fold as h = h*31 + fieldHash, with null as 0; int overflow wraps. For
        // example, quantity = 2 with every other field null gives 2*31 = 62, because quantity is
        // ninth of ten and is multiplied once.
        Integer num = this.brandId;
        if (num != null) {
            result = num.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        String str = this.brandName;
        if (str != null) {
            result2 = str.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        Double d = this.discountPercent;
        if (d != null) {
            result3 = d.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 31;
        Double d2 = this.discountValue;
        if (d2 != null) {
            result4 = d2.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 31;
        Integer num2 = this.id;
        if (num2 != null) {
            result5 = num2.hashCode();
        } else {
            result5 = 0;
        }
        int i6 = (i5 + result5) * 31;
        Integer num3 = this.productId;
        if (num3 != null) {
            result6 = num3.hashCode();
        } else {
            result6 = 0;
        }
        int i7 = (i6 + result6) * 31;
        String str2 = this.productName;
        if (str2 != null) {
            result7 = str2.hashCode();
        } else {
            result7 = 0;
        }
        int i8 = (i7 + result7) * 31;
        Double d3 = this.productPrice;
        if (d3 != null) {
            result8 = d3.hashCode();
        } else {
            result8 = 0;
        }
        int i9 = (i8 + result8) * 31;
        Integer num4 = this.quantity;
        if (num4 != null) {
            result9 = num4.hashCode();
        } else {
            result9 = 0;
        }
        int i10 = (i9 + result9) * 31;
        Double d4 = this.totalPrice;
        if (d4 != null) {
            result10 = d4.hashCode();
        } else {
            result10 = 0;
        }
        return i10 + result10;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. A null or a non-EstimateProducts value returns
        // false.
        if (this != other) {
            if (other instanceof EstimateProducts) {
                EstimateProducts estimateProducts = (EstimateProducts) other;
                // All ten fields must match, so two lines for the same product with different
                // quantities are unequal. Doubles compare with Double.equals, which makes NaN
                // equal to NaN and 0.0 unequal to -0.0.
                if (Intrinsics.areEqual(this.brandId, estimateProducts.brandId) && Intrinsics.areEqual(this.brandName, estimateProducts.brandName) && Intrinsics.areEqual(this.discountPercent, estimateProducts.discountPercent) && Intrinsics.areEqual(this.discountValue, estimateProducts.discountValue) && Intrinsics.areEqual(this.id, estimateProducts.id) && Intrinsics.areEqual(this.productId, estimateProducts.productId) && Intrinsics.areEqual(this.productName, estimateProducts.productName) && Intrinsics.areEqual(this.productPrice, estimateProducts.productPrice) && Intrinsics.areEqual(this.quantity, estimateProducts.quantity) && Intrinsics.areEqual(this.totalPrice, estimateProducts.totalPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bits 1 to 512 of mask null the ten arguments in order. For example, mask = 512 nulls only
     * totalPrice.
     */
    public /* synthetic */ EstimateProducts(Integer brandId, String brandName, Double discountPercent, Double discountValue, Integer id, Integer productId, String productName, Double productPrice, Integer quantity, Double totalPrice, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : discountPercent, (mask & 8) != 0 ? null : discountValue, (mask & 16) != 0 ? null : id, (mask & 32) != 0 ? null : productId, (mask & 64) != 0 ? null : productName, (mask & 128) != 0 ? null : productPrice, (mask & 256) != 0 ? null : quantity, (mask & 512) != 0 ? null : totalPrice);
    }
}
