/*
 * Holds one brand's sales summary as a value object: identifiers and name, two Double prices, two
 * Integer totals, and series, imeis and products as single strings. Every field is a boxed or
 * reference type, so any of them may be null. The hashCode, equals and toString methods each cover
 * all nine fields in the same order.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import kotlin.jvm.internal.Intrinsics;

public final class SalesBrandsItem {
    private String brandId;

    private String brandName;

    /**
     * A boxed Double, so null stands for no price. The equals method compares these with
     * Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
     */
    private Double priceDop;

    private Double priceMrp;

    /**
     * Integer rather than int, so a missing count is null, not 0.
     */
    private Integer totalCount;

    private Integer totalValue;

    private String series;

    /**
     * A plain String, not a list; this class does not split or parse it.
     */
    private String imeis;

    private String products;

    /**
     * Stores each argument as given, with no null checks or defaults.
     */
    public SalesBrandsItem(String brandId, String brandName, Double priceDop,
                           Double priceMrp, Integer totalCount, Integer totalValue,
                           String series, String imeis, String products) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.priceDop = priceDop;
        this.priceMrp = priceMrp;
        this.totalCount = totalCount;
        this.totalValue = totalValue;
        this.series = series;
        this.imeis = imeis;
        this.products = products;
    }

    public final String getBrandId() {
        return this.brandId;
    }


    public final String getBrandName() {
        return this.brandName;
    }


    public final Double getPriceDop() {
        return this.priceDop;
    }


    public final Double getPriceMrp() {
        return this.priceMrp;
    }


    public final Integer getTotalCount() {
        return this.totalCount;
    }


    public final Integer getTotalValue() {
        return this.totalValue;
    }


    public final String getSeries() {
        return this.series;
    }


    public final String getImeis() {
        return this.imeis;
    }


    public final String getProducts() {
        return this.products;
    }


    @Override
    public String toString() {
        return "SalesBrandsItem(brandId=" + this.brandId + ", brandName=" + this.brandName + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ", series=" + this.series + ", imeis=" + this.imeis + ", products=" + this.products + ")";
    }


    @Override
    public int hashCode() {
        String text = this.brandId;
        // Multiplies by 31 after adding each field rather than before, which gives the same total
        // as result * 31 + h over the nine fields. With all fields null the hash is 0. If only
        // brandId is set, with hash h, the result is h * 31^8. If only products is set, the result
        // is just its hash, because nothing follows it.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.brandName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double price = this.priceDop;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        price = this.priceMrp;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        Integer count = this.totalCount;
        result = (result + (count != null ? count.hashCode() : 0)) * 31;
        count = this.totalValue;
        result = (result + (count != null ? count.hashCode() : 0)) * 31;
        text = this.series;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imeis;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.products;
        return result + (text != null ? text.hashCode() : 0);
    }


    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be a SalesBrandsItem
        // whose nine fields all match under Intrinsics.areEqual, which counts two nulls as equal.
        if (this != o) {
            if (o instanceof SalesBrandsItem) {
                SalesBrandsItem other = (SalesBrandsItem)o;
                if (Intrinsics.areEqual(this.brandId, other.brandId) && Intrinsics.areEqual(this.brandName, other.brandName) && Intrinsics.areEqual(this.priceDop, other.priceDop) && Intrinsics.areEqual(this.priceMrp, other.priceMrp) && Intrinsics.areEqual(this.totalCount, other.totalCount) && Intrinsics.areEqual(this.totalValue, other.totalValue) && Intrinsics.areEqual(this.series, other.series) && Intrinsics.areEqual(this.imeis, other.imeis) && Intrinsics.areEqual(this.products, other.products)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
