/*
 * Holds one month's stock figures: a month label plus sell-in, sell-out and activation counts and
 * values, all nullable Doubles. The constructor sets them once and getters read them. equals,
 * hashCode and toString cover all seven fields in constructor order.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import kotlin.jvm.internal.Intrinsics;

public final class StocksByMonth {

    private Double activationCount;

    private Double activationValue;

    /**
     * Label kept as text and not parsed here, so equality is by exact string.
     */
    private String monthYear;

    /**
     * Counts are Doubles like the values, so fractional or null counts are accepted without
     * checks.
     */
    private Double sellinCount;

    private Double sellinValue;

    private Double selloutCount;

    private Double selloutValue;

    /**
     * Seven positional arguments, six of them Double, so swapped counts and values compile without
     * error.
     */
    public StocksByMonth(String monthYear, Double sellinCount, Double sellinValue, Double selloutCount, Double selloutValue, Double activationCount, Double activationValue) {
        this.monthYear = monthYear;
        this.sellinCount = sellinCount;
        this.sellinValue = sellinValue;
        this.selloutCount = selloutCount;
        this.selloutValue = selloutValue;
        this.activationCount = activationCount;
        this.activationValue = activationValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StocksByMonth) {
                StocksByMonth stocksByMonth = (StocksByMonth) obj;
                // Intrinsics.areEqual matches a null only with another null and otherwise uses
                // Double.equals, under which 0.0 and -0.0 are unequal and NaN equals NaN.
                if (Intrinsics.areEqual(this.monthYear, stocksByMonth.monthYear) && Intrinsics.areEqual(this.sellinCount, stocksByMonth.sellinCount) && Intrinsics.areEqual(this.sellinValue, stocksByMonth.sellinValue) && Intrinsics.areEqual(this.selloutCount, stocksByMonth.selloutCount) && Intrinsics.areEqual(this.selloutValue, stocksByMonth.selloutValue) && Intrinsics.areEqual(this.activationCount, stocksByMonth.activationCount) && Intrinsics.areEqual(this.activationValue, stocksByMonth.activationValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Double getActivationCount() {
        return this.activationCount;
    }

    public final Double getActivationValue() {
        return this.activationValue;
    }

    public final String getMonthYear() {
        return this.monthYear;
    }

    public final Double getSellinCount() {
        return this.sellinCount;
    }

    public final Double getSellinValue() {
        return this.sellinValue;
    }

    public final Double getSelloutCount() {
        return this.selloutCount;
    }

    public final Double getSelloutValue() {
        return this.selloutValue;
    }

    /**
     * Chains the fields with multiplier 31, with null counting as 0. With only activationValue
     * set, every earlier step is 0 and the result is activationValue.hashCode(). With only
     * monthYear set, it is monthYear.hashCode() times 31^6 = 887503681, wrapped to int.
     */
    public int hashCode() {
        String monthYear = this.monthYear;
        int lastHash = 0;
        int hash1 = (monthYear != null ? monthYear.hashCode() : 0) * 31;
        Double sellinCount = this.sellinCount;
        int hash2 = (hash1 + (sellinCount != null ? sellinCount.hashCode() : 0)) * 31;
        Double sellinValue = this.sellinValue;
        int hash3 = (hash2 + (sellinValue != null ? sellinValue.hashCode() : 0)) * 31;
        Double selloutCount = this.selloutCount;
        int hash4 = (hash3 + (selloutCount != null ? selloutCount.hashCode() : 0)) * 31;
        Double selloutValue = this.selloutValue;
        int hash5 = (hash4 + (selloutValue != null ? selloutValue.hashCode() : 0)) * 31;
        Double activationCount = this.activationCount;
        int hash6 = (hash5 + (activationCount != null ? activationCount.hashCode() : 0)) * 31;
        Double activationValue = this.activationValue;
        if (activationValue != null) {
            lastHash = activationValue.hashCode();
        }
        return hash6 + lastHash;
    }

    public String toString() {
        return "StocksByMonth(monthYear=" + this.monthYear + ", sellinCount=" + this.sellinCount + ", sellinValue=" + this.sellinValue + ", selloutCount=" + this.selloutCount + ", selloutValue=" + this.selloutValue + ", activationCount=" + this.activationCount + ", activationValue=" + this.activationValue + ")";
    }
}
