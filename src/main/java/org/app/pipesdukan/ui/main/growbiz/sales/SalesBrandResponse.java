/*
 * Holds a status code, a message, several stock totals and a list of brand items. All are set once
 * through the single constructor, since there are no setters and no no-argument constructor.
 * equals, hashCode and toString cover all eight fields in the same order. Only status is a
 * primitive, so it can never be null; every other field may be.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SalesBrandResponse {

    private List<SalesBrandsItem> brands;

    private String message;

    /**
     * Primitive, unlike the other numeric fields, so it cannot be null, is compared with ==, and
     * enters the hash as its own value.
     */
    private int status;

    private Integer stocksMoreThanOneMonthInQty;

    private Integer total;

    private Integer totalStocksQty;

    /**
     * A boxed Double, so equality goes through Double.equals. Under that rule NaN equals NaN, but
     * 0.0 and -0.0 differ.
     */
    private Double totalStocksPriceDop;

    private Double totalStocksPriceMrp;


    /**
     * Stores the list reference as given, so changes made later through the caller's list show up
     * here.
     */
    public SalesBrandResponse(int status, String message, Integer total, Integer totalStocksQty, Double totalStocksPriceDop, Double totalStocksPriceMrp, Integer stocksMoreThanOneMonthInQty, List<SalesBrandsItem> brands) {
        this.status = status;
        this.message = message;
        this.total = total;
        this.totalStocksQty = totalStocksQty;
        this.totalStocksPriceDop = totalStocksPriceDop;
        this.totalStocksPriceMrp = totalStocksPriceMrp;
        this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
        this.brands = brands;
    }

    /**
     * Reads nothing from this instance, so all eight values must be supplied.
     */
    public final SalesBrandResponse copy(int status, String message, Integer total, Integer totalStocksQty, Double totalStocksPriceDop, Double totalStocksPriceMrp, Integer stocksMoreThanOneMonthInQty, List<SalesBrandsItem> brands) {
        return new SalesBrandResponse(status, message, total, totalStocksQty, totalStocksPriceDop, totalStocksPriceMrp, stocksMoreThanOneMonthInQty, brands);
    }

    public final List<SalesBrandsItem> getBrands() {
        return this.brands;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Integer getStocksMoreThanOneMonthInQty() {
        return this.stocksMoreThanOneMonthInQty;
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SalesBrandResponse) {
                SalesBrandResponse response = (SalesBrandResponse) other;
                // status is compared with == first. Every boxed field and the brands list are then
                // compared by value, null-safely, with the list compared element by element in
                // order.
                if (this.status == response.status && Intrinsics.areEqual((Object) this.message, (Object) response.message) && Intrinsics.areEqual(this.total, response.total) && Intrinsics.areEqual(this.totalStocksQty, response.totalStocksQty) && Intrinsics.areEqual(this.totalStocksPriceDop, response.totalStocksPriceDop) && Intrinsics.areEqual(this.totalStocksPriceMrp, response.totalStocksPriceMrp) && Intrinsics.areEqual(this.stocksMoreThanOneMonthInQty, response.stocksMoreThanOneMonthInQty) && Intrinsics.areEqual(this.brands, response.brands)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Double getTotalStocksPriceDop() {
        return this.totalStocksPriceDop;
    }

    public final Double getTotalStocksPriceMrp() {
        return this.totalStocksPriceMrp;
    }

    public final Integer getTotalStocksQty() {
        return this.totalStocksQty;
    }

    @Override
    public int hashCode() {
        // The status value itself starts the hash, and each later field is folded in with ×31.
        // With status 1 and everything else null, the result is 1 × 31^7 = 27512614111, which
        // wraps to 1742810335 in int arithmetic.
        int statusHash = this.status * 31;
        String message = this.message;
        int brandsHash = 0;
        int result = (statusHash + (message != null ? message.hashCode() : 0)) * 31;
        Integer total = this.total;
        result = (result + (total != null ? total.hashCode() : 0)) * 31;
        Integer totalStocksQty = this.totalStocksQty;
        result = (result + (totalStocksQty != null ? totalStocksQty.hashCode() : 0)) * 31;
        Double totalStocksPriceDop = this.totalStocksPriceDop;
        result = (result + (totalStocksPriceDop != null ? totalStocksPriceDop.hashCode() : 0)) * 31;
        Double totalStocksPriceMrp = this.totalStocksPriceMrp;
        result = (result + (totalStocksPriceMrp != null ? totalStocksPriceMrp.hashCode() : 0)) * 31;
        Integer stocksMoreThanOneMonthInQty = this.stocksMoreThanOneMonthInQty;
        result = (result + (stocksMoreThanOneMonthInQty != null ? stocksMoreThanOneMonthInQty.hashCode() : 0)) * 31;
        List<SalesBrandsItem> brands = this.brands;
        // brands is added last without a multiply, and its hash comes from List.hashCode over its
        // elements.
        if (brands != null) {
            brandsHash = brands.hashCode();
        }
        return result + brandsHash;
    }

    @Override
    public String toString() {
        // Includes the whole brands list through its toString, so the output grows with the number
        // of items.
        return "SalesBrandResponse(status=" + this.status + ", message=" + this.message + ", total=" + this.total + ", totalStocksQty=" + this.totalStocksQty + ", totalStocksPriceDop=" + this.totalStocksPriceDop + ", totalStocksPriceMrp=" + this.totalStocksPriceMrp + ", stocksMoreThanOneMonthInQty=" + this.stocksMoreThanOneMonthInQty + ", brands=" + this.brands + ")";
    }
}
