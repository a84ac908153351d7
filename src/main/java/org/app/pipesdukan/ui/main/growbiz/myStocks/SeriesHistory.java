/*
 * Groups one series, named by seriesId and seriesName under a brand, with two lists, of
 * ImeiHistory and of ProductHistory entries, plus a total count and a total value. The full
 * constructor is the one place that assigns fields. The no-argument and mask constructors null
 * chosen arguments before reaching it, and copy calls it with the values given. equals and
 * hashCode compare the lists through their own equals and hashCode, so two instances match only
 * when their lists hold matching elements in the same order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesHistory {
    private String brandId;
    private String brandName;
    private List<ImeiHistory> imeis;
    private List<ProductHistory> products;
    private String seriesId;
    private String seriesName;
    private Integer totalCount;
    private Integer totalValue;

    public SeriesHistory() {
        // 255 is 2^8 - 1, so all eight mask bits are set and every field becomes null, the lists
        // included; callers cannot assume getImeis or getProducts returns a list.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Keeps the list arguments by reference, so later changes made through the caller's list show
     * up in this object and in its hash code.
     */
    public SeriesHistory(String brandId, String brandName, List<ImeiHistory> imeis, List<ProductHistory> products, String seriesId, String seriesName, Integer totalCount, Integer totalValue) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.imeis = imeis;
        this.products = products;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.totalCount = totalCount;
        this.totalValue = totalValue;
    }

    // Each set bit in mask replaces the matching argument with null.
    public SeriesHistory(String brandId, String brandName, List imeis, List products, String seriesId, String seriesName, Integer totalCount, Integer totalValue, int mask, DefaultConstructorMarker marker) {
        // The last operand tests (mask & 128) == 0 with the branches swapped, which has the same
        // effect as the others: bit 128 nulls totalValue. As another example, mask 12 nulls only
        // imeis and products.
        this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : imeis, (mask & 8) != 0 ? null : products, (mask & 16) != 0 ? null : seriesId, (mask & 32) != 0 ? null : seriesName, (mask & 64) != 0 ? null : totalCount, (mask & 128) == 0 ? totalValue : null);
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final List<ImeiHistory> getImeis() {
        return this.imeis;
    }

    public final List<ProductHistory> getProducts() {
        return this.products;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Integer getTotalValue() {
        return this.totalValue;
    }

    /**
     * Passes the lists through unchanged, so a copy shares its imeis and products lists with
     * whatever the caller hands in.
     */
    public final SeriesHistory copy(String brandId, String brandName, List<ImeiHistory> imeis, List<ProductHistory> products, String seriesId, String seriesName, Integer totalCount, Integer totalValue) {
        return new SeriesHistory(brandId, brandName, imeis, products, seriesId, seriesName, totalCount, totalValue);
    }

    @Override
    public String toString() {
        return "SeriesHistory(brandId=" + this.brandId + ", brandName=" + this.brandName + ", imeis=" + this.imeis + ", products=" + this.products + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ")";
    }

    @Override
    public int hashCode() {
        String text = this.brandId;
        int lastHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.brandName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        // List.hashCode combines each element's hash in order, so element hashes such as
        // ImeiHistory.hashCode feed into this value, and reordering a list changes it.
        List items = this.imeis;
        result += items != null ? items.hashCode() : 0;
        result *= 31;
        items = this.products;
        result += items != null ? items.hashCode() : 0;
        result *= 31;
        text = this.seriesId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.seriesName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        Integer number = this.totalCount;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.totalValue;
        if (number != null) {
            lastHash = number.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeriesHistory) {
                SeriesHistory seriesHistory = (SeriesHistory) obj;
                // areEqual on the lists falls through to List.equals, which compares the sizes and
                // then the elements pairwise in order.
                if (Intrinsics.areEqual(this.brandId, seriesHistory.brandId) && Intrinsics.areEqual(this.brandName, seriesHistory.brandName) && Intrinsics.areEqual(this.imeis, seriesHistory.imeis) && Intrinsics.areEqual(this.products, seriesHistory.products) && Intrinsics.areEqual(this.seriesId, seriesHistory.seriesId) && Intrinsics.areEqual(this.seriesName, seriesHistory.seriesName) && Intrinsics.areEqual(this.totalCount, seriesHistory.totalCount) && Intrinsics.areEqual(this.totalValue, seriesHistory.totalValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
