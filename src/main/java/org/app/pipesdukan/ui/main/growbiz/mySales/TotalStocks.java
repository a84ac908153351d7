/*
 * Mutable pair of int totals, a stock count and a stock value, with setters, a copy method and
 * value-based equals and hashCode. The no-argument constructor goes through the masked constructor
 * to get 0 and 0.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TotalStocks {
    private int totalStocksCount;
    private int totalStocksValue;

    // Each set bit in mask replaces the matching argument with its default of 0.
    public TotalStocks(int totalStocksCount, int totalStocksValue, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with arguments 5 and 9 yields count 5 and value 0.
        this((mask & 1) != 0 ? 0 : totalStocksCount, (mask & 2) != 0 ? 0 : totalStocksValue);
    }

    public TotalStocks(int totalStocksCount, int totalStocksValue) {
        this.totalStocksCount = totalStocksCount;
        this.totalStocksValue = totalStocksValue;
    }

    public final TotalStocks copy(int totalStocksCount, int totalStocksValue) {
        return new TotalStocks(totalStocksCount, totalStocksValue);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TotalStocks) {
                TotalStocks totalStocks = (TotalStocks) obj;
                if (this.totalStocksCount != totalStocks.totalStocksCount || this.totalStocksValue != totalStocks.totalStocksValue) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int getTotalStocksCount() {
        return this.totalStocksCount;
    }

    public final int getTotalStocksValue() {
        return this.totalStocksValue;
    }

    /**
     * For count 2 and value 3 this gives 65. Because the setters change both inputs, mutating an
     * instance while it is a key in a hash-based map or set leaves it filed under its old hash.
     */
    public int hashCode() {
        return (this.totalStocksCount * 31) + this.totalStocksValue;
    }

    public final void setTotalStocksCount(int totalStocksCount) {
        this.totalStocksCount = totalStocksCount;
    }

    public final void setTotalStocksValue(int totalStocksValue) {
        this.totalStocksValue = totalStocksValue;
    }

    public String toString() {
        return "TotalStocks(totalStocksCount=" + this.totalStocksCount + ", totalStocksValue=" + this.totalStocksValue + ")";
    }

    public TotalStocks() {
        // Mask 3 sets both bits, so the passed zeros are ignored and both fields take their
        // default of 0.
        this(0, 0, 3, null);
    }
}
