/*
 * Holds one stock record as 25 fields: identifiers, names, dates kept as strings, prices and claim
 * details. Only the constructor sets the fields and only getters read them, so an instance does
 * not change after it is built. equals, hashCode and toString walk the fields in the constructor's
 * parameter order, and all three cover the same fields, so equal records hash alike. Every field
 * may be null except priceMrp.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import kotlin.jvm.internal.Intrinsics;

public final class StockHistory {

    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString
     * follow the constructor's order. Adding a field means updating all of them by hand, keeping
     * that order.
     */
    private String activationDate;

    private String brandId;

    private String brandName;

    /**
     * Like the other date fields, held as text and never parsed here. Equality compares exact
     * strings, so the same date written two different ways counts as a difference.
     */
    private String createdOn;

    private String criteriaType;

    private String dailyTxnImeiId;

    private String description;

    /**
     * Plain text; nothing here checks its format or length.
     */
    private String imei;

    private String lastUpdatedOn;

    /**
     * Nullable, unlike priceMrp. A null here counts as 0 in hashCode and equals only another null.
     */
    private Double priceDop;

    /**
     * Text rather than a boolean, so equality depends on the exact string stored.
     */
    private String priceDropClaimed;

    private String priceDropClaimedDate;

    private String priceDropDate;

    private Double priceDropValue;
    /**
     * Primitive, so it can never be null. It takes part in equals through Double.compare rather
     * than Intrinsics.areEqual.
     */
    private double priceMrp;

    private String primaryName;

    private String productId;

    private String sellInDate;

    private String sellOutDate;

    private String seriesId;

    private String seriesName;

    private String skPDClaimHistoryId;

    /**
     * Nullable Integer; a null matches only another null in equals.
     */
    private Integer totalCount;

    /**
     * Both user prices are nullable Doubles and are compared with Double.equals semantics through
     * Intrinsics.areEqual.
     */
    private Double userPurchasePrice;

    private Double userSellPrice;

    /**
     * Takes all 25 values positionally, with many adjacent String parameters, so two swapped
     * strings such as brandId and brandName still compile. No argument is checked or converted.
     */
    public StockHistory(String dailyTxnImeiId, String brandId, String brandName, String productId, String primaryName, String sellInDate, String sellOutDate, String activationDate, String criteriaType, String imei, String createdOn, String lastUpdatedOn, Double priceDop, double priceMrp, String seriesId, String seriesName, String description, Integer totalCount, Double userPurchasePrice, Double userSellPrice, String skPDClaimHistoryId, Double priceDropValue, String priceDropDate, String priceDropClaimedDate, String priceDropClaimed) {
        this.dailyTxnImeiId = dailyTxnImeiId;
        this.brandId = brandId;
        this.brandName = brandName;
        this.productId = productId;
        this.primaryName = primaryName;
        this.sellInDate = sellInDate;
        this.sellOutDate = sellOutDate;
        this.activationDate = activationDate;
        this.criteriaType = criteriaType;
        this.imei = imei;
        this.createdOn = createdOn;
        this.lastUpdatedOn = lastUpdatedOn;
        this.priceDop = priceDop;
        this.priceMrp = priceMrp;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.description = description;
        this.totalCount = totalCount;
        this.userPurchasePrice = userPurchasePrice;
        this.userSellPrice = userSellPrice;
        this.skPDClaimHistoryId = skPDClaimHistoryId;
        this.priceDropValue = priceDropValue;
        this.priceDropDate = priceDropDate;
        this.priceDropClaimedDate = priceDropClaimedDate;
        this.priceDropClaimed = priceDropClaimed;
    }

    /**
     * Returns true for the same object. Otherwise it needs a StockHistory whose 25 fields all
     * match, checked in constructor order and stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StockHistory) {
                StockHistory stockHistory = (StockHistory) obj;
                // Boxed fields go through Intrinsics.areEqual, which matches two nulls and
                // otherwise calls equals. priceMrp uses Double.compare, so NaN equals NaN but 0.0
                // and -0.0 differ.
                if (Intrinsics.areEqual(this.dailyTxnImeiId, stockHistory.dailyTxnImeiId) && Intrinsics.areEqual(this.brandId, stockHistory.brandId) && Intrinsics.areEqual(this.brandName, stockHistory.brandName) && Intrinsics.areEqual(this.productId, stockHistory.productId) && Intrinsics.areEqual(this.primaryName, stockHistory.primaryName) && Intrinsics.areEqual(this.sellInDate, stockHistory.sellInDate) && Intrinsics.areEqual(this.sellOutDate, stockHistory.sellOutDate) && Intrinsics.areEqual(this.activationDate, stockHistory.activationDate) && Intrinsics.areEqual(this.criteriaType, stockHistory.criteriaType) && Intrinsics.areEqual(this.imei, stockHistory.imei) && Intrinsics.areEqual(this.createdOn, stockHistory.createdOn) && Intrinsics.areEqual(this.lastUpdatedOn, stockHistory.lastUpdatedOn) && Intrinsics.areEqual(this.priceDop, stockHistory.priceDop) && Double.compare(this.priceMrp, stockHistory.priceMrp) == 0 && Intrinsics.areEqual(this.seriesId, stockHistory.seriesId) && Intrinsics.areEqual(this.seriesName, stockHistory.seriesName) && Intrinsics.areEqual(this.description, stockHistory.description) && Intrinsics.areEqual(this.totalCount, stockHistory.totalCount) && Intrinsics.areEqual(this.userPurchasePrice, stockHistory.userPurchasePrice) && Intrinsics.areEqual(this.userSellPrice, stockHistory.userSellPrice) && Intrinsics.areEqual(this.skPDClaimHistoryId, stockHistory.skPDClaimHistoryId) && Intrinsics.areEqual(this.priceDropValue, stockHistory.priceDropValue) && Intrinsics.areEqual(this.priceDropDate, stockHistory.priceDropDate) && Intrinsics.areEqual(this.priceDropClaimedDate, stockHistory.priceDropClaimedDate) && Intrinsics.areEqual(this.priceDropClaimed, stockHistory.priceDropClaimed)) {
                    return true;
                }
            }
            // Reached both when obj is not a StockHistory, null included, and when any field
            // differs.
            return false;
        }
        return true;
    }

    /**
     * Getters return the stored values directly. There are no setters, so a record cannot be
     * changed through this class after construction.
     */
    public final String getActivationDate() {
        return this.activationDate;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getCreatedOn() {
        return this.createdOn;
    }

    public final String getCriteriaType() {
        return this.criteriaType;
    }

    public final String getDailyTxnImeiId() {
        return this.dailyTxnImeiId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getLastUpdatedOn() {
        return this.lastUpdatedOn;
    }

    public final Double getPriceDop() {
        return this.priceDop;
    }

    public final String getPriceDropClaimed() {
        return this.priceDropClaimed;
    }

    public final String getPriceDropClaimedDate() {
        return this.priceDropClaimedDate;
    }

    public final String getPriceDropDate() {
        return this.priceDropDate;
    }

    public final Double getPriceDropValue() {
        return this.priceDropValue;
    }

    /**
     * Returns a primitive, so callers need no null check here, unlike the Double price getters.
     */
    public final double getPriceMrp() {
        return this.priceMrp;
    }

    public final String getPrimaryName() {
        return this.primaryName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSellInDate() {
        return this.sellInDate;
    }

    public final String getSellOutDate() {
        return this.sellOutDate;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final String getSkPDClaimHistoryId() {
        return this.skPDClaimHistoryId;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Double getUserPurchasePrice() {
        return this.userPurchasePrice;
    }

    public final Double getUserSellPrice() {
        return this.userSellPrice;
    }

    /**
     * Uses a chain with multiplier 31 over the same fields, in the same order as equals, counting
     * each null as 0. Int overflow simply wraps.
     */
    public int hashCode() {
        String dailyTxnImeiId = this.dailyTxnImeiId;
        int lastHash = 0;
        int hash1 = (dailyTxnImeiId != null ? dailyTxnImeiId.hashCode() : 0) * 31;
        String brandId = this.brandId;
        int hash2 = (hash1 + (brandId != null ? brandId.hashCode() : 0)) * 31;
        String brandName = this.brandName;
        int hash3 = (hash2 + (brandName != null ? brandName.hashCode() : 0)) * 31;
        String productId = this.productId;
        int hash4 = (hash3 + (productId != null ? productId.hashCode() : 0)) * 31;
        String primaryName = this.primaryName;
        int hash5 = (hash4 + (primaryName != null ? primaryName.hashCode() : 0)) * 31;
        String sellInDate = this.sellInDate;
        int hash6 = (hash5 + (sellInDate != null ? sellInDate.hashCode() : 0)) * 31;
        String sellOutDate = this.sellOutDate;
        int hash7 = (hash6 + (sellOutDate != null ? sellOutDate.hashCode() : 0)) * 31;
        String activationDate = this.activationDate;
        int hash8 = (hash7 + (activationDate != null ? activationDate.hashCode() : 0)) * 31;
        String criteriaType = this.criteriaType;
        int hash9 = (hash8 + (criteriaType != null ? criteriaType.hashCode() : 0)) * 31;
        String imei = this.imei;
        int hash10 = (hash9 + (imei != null ? imei.hashCode() : 0)) * 31;
        String createdOn = this.createdOn;
        int hash11 = (hash10 + (createdOn != null ? createdOn.hashCode() : 0)) * 31;
        String lastUpdatedOn = this.lastUpdatedOn;
        int hash12 = (hash11 + (lastUpdatedOn != null ? lastUpdatedOn.hashCode() : 0)) * 31;
        Double priceDop = this.priceDop;
        // priceDop is added before the multiply by 31. Then priceMrp's bits are folded as
        // Double.hashCode does, by XORing the high and low 32 bits into one int.
        int priceDopHash = priceDop != null ? priceDop.hashCode() : 0;
        // For priceMrp 1.0 the bits are 0x3FF0000000000000, whose halves XOR to 0x3FF00000, so
        // 1072693248 is added before the next multiply. 0.0 and -0.0 have different bits and hash
        // differently, which matches equals.
        long doubleToLongBits = Double.doubleToLongBits(this.priceMrp);
        int hashWithMrp = (((hash12 + priceDopHash) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        String seriesId = this.seriesId;
        int hash13 = (hashWithMrp + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
        String seriesName = this.seriesName;
        int hash14 = (hash13 + (seriesName != null ? seriesName.hashCode() : 0)) * 31;
        String description = this.description;
        int hash15 = (hash14 + (description != null ? description.hashCode() : 0)) * 31;
        Integer totalCount = this.totalCount;
        int hash16 = (hash15 + (totalCount != null ? totalCount.hashCode() : 0)) * 31;
        Double userPurchasePrice = this.userPurchasePrice;
        int hash17 = (hash16 + (userPurchasePrice != null ? userPurchasePrice.hashCode() : 0)) * 31;
        Double userSellPrice = this.userSellPrice;
        int hash18 = (hash17 + (userSellPrice != null ? userSellPrice.hashCode() : 0)) * 31;
        String skPDClaimHistoryId = this.skPDClaimHistoryId;
        int hash19 = (hash18 + (skPDClaimHistoryId != null ? skPDClaimHistoryId.hashCode() : 0)) * 31;
        Double priceDropValue = this.priceDropValue;
        int hash20 = (hash19 + (priceDropValue != null ? priceDropValue.hashCode() : 0)) * 31;
        String priceDropDate = this.priceDropDate;
        int hash21 = (hash20 + (priceDropDate != null ? priceDropDate.hashCode() : 0)) * 31;
        String priceDropClaimedDate = this.priceDropClaimedDate;
        int hash22 = (hash21 + (priceDropClaimedDate != null ? priceDropClaimedDate.hashCode() : 0)) * 31;
        String priceDropClaimed = this.priceDropClaimed;
        // The last field is added without a final multiply by 31, so a record with every field
        // null and priceMrp 0.0 hashes to 0.
        if (priceDropClaimed != null) {
            lastHash = priceDropClaimed.hashCode();
        }
        return hash22 + lastHash;
    }

    public String toString() {
        // Writes every field in constructor order, with null shown as "null".
        return "StockHistory(dailyTxnImeiId=" + this.dailyTxnImeiId + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", productId=" + this.productId + ", primaryName=" + this.primaryName + ", sellInDate=" + this.sellInDate + ", sellOutDate=" + this.sellOutDate + ", activationDate=" + this.activationDate + ", criteriaType=" + this.criteriaType + ", imei=" + this.imei + ", createdOn=" + this.createdOn + ", lastUpdatedOn=" + this.lastUpdatedOn + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", description=" + this.description + ", totalCount=" + this.totalCount + ", userPurchasePrice=" + this.userPurchasePrice + ", userSellPrice=" + this.userSellPrice + ", skPDClaimHistoryId=" + this.skPDClaimHistoryId + ", priceDropValue=" + this.priceDropValue + ", priceDropDate=" + this.priceDropDate + ", priceDropClaimedDate=" + this.priceDropClaimedDate + ", priceDropClaimed=" + this.priceDropClaimed + ")";
    }
}
