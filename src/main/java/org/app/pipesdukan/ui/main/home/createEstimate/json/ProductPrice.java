/*
 * Holds a price record of eight nullable Integer fields: an id, primaryPrice, priceMrp and five
 * is-prefixed Integer fields. It is the innermost record of the set: Products and ProductColors
 * each hold a ProductPrice and call its equals, hashCode and toString from their own. All fields
 * are final and there are no setters, so one instance can be held by several products or colours
 * without either side changing it.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPrice implements Serializable {
    private final Integer isAdminPrice;
    private final Integer isGroupPrice;
    private final Integer isStorePrice;
    private final Integer isUserPrice;
    private final Integer isValid;
    private final Integer primaryPrice;
    private final Integer priceMrp;
    private final Integer productPriceId;

    public ProductPrice() {
        // 255 is binary 11111111, one bit for each of the eight fields, so the no-argument
        // constructor yields a price in which every field is null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ProductPrice(Integer productPriceId, Integer primaryPrice, Integer priceMrp, Integer isValid,
            Integer isAdminPrice, Integer isUserPrice, Integer isGroupPrice, Integer isStorePrice) {
        this.productPriceId = productPriceId;
        this.primaryPrice = primaryPrice;
        this.priceMrp = priceMrp;
        this.isValid = isValid;
        this.isAdminPrice = isAdminPrice;
        this.isUserPrice = isUserPrice;
        this.isGroupPrice = isGroupPrice;
        this.isStorePrice = isStorePrice;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ProductPrice(Integer productPriceId, Integer primaryPrice, Integer priceMrp, Integer isValid,
            Integer isAdminPrice, Integer isUserPrice, Integer isGroupPrice, Integer isStorePrice, int mask,
            DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 productPriceId, 2 primaryPrice, 4 priceMrp, 8 isValid, 16
        // isAdminPrice, 32 isUserPrice, 64 isGroupPrice, 128 isStorePrice. Mask 6 keeps everything
        // except primaryPrice and priceMrp.
        this((mask & 1) != 0 ? null : productPriceId, (mask & 2) != 0 ? null : primaryPrice,
                (mask & 4) != 0 ? null : priceMrp, (mask & 8) != 0 ? null : isValid,
                (mask & 16) != 0 ? null : isAdminPrice, (mask & 32) != 0 ? null : isUserPrice,
                (mask & 64) != 0 ? null : isGroupPrice, (mask & 128) != 0 ? null : isStorePrice);
    }

    public final Integer getPriceMrp() {
        return this.priceMrp;
    }

    /**
     * Returns a fresh object and leaves this one untouched; to change one field, pass the other
     * seven from the getters.
     */
    public final ProductPrice copy(Integer productPriceId, Integer primaryPrice, Integer priceMrp,
            Integer isValid, Integer isAdminPrice, Integer isUserPrice, Integer isGroupPrice,
            Integer isStorePrice) {
        return new ProductPrice(productPriceId, primaryPrice, priceMrp, isValid, isAdminPrice, isUserPrice,
                isGroupPrice, isStorePrice);
    }

    public final Integer getPrimaryPrice() {
        return this.primaryPrice;
    }

    public final Integer getProductPriceId() {
        return this.productPriceId;
    }

    public final Integer getIsAdminPrice() {
        return this.isAdminPrice;
    }

    public final Integer getIsGroupPrice() {
        return this.isGroupPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductPrice) {
                ProductPrice other = (ProductPrice) obj;
                // Integer values are compared with equals through Intrinsics.areEqual, not by
                // reference, so two separately boxed values such as 500 and 500 still match; null
                // matches only null.
                if (Intrinsics.areEqual(this.productPriceId, other.productPriceId) &&
                        Intrinsics.areEqual(this.primaryPrice, other.primaryPrice) &&
                        Intrinsics.areEqual(this.priceMrp, other.priceMrp) &&
                        Intrinsics.areEqual(this.isValid, other.isValid) &&
                        Intrinsics.areEqual(this.isAdminPrice, other.isAdminPrice) &&
                        Intrinsics.areEqual(this.isUserPrice, other.isUserPrice) &&
                        Intrinsics.areEqual(this.isGroupPrice, other.isGroupPrice) &&
                        Intrinsics.areEqual(this.isStorePrice, other.isStorePrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Integer getIsStorePrice() {
        return this.isStorePrice;
    }

    public final Integer getIsUserPrice() {
        return this.isUserPrice;
    }

    public final Integer getIsValid() {
        return this.isValid;
    }

    @Override
    public int hashCode() {
        Integer productPriceId = this.productPriceId;
        // The eight fields fold into the result in constructor order, each running total
        // multiplied by 31. With productPriceId 2 and primaryPrice 100, the first step gives 62,
        // the second (62 + 100) * 31 = 5022, and each remaining null field adds 0 before the next
        // multiply.
        int productPriceIdHash = (productPriceId != null ? productPriceId.hashCode() : 0) * 31;
        Integer primaryPrice = this.primaryPrice;
        int primaryPriceHash = (productPriceIdHash + (primaryPrice != null ? primaryPrice.hashCode() : 0)) * 31;
        Integer priceMrp = this.priceMrp;
        int priceMrpHash = (primaryPriceHash + (priceMrp != null ? priceMrp.hashCode() : 0)) * 31;
        Integer isValid = this.isValid;
        int isValidHash = (priceMrpHash + (isValid != null ? isValid.hashCode() : 0)) * 31;
        Integer isAdminPrice = this.isAdminPrice;
        int isAdminPriceHash = (isValidHash + (isAdminPrice != null ? isAdminPrice.hashCode() : 0)) * 31;
        Integer isUserPrice = this.isUserPrice;
        int isUserPriceHash = (isAdminPriceHash + (isUserPrice != null ? isUserPrice.hashCode() : 0)) * 31;
        Integer isGroupPrice = this.isGroupPrice;
        int isGroupPriceHash = (isUserPriceHash + (isGroupPrice != null ? isGroupPrice.hashCode() : 0)) * 31;
        Integer isStorePrice = this.isStorePrice;
        return isGroupPriceHash + (isStorePrice != null ? isStorePrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all eight fields in constructor order; a null field prints as the word null.
        return "ProductPrice(productPriceId=" + this.productPriceId + ", primaryPrice=" + this.primaryPrice + ", priceMrp=" + this.priceMrp + ", isValid=" + this.isValid + ", isAdminPrice=" + this.isAdminPrice + ", isUserPrice=" + this.isUserPrice + ", " +
                "isGroupPrice=" + this.isGroupPrice + ", isStorePrice=" + this.isStorePrice + ")";
    }
}
