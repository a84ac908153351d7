/*
 * Holds one brand record as five nullable fields fixed at construction: id, name, image,
 * description and position. An instance comes from the full constructor, from copy, or from the
 * masked constructor, which the no-argument constructor uses to build an all-null brand. equals,
 * hashCode and toString each read the same five fields in the same order, so two brands with equal
 * fields behave as the same key in a map or set.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBrand implements Serializable {
    private final String brandDesc;

    public final String getBrandDesc() {
        return this.brandDesc;
    }

    private final Integer brandId;
    private final String brandImg;
    private final String brandName;
    private final Integer position;

    public ProductBrand() {
        // 31 is binary 11111, one bit per field, so every argument is replaced by null and the
        // result matches new ProductBrand(null, null, null, null, null).
        this(null, null, null, null, null, 31, null);
    }

    public ProductBrand(Integer brandId, String brandName, String brandImg, String brandDesc, Integer position) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandImg = brandImg;
        this.brandDesc = brandDesc;
        this.position = position;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ProductBrand(Integer brandId, String brandName, String brandImg, String brandDesc, Integer position,
            int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to brandId, 2 to brandName, 4 to brandImg, 8 to brandDesc and 16 to position;
        // higher bits have no effect. With mask 6, brandName and brandImg become null and the
        // other three arguments are kept.
        this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName,
                (mask & 4) != 0 ? null : brandImg, (mask & 8) != 0 ? null : brandDesc,
                (mask & 16) != 0 ? null : position);
    }

    /**
     * Every field is final, so a changed brand has to be built anew; pass the current values from
     * the getters for the fields that should stay.
     */
    public final ProductBrand copy(Integer brandId, String brandName, String brandImg, String brandDesc,
            Integer position) {
        return new ProductBrand(brandId, brandName, brandImg, brandDesc, position);
    }

    public final Integer getBrandId() {
        return this.brandId;
    }

    public final String getBrandImg() {
        return this.brandImg;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity test returns true at once; otherwise instanceof rejects null and other
        // types, and the && chain stops at the first field that differs.
        if (this != obj) {
            if (obj instanceof ProductBrand) {
                ProductBrand other = (ProductBrand) obj;
                if (Intrinsics.areEqual(this.brandId, other.brandId) &&
                        Intrinsics.areEqual((Object) this.brandName, (Object) other.brandName) &&
                        Intrinsics.areEqual((Object) this.brandImg, (Object) other.brandImg) &&
                        Intrinsics.areEqual((Object) this.brandDesc, (Object) other.brandDesc) &&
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
        Integer brandId = this.brandId;
        // Each step adds the next field's hash and multiplies by 31, with null counting as 0. For
        // brandId 1 and the rest null: 31, 961, 29791, 923521, and position adds 0. Large values
        // wrap around silently in int arithmetic.
        int brandIdHash = (brandId != null ? brandId.hashCode() : 0) * 31;
        String brandName = this.brandName;
        int brandNameHash = (brandIdHash + (brandName != null ? brandName.hashCode() : 0)) * 31;
        String brandImg = this.brandImg;
        int brandImgHash = (brandNameHash + (brandImg != null ? brandImg.hashCode() : 0)) * 31;
        String brandDesc = this.brandDesc;
        int brandDescHash = (brandImgHash + (brandDesc != null ? brandDesc.hashCode() : 0)) * 31;
        Integer position = this.position;
        return brandDescHash + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductBrand(brandId=" + this.brandId + ", brandName=" + this.brandName + ", brandImg=" + this.brandImg + ", brandDesc=" + this.brandDesc + ", position=" + this.position + ")";
    }
}
