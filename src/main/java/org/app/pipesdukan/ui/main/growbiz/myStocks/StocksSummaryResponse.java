/*
 * Carries a summary reply: a non-null list of Brands, together with a message, a status code and
 * several stock totals, which are all nullable Integers. The constructor and copy both reject a
 * null brands list before anything is stored. The mask constructor and copy$default only choose
 * values before handing them on, so an instance built by any of these routes has non-null brands.
 * equals, hashCode and toString cover all eight fields in declaration order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StocksSummaryResponse {
    private List<Brands> brands;
    private String message;
    private Integer status;
    private Integer stocksMoreThanOneMonthInQty;
    private Integer total;
    private Integer totalStocksPriceDop;
    private Integer totalStocksPriceMrp;
    private Integer totalStocksQty;

    public StocksSummaryResponse(List<Brands> brands, String message, Integer status, Integer stocksMoreThanOneMonthInQty, Integer total, Integer totalStocksPriceDop, Integer totalStocksPriceMrp, Integer totalStocksQty) {
        // checkParameterIsNotNull throws at once if brands is null, naming the parameter brands,
        // so no object is produced; the other seven fields accept null.
        Intrinsics.checkParameterIsNotNull(brands, "brands");
        this.brands = brands;
        this.message = message;
        this.status = status;
        this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
        this.total = total;
        this.totalStocksPriceDop = totalStocksPriceDop;
        this.totalStocksPriceMrp = totalStocksPriceMrp;
        this.totalStocksQty = totalStocksQty;
    }

    // Each set bit in mask (from bit 2 on) replaces the matching argument with null; brands is always kept.
    public StocksSummaryResponse(List brands, String message, Integer status, Integer stocksMoreThanOneMonthInQty, Integer total, Integer totalStocksPriceDop, Integer totalStocksPriceMrp, Integer totalStocksQty, int mask, DefaultConstructorMarker marker) {
        // brands is not masked, so a null brands reaches the main constructor and fails its check
        // even when bit 1 is set. The last operand is written with == 0 and swapped branches, but
        // it still nulls totalStocksQty when bit 128 is set.
        this(brands, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : status, (mask & 8) != 0 ? null : stocksMoreThanOneMonthInQty, (mask & 16) != 0 ? null : total, (mask & 32) != 0 ? null : totalStocksPriceDop, (mask & 64) != 0 ? null : totalStocksPriceMrp, (mask & 128) == 0 ? totalStocksQty : null);
    }

    // Each set bit in mask keeps the matching value of response instead of the given argument.
    public static StocksSummaryResponse copy$default(StocksSummaryResponse response, List brands, String message, Integer status, Integer stocksMoreThanOneMonthInQty, Integer total, Integer totalStocksPriceDop, Integer totalStocksPriceMrp, Integer totalStocksQty, int mask, Object ignored) {
        // For mask 6 (bits 2 and 4), message and status come from response and the other six
        // values from the arguments. Mask 255 reproduces response field for field, and mask 0 uses
        // only the arguments. The ignored parameter is never read, and response must be non-null
        // because its copy method is called.
        return response.copy((mask & 1) != 0 ? response.brands : brands, (mask & 2) != 0 ? response.message : message, (mask & 4) != 0 ? response.status : status, (mask & 8) != 0 ? response.stocksMoreThanOneMonthInQty : stocksMoreThanOneMonthInQty, (mask & 16) != 0 ? response.total : total, (mask & 32) != 0 ? response.totalStocksPriceDop : totalStocksPriceDop, (mask & 64) != 0 ? response.totalStocksPriceMrp : totalStocksPriceMrp, (mask & 128) != 0 ? response.totalStocksQty : totalStocksQty);
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to this object and
     * alter its hash code.
     */
    public final List<Brands> getBrands() {
        return this.brands;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getStocksMoreThanOneMonthInQty() {
        return this.stocksMoreThanOneMonthInQty;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Integer getTotalStocksPriceDop() {
        return this.totalStocksPriceDop;
    }

    public final Integer getTotalStocksPriceMrp() {
        return this.totalStocksPriceMrp;
    }

    public final Integer getTotalStocksQty() {
        return this.totalStocksQty;
    }

    public final StocksSummaryResponse copy(List<Brands> brands, String message, Integer status, Integer stocksMoreThanOneMonthInQty, Integer total, Integer totalStocksPriceDop, Integer totalStocksPriceMrp, Integer totalStocksQty) {
        // Checks brands before calling the constructor, which checks it again, so a null list
        // fails here with the same parameter name.
        Intrinsics.checkParameterIsNotNull(brands, "brands");
        return new StocksSummaryResponse(brands, message, status, stocksMoreThanOneMonthInQty, total, totalStocksPriceDop, totalStocksPriceMrp, totalStocksQty);
    }

    @Override
    public String toString() {
        return "StocksSummaryResponse(brands=" + this.brands + ", message=" + this.message + ", status=" + this.status + ", stocksMoreThanOneMonthInQty=" + this.stocksMoreThanOneMonthInQty + ", total=" + this.total + ", totalStocksPriceDop=" + this.totalStocksPriceDop + ", totalStocksPriceMrp=" + this.totalStocksPriceMrp + ", totalStocksQty=" + this.totalStocksQty + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold in declaration order, with 0 for null; brands contributes
        // through List.hashCode, which depends on its elements and their order. With an empty
        // brands list, whose List.hashCode is 1, and every other field null, the result is 31^7 =
        // 27512614111 wrapped to int, which is 1742810335.
        List items = this.brands;
        int lastHash = 0;
        int result = (items != null ? items.hashCode() : 0) * 31;
        String text = this.message;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        Integer number = this.status;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.stocksMoreThanOneMonthInQty;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.total;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.totalStocksPriceDop;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.totalStocksPriceMrp;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.totalStocksQty;
        if (number != null) {
            lastHash = number.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StocksSummaryResponse) {
                StocksSummaryResponse stocksSummaryResponse = (StocksSummaryResponse) obj;
                // brands is compared through List.equals, so two responses holding equal Brands
                // elements in a different order are not equal.
                if (Intrinsics.areEqual(this.brands, stocksSummaryResponse.brands) && Intrinsics.areEqual(this.message, stocksSummaryResponse.message) && Intrinsics.areEqual(this.status, stocksSummaryResponse.status) && Intrinsics.areEqual(this.stocksMoreThanOneMonthInQty, stocksSummaryResponse.stocksMoreThanOneMonthInQty) && Intrinsics.areEqual(this.total, stocksSummaryResponse.total) && Intrinsics.areEqual(this.totalStocksPriceDop, stocksSummaryResponse.totalStocksPriceDop) && Intrinsics.areEqual(this.totalStocksPriceMrp, stocksSummaryResponse.totalStocksPriceMrp) && Intrinsics.areEqual(this.totalStocksQty, stocksSummaryResponse.totalStocksQty)) {
                    return true;
                }
            }
            // Also reached when obj is null, since instanceof is false for null.
            return false;
        }
        return true;
    }
}
