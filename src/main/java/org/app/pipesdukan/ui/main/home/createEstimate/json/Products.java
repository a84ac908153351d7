/*
 * Holds one product with its identifying fields and the records that describe it: a ProductBrand,
 * a Series, a SubSeries, a list of ProductColors, a showColorPricing flag and a product-level
 * ProductPrice. It sits at the top of the nesting, so equals and hashCode walk down into every
 * nested record and through each colour in the list. It stores both the product-level price and
 * the per-colour prices beside the flag and does not choose between them itself. All fields are
 * final and set only by a constructor.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Products implements Serializable {
    private final String catNo;
    private final Integer productId;
    private final Integer productCode;
    private final ProductBrand productBrand;
    private final Series series;
    private final SubSeries subSeries;
    /**
     * A Boolean, not a boolean, so it has three states; null is distinct from false in equals and
     * hashCode.
     */
    private final Boolean showColorPricing;
    /**
     * May be null, empty or hold any number of colours; the constructor stores the reference as
     * given, so later changes to that list show through getProductColors, equals and hashCode.
     */
    private final List<ProductColors> productColors;
    private final Boolean verified;
    private final Boolean active;
    private final ProductPrice productPrice;
    private final String primaryName;

    public Products() {
        // 4095 is twelve set bits, 2 to the 12th minus 1, one per field, so all twelve fields
        // start null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public Products(Integer productId, String primaryName, String catNo, Integer productCode,
            ProductBrand productBrand, Series series, SubSeries subSeries, Boolean showColorPricing,
            List<ProductColors> productColors, Boolean verified, Boolean active, ProductPrice productPrice) {
        this.productId = productId;
        this.primaryName = primaryName;
        this.catNo = catNo;
        this.productCode = productCode;
        this.productBrand = productBrand;
        this.series = series;
        this.subSeries = subSeries;
        this.showColorPricing = showColorPricing;
        this.productColors = productColors;
        this.verified = verified;
        this.active = active;
        this.productPrice = productPrice;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Products(Integer productId, String primaryName, String catNo, Integer productCode,
            ProductBrand productBrand, Series series, SubSeries subSeries, Boolean showColorPricing,
            List productColors, Boolean verified, Boolean active, ProductPrice productPrice, int mask,
            DefaultConstructorMarker marker) {
        // Bits follow the constructor's parameter order, from 1 for productId up to 2048 for
        // productPrice, not the field declaration order: bit 2 is primaryName, which is declared
        // last. Mask 256 nulls only productColors.
        this((mask & 1) != 0 ? null : productId, (mask & 2) != 0 ? null : primaryName,
                (mask & 4) != 0 ? null : catNo, (mask & 8) != 0 ? null : productCode,
                (mask & 16) != 0 ? null : productBrand, (mask & 32) != 0 ? null : series,
                (mask & 64) != 0 ? null : subSeries, (mask & 128) != 0 ? null : showColorPricing,
                (mask & 256) != 0 ? null : productColors, (mask & 512) != 0 ? null : verified,
                (mask & 1024) != 0 ? null : active, (mask & 2048) != 0 ? null : productPrice);
    }

    public final Boolean getActive() {
        return this.active;
    }

    /**
     * Returns a new Products; the nested records and the colour list are passed by reference, so
     * the copy shares them with whatever the caller passed in.
     */
    public final Products copy(Integer productId, String primaryName, String catNo, Integer productCode,
            ProductBrand productBrand, Series series, SubSeries subSeries, Boolean showColorPricing,
            List<ProductColors> productColors, Boolean verified, Boolean active, ProductPrice productPrice) {
        return new Products(productId, primaryName, catNo, productCode, productBrand, series, subSeries,
                showColorPricing, productColors, verified, active, productPrice);
    }

    public final String getCatNo() {
        return this.catNo;
    }

    public final String getPrimaryName() {
        return this.primaryName;
    }

    public final ProductBrand getProductBrand() {
        return this.productBrand;
    }

    public final Integer getProductCode() {
        return this.productCode;
    }

    public final List<ProductColors> getProductColors() {
        return this.productColors;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Products) {
                Products other = (Products) obj;
                // The colour list is compared with List.equals, which matches element by element
                // in order, so the same colours in a different order make two products unequal.
                if (
                        Intrinsics.areEqual(this.productId, other.productId) &&
                        Intrinsics.areEqual((Object) this.primaryName, (Object) other.primaryName)
                        && Intrinsics.areEqual((Object) this.catNo, (Object) other.catNo)
                        && Intrinsics.areEqual(this.productCode, other.productCode)
                        && Intrinsics.areEqual(this.productBrand, other.productBrand) &&
                        Intrinsics.areEqual(this.series, other.series) &&
                        Intrinsics.areEqual(this.subSeries, other.subSeries) &&
                        Intrinsics.areEqual(this.showColorPricing,
                                other.showColorPricing) &&
                        Intrinsics.areEqual(this.productColors,
                                other.productColors) &&
                        Intrinsics.areEqual(this.verified,
                                other.verified) &&
                        Intrinsics.areEqual(this.active, other.active)
                        && Intrinsics.areEqual(this.productPrice, other.productPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final ProductPrice getProductPrice() {
        return this.productPrice;
    }

    public final Series getSeries() {
        return this.series;
    }

    public final Boolean getShowColorPricing() {
        return this.showColorPricing;
    }

    public final SubSeries getSubSeries() {
        return this.subSeries;
    }

    public final Boolean getVerified() {
        return this.verified;
    }

    @Override
    public int hashCode() {
        Integer productId = this.productId;
        // Hashes twelve fields in constructor parameter order. The list hash combines each
        // ProductColors hash, which includes its ProductPrice, so the cost grows with the number
        // of colours.
        int productIdHash = (productId != null ? productId.hashCode() : 0) * 31;
        String primaryName = this.primaryName;
        int primaryNameHash = (productIdHash + (primaryName != null ? primaryName.hashCode() : 0)) * 31;
        String catNo = this.catNo;
        int catNoHash = (primaryNameHash + (catNo != null ? catNo.hashCode() : 0)) * 31;
        Integer productCode = this.productCode;
        int productCodeHash = (catNoHash + (productCode != null ? productCode.hashCode() : 0)) * 31;
        ProductBrand productBrand = this.productBrand;
        int productBrandHash = (productCodeHash + (productBrand != null ? productBrand.hashCode() : 0)) * 31;
        Series series = this.series;
        int seriesHash =
                (productBrandHash + (series != null ? series.hashCode() : 0)) * 31;
        SubSeries subSeries = this.subSeries;
        int subSeriesHash = (seriesHash + (subSeries != null ? subSeries.hashCode() : 0)) * 31;
        Boolean showColorPricing = this.showColorPricing;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the three
        // states of showColorPricing each contribute a different amount.
        int showColorPricingHash = (subSeriesHash + (showColorPricing != null ? showColorPricing.hashCode() : 0)) * 31;
        List<ProductColors> productColors = this.productColors;
        int productColorsHash = (showColorPricingHash + (productColors != null ? productColors.hashCode() : 0)) * 31;
        Boolean verified = this.verified;
        int verifiedHash = (productColorsHash + (verified != null ? verified.hashCode() : 0)) * 31;
        Boolean active = this.active;
        int activeHash = (verifiedHash + (active != null ? active.hashCode() : 0)) * 31;
        ProductPrice productPrice = this.productPrice;
        return activeHash + (productPrice != null ? productPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text includes the nested form of brand, series, sub-series, every colour with its
        // price and the product price, so it grows with the number of colours.
        return "Products(productId=" + this.productId + ", primaryName=" + this.primaryName + ", catNo=" + this.catNo + ", productCode=" + this.productCode + ", productBrand=" + this.productBrand + ", series=" + this.series + ", subSeries=" + this.subSeries + ", showColorPricing=" + this.showColorPricing + ", productColors=" + this.productColors + ", verified=" + this.verified + ", active=" + this.active + ", productPrice=" + this.productPrice + ")";
    }
}
