/*
 * Pairs a monthYear string with six nullable Integer figures: a count and a value each for
 * activation, sellin and sellout. As in the other records here, every way of constructing an
 * instance ends in the full constructor. equals, hashCode and toString all cover the same seven
 * fields in declaration order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StocksByMonth {
    private Integer activationCount;
    private Integer activationValue;
    private String monthYear;
    private Integer sellinCount;
    private Integer sellinValue;
    private Integer selloutCount;
    private Integer selloutValue;

    public StocksByMonth() {
        // 127 is 2^7 - 1, which sets all seven mask bits, so the result has every field null,
        // monthYear included.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Nothing relates a count to its value or requires either to be non-negative; fields are
     * stored exactly as given.
     */
    public StocksByMonth(Integer activationCount, Integer activationValue, String monthYear, Integer sellinCount, Integer sellinValue, Integer selloutCount, Integer selloutValue) {
        this.activationCount = activationCount;
        this.activationValue = activationValue;
        this.monthYear = monthYear;
        this.sellinCount = sellinCount;
        this.sellinValue = sellinValue;
        this.selloutCount = selloutCount;
        this.selloutValue = selloutValue;
    }

    // Each set bit in mask replaces the matching argument with null.
    public StocksByMonth(Integer activationCount, Integer activationValue, String monthYear, Integer sellinCount, Integer sellinValue, Integer selloutCount, Integer selloutValue, int mask, DefaultConstructorMarker marker) {
        // Bit order follows the parameters: 1 activationCount, 2 activationValue, 4 monthYear, 8
        // sellinCount, 16 sellinValue, 32 selloutCount, 64 selloutValue. Mask 96 therefore nulls
        // both sellout fields.
        this((mask & 1) != 0 ? null : activationCount, (mask & 2) != 0 ? null : activationValue, (mask & 4) != 0 ? null : monthYear, (mask & 8) != 0 ? null : sellinCount, (mask & 16) != 0 ? null : sellinValue, (mask & 32) != 0 ? null : selloutCount, (mask & 64) != 0 ? null : selloutValue);
    }

    public final Integer getActivationCount() {
        return this.activationCount;
    }

    public final Integer getActivationValue() {
        return this.activationValue;
    }

    public final String getMonthYear() {
        return this.monthYear;
    }

    public final Integer getSellinCount() {
        return this.sellinCount;
    }

    public final Integer getSellinValue() {
        return this.sellinValue;
    }

    public final Integer getSelloutCount() {
        return this.selloutCount;
    }

    public final Integer getSelloutValue() {
        return this.selloutValue;
    }

    /**
     * All seven values are required, and the receiver's own fields are not used as defaults.
     */
    public final StocksByMonth copy(Integer activationCount, Integer activationValue, String monthYear, Integer sellinCount, Integer sellinValue, Integer selloutCount, Integer selloutValue) {
        return new StocksByMonth(activationCount, activationValue, monthYear, sellinCount, sellinValue, selloutCount, selloutValue);
    }

    @Override
    public String toString() {
        return "StocksByMonth(activationCount=" + this.activationCount + ", activationValue=" + this.activationValue + ", monthYear=" + this.monthYear + ", sellinCount=" + this.sellinCount + ", sellinValue=" + this.sellinValue + ", selloutCount=" + this.selloutCount + ", selloutValue=" + this.selloutValue + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold in declaration order, with 0 for null. With only
        // activationCount = 1 set and the rest null, the result is 31^6 = 887503681; with only
        // selloutValue = 7 set, it is 7.
        Integer number = this.activationCount;
        int lastHash = 0;
        int result = (number != null ? number.hashCode() : 0) * 31;
        number = this.activationValue;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        String text = this.monthYear;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        number = this.sellinCount;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.sellinValue;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.selloutCount;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        // selloutValue is added last with no multiply, and it contributes 0 when null.
        Integer lastNumber = this.selloutValue;
        if (lastNumber != null) {
            lastHash = lastNumber.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StocksByMonth) {
                StocksByMonth stocksByMonth = (StocksByMonth) obj;
                // Each pair is compared with areEqual, so null matches only null and Integer
                // fields match by numeric value.
                if (Intrinsics.areEqual(this.activationCount, stocksByMonth.activationCount) && Intrinsics.areEqual(this.activationValue, stocksByMonth.activationValue) && Intrinsics.areEqual(this.monthYear, stocksByMonth.monthYear) && Intrinsics.areEqual(this.sellinCount, stocksByMonth.sellinCount) && Intrinsics.areEqual(this.sellinValue, stocksByMonth.sellinValue) && Intrinsics.areEqual(this.selloutCount, stocksByMonth.selloutCount) && Intrinsics.areEqual(this.selloutValue, stocksByMonth.selloutValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
