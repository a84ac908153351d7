/*
 * Value holder for a stock-history result: an int status, a message, a nullable total, a list of
 * StockHistory rows and a list of StocksByMonth summaries. The constructor sets the fields and the
 * getters read them. equals, hashCode and toString all cover the same five fields, so responses
 * with equal contents compare and hash alike.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SalesStockResponse {

    private String message;

    private List<StockHistory> serialNoHistory;

    private int status;

    private List<StocksByMonth> stocksByMonth;

    private Integer total;

    /**
     * Keeps the list references it is given, so later changes to those lists show through the
     * getters and change equals and hashCode.
     */
    public SalesStockResponse(int status, String message, Integer total, List<StockHistory> serialNoHistory, List<StocksByMonth> stocksByMonth) {
        this.status = status;
        this.message = message;
        this.total = total;
        this.serialNoHistory = serialNoHistory;
        this.stocksByMonth = stocksByMonth;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SalesStockResponse) {
                SalesStockResponse salesStockResponse = (SalesStockResponse) obj;
                // status is compared directly as an int. The other fields use Intrinsics.areEqual,
                // which matches two nulls and otherwise calls equals, so lists match element by
                // element in order.
                if (this.status != salesStockResponse.status || !Intrinsics.areEqual(this.message, salesStockResponse.message) || !Intrinsics.areEqual(this.total, salesStockResponse.total) || !Intrinsics.areEqual(this.serialNoHistory, salesStockResponse.serialNoHistory) || !Intrinsics.areEqual(this.stocksByMonth, salesStockResponse.stocksByMonth)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<StockHistory> getSerialNoHistory() {
        return this.serialNoHistory;
    }

    public final int getStatus() {
        return this.status;
    }

    public final List<StocksByMonth> getStocksByMonth() {
        return this.stocksByMonth;
    }

    public final Integer getTotal() {
        return this.total;
    }

    /**
     * Folds the fields in order, multiplying by 31 and counting null as 0. With status 1 and every
     * other field null, the result is 1*31*31*31*31 = 923521.
     */
    public int hashCode() {
        int statusHash = this.status * 31;
        String message = this.message;
        int lastHash = 0;
        int hash1 = (statusHash + (message != null ? message.hashCode() : 0)) * 31;
        Integer total = this.total;
        int hash2 = (hash1 + (total != null ? total.hashCode() : 0)) * 31;
        List<StockHistory> serialNoHistory = this.serialNoHistory;
        int hash3 = (hash2 + (serialNoHistory != null ? serialNoHistory.hashCode() : 0)) * 31;
        List<StocksByMonth> stocksByMonth = this.stocksByMonth;
        if (stocksByMonth != null) {
            lastHash = stocksByMonth.hashCode();
        }
        return hash3 + lastHash;
    }

    public String toString() {
        return "SalesStockResponse(status=" + this.status + ", message=" + this.message + ", total=" + this.total + ", serialNoHistory=" + this.serialNoHistory + ", stocksByMonth=" + this.stocksByMonth + ")";
    }
}
