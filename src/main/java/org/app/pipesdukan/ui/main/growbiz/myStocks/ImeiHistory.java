/*
 * Holds one record of 25 nullable fields, 17 strings and 8 integers, centred on an imei and tied
 * to brand, series and product ids, with dates and prices around it. Every way of building an
 * instance ends in the full constructor: directly, through copy, or through the mask constructor,
 * which nulls chosen arguments first. The no-argument constructor sets every mask bit and so
 * yields an all-null record. equals, hashCode and toString all walk the same 25 fields in the same
 * declaration order. Two records therefore compare equal exactly when every field matches, nulls
 * included, and in that case they also share a hash code.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * No field is checked on the way in, so any of them may be null, and readers must test each
 * getter's result before unboxing an Integer or calling a String method on it.
 */
public final class ImeiHistory {
    /**
     * Every date-like field here is kept as a raw String, and nothing in this class parses it or
     * checks its format.
     */
    private String activationDate;
    private String brandId;
    private String brandName;
    private String createdOn;
    private String criteriaType;
    private String dailyTxnImeiId;
    private String description;
    private String imei;
    private String lastUpdatedOn;
    /**
     * The numeric fields are boxed Integer, so an absent value stays null rather than becoming 0;
     * unboxing one that is null throws NullPointerException.
     */
    private Integer priceDop;
    private Integer priceDropClaimed;
    private String priceDropClaimedDate;
    private String priceDropDate;
    private Integer priceDropValue;
    private Integer priceMrp;
    private String primaryName;
    private String productId;
    private String sellInDate;
    private String sellOutDate;
    private String seriesId;
    private String seriesName;
    private Integer skPDClaimHistoryId;
    private Integer totalCount;
    private Integer userPurchasePrice;
    private Integer userSellPrice;

    public ImeiHistory() {
        // 33554431 is 2^25 - 1, so all 25 mask bits are set and the mask constructor replaces
        // every argument with null; the null arguments passed here are therefore never read, and
        // neither is the null marker.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554431, null);
    }

    /**
     * Stores each argument exactly as given, with no validation or defaulting; this is the only
     * constructor that assigns fields, and the other two constructors and copy all end here.
     */
    public ImeiHistory(String activationDate, String brandId, String brandName, String createdOn, String criteriaType, String dailyTxnImeiId, String description, String imei, String lastUpdatedOn, Integer priceDop, Integer priceDropClaimed, String priceDropClaimedDate, String priceDropDate, Integer priceDropValue, Integer priceMrp, String primaryName, String productId, String sellInDate, String sellOutDate, String seriesId, String seriesName, Integer skPDClaimHistoryId, Integer totalCount, Integer userPurchasePrice, Integer userSellPrice) {
        this.activationDate = activationDate;
        this.brandId = brandId;
        this.brandName = brandName;
        this.createdOn = createdOn;
        this.criteriaType = criteriaType;
        this.dailyTxnImeiId = dailyTxnImeiId;
        this.description = description;
        this.imei = imei;
        this.lastUpdatedOn = lastUpdatedOn;
        this.priceDop = priceDop;
        this.priceDropClaimed = priceDropClaimed;
        this.priceDropClaimedDate = priceDropClaimedDate;
        this.priceDropDate = priceDropDate;
        this.priceDropValue = priceDropValue;
        this.priceMrp = priceMrp;
        this.primaryName = primaryName;
        this.productId = productId;
        this.sellInDate = sellInDate;
        this.sellOutDate = sellOutDate;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.skPDClaimHistoryId = skPDClaimHistoryId;
        this.totalCount = totalCount;
        this.userPurchasePrice = userPurchasePrice;
        this.userSellPrice = userSellPrice;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ImeiHistory(String activationDate, String brandId, String brandName, String createdOn, String criteriaType, String dailyTxnImeiId, String description, String imei, String lastUpdatedOn, Integer priceDop, Integer priceDropClaimed, String priceDropClaimedDate, String priceDropDate, Integer priceDropValue, Integer priceMrp, String primaryName, String productId, String sellInDate, String sellOutDate, String seriesId, String seriesName, Integer skPDClaimHistoryId, Integer totalCount, Integer userPurchasePrice, Integer userSellPrice, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask belongs to the parameter at position n, counting from 0 in declaration
        // order. For example, mask 128 (bit 7) nulls only imei, and mask 3 nulls activationDate
        // and brandId. Bits at 2^25 and above have no effect, and marker is never read.
        this((mask & 1) != 0 ? null : activationDate, (mask & 2) != 0 ? null : brandId, (mask & 4) != 0 ? null : brandName, (mask & 8) != 0 ? null : createdOn, (mask & 16) != 0 ? null : criteriaType, (mask & 32) != 0 ? null : dailyTxnImeiId, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? null : imei, (mask & 256) != 0 ? null : lastUpdatedOn, (mask & 512) != 0 ? null : priceDop, (mask & 1024) != 0 ? null : priceDropClaimed, (mask & 2048) != 0 ? null : priceDropClaimedDate, (mask & 4096) != 0 ? null : priceDropDate, (mask & 8192) != 0 ? null : priceDropValue, (mask & 16384) != 0 ? null : priceMrp, (mask & 32768) != 0 ? null : primaryName, (mask & 65536) != 0 ? null : productId, (mask & 131072) != 0 ? null : sellInDate, (mask & 262144) != 0 ? null : sellOutDate, (mask & 524288) != 0 ? null : seriesId, (mask & 1048576) != 0 ? null : seriesName, (mask & 2097152) != 0 ? null : skPDClaimHistoryId, (mask & 4194304) != 0 ? null : totalCount, (mask & 8388608) != 0 ? null : userPurchasePrice, (mask & 16777216) != 0 ? null : userSellPrice);
    }

    /**
     * The getters hand back the stored references directly with no defaulting, so a null field
     * comes back as null.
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

    public final Integer getPriceDop() {
        return this.priceDop;
    }

    public final Integer getPriceDropClaimed() {
        return this.priceDropClaimed;
    }

    public final String getPriceDropClaimedDate() {
        return this.priceDropClaimedDate;
    }

    public final String getPriceDropDate() {
        return this.priceDropDate;
    }

    public final Integer getPriceDropValue() {
        return this.priceDropValue;
    }

    public final Integer getPriceMrp() {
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

    public final Integer getSkPDClaimHistoryId() {
        return this.skPDClaimHistoryId;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Integer getUserPurchasePrice() {
        return this.userPurchasePrice;
    }

    public final Integer getUserSellPrice() {
        return this.userSellPrice;
    }

    /**
     * Needs all 25 values, because no field is taken from this instance; to change a single field,
     * the caller must pass the current getter values for the other 24. It returns a new object and
     * leaves the receiver unchanged.
     */
    public final ImeiHistory copy(String activationDate, String brandId, String brandName, String createdOn, String criteriaType, String dailyTxnImeiId, String description, String imei, String lastUpdatedOn, Integer priceDop, Integer priceDropClaimed, String priceDropClaimedDate, String priceDropDate, Integer priceDropValue, Integer priceMrp, String primaryName, String productId, String sellInDate, String sellOutDate, String seriesId, String seriesName, Integer skPDClaimHistoryId, Integer totalCount, Integer userPurchasePrice, Integer userSellPrice) {
        return new ImeiHistory(activationDate, brandId, brandName, createdOn, criteriaType, dailyTxnImeiId, description, imei, lastUpdatedOn, priceDop, priceDropClaimed, priceDropClaimedDate, priceDropDate, priceDropValue, priceMrp, primaryName, productId, sellInDate, sellOutDate, seriesId, seriesName, skPDClaimHistoryId, totalCount, userPurchasePrice, userSellPrice);
    }

    @Override
    public String toString() {
        // Lists all 25 fields in declaration order as name=value pairs. String concatenation
        // prints a null field as the text null, so the output cannot tell a null field apart from
        // one holding the string "null".
        return "ImeiHistory(activationDate=" + this.activationDate + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", createdOn=" + this.createdOn + ", criteriaType=" + this.criteriaType + ", dailyTxnImeiId=" + this.dailyTxnImeiId + ", description=" + this.description + ", imei=" + this.imei + ", lastUpdatedOn=" + this.lastUpdatedOn + ", priceDop=" + this.priceDop + ", priceDropClaimed=" + this.priceDropClaimed + ", priceDropClaimedDate=" + this.priceDropClaimedDate + ", priceDropDate=" + this.priceDropDate + ", priceDropValue=" + this.priceDropValue + ", priceMrp=" + this.priceMrp + ", primaryName=" + this.primaryName + ", productId=" + this.productId + ", sellInDate=" + this.sellInDate + ", sellOutDate=" + this.sellOutDate + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", skPDClaimHistoryId=" + this.skPDClaimHistoryId + ", totalCount=" + this.totalCount + ", userPurchasePrice=" + this.userPurchasePrice + ", userSellPrice=" + this.userSellPrice + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + fieldHash, using 0 for a
        // null field, so each field's hash ends up weighted by 31 raised to the number of fields
        // after it; int overflow simply wraps. With every field null the result is 0. With only
        // totalCount = 2 set the result is 2 * 31 * 31 = 1922, since Integer.hashCode is the value
        // itself.
        String text = this.activationDate;
        // lastHash will hold the hash of userSellPrice, the last field, which is added without a
        // further multiply by 31.
        int lastHash = 0;
        // The first field's hash is multiplied by 31 straight away, ready for brandId to be added.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.brandId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.brandName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.createdOn;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.criteriaType;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.dailyTxnImeiId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.description;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.imei;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.lastUpdatedOn;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        // From here the local switches between String and Integer fields, but each step still adds
        // the field's hash and then multiplies by 31, keeping the same weighting.
        Integer number = this.priceDop;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.priceDropClaimed;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        text = this.priceDropClaimedDate;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.priceDropDate;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        number = this.priceDropValue;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.priceMrp;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        text = this.primaryName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.productId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.sellInDate;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.sellOutDate;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.seriesId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.seriesName;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        number = this.skPDClaimHistoryId;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.totalCount;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.userPurchasePrice;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.userSellPrice;
        // userSellPrice is not followed by a multiply, so when it is null the result is just the
        // running total from the 24 fields before it.
        if (number != null) {
            lastHash = number.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; any other object must be an ImeiHistory whose 25 fields
        // all match.
        if (this != obj) {
            if (obj instanceof ImeiHistory) {
                ImeiHistory imeiHistory = (ImeiHistory) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so a null field equals only a null field; the && chain stops at the
                // first field that differs.
                if (Intrinsics.areEqual(this.activationDate, imeiHistory.activationDate) && Intrinsics.areEqual(this.brandId, imeiHistory.brandId) && Intrinsics.areEqual(this.brandName, imeiHistory.brandName) && Intrinsics.areEqual(this.createdOn, imeiHistory.createdOn) && Intrinsics.areEqual(this.criteriaType, imeiHistory.criteriaType) && Intrinsics.areEqual(this.dailyTxnImeiId, imeiHistory.dailyTxnImeiId) && Intrinsics.areEqual(this.description, imeiHistory.description) && Intrinsics.areEqual(this.imei, imeiHistory.imei) && Intrinsics.areEqual(this.lastUpdatedOn, imeiHistory.lastUpdatedOn) && Intrinsics.areEqual(this.priceDop, imeiHistory.priceDop) && Intrinsics.areEqual(this.priceDropClaimed, imeiHistory.priceDropClaimed) && Intrinsics.areEqual(this.priceDropClaimedDate, imeiHistory.priceDropClaimedDate) && Intrinsics.areEqual(this.priceDropDate, imeiHistory.priceDropDate) && Intrinsics.areEqual(this.priceDropValue, imeiHistory.priceDropValue) && Intrinsics.areEqual(this.priceMrp, imeiHistory.priceMrp) && Intrinsics.areEqual(this.primaryName, imeiHistory.primaryName) && Intrinsics.areEqual(this.productId, imeiHistory.productId) && Intrinsics.areEqual(this.sellInDate, imeiHistory.sellInDate) && Intrinsics.areEqual(this.sellOutDate, imeiHistory.sellOutDate) && Intrinsics.areEqual(this.seriesId, imeiHistory.seriesId) && Intrinsics.areEqual(this.seriesName, imeiHistory.seriesName) && Intrinsics.areEqual(this.skPDClaimHistoryId, imeiHistory.skPDClaimHistoryId) && Intrinsics.areEqual(this.totalCount, imeiHistory.totalCount) && Intrinsics.areEqual(this.userPurchasePrice, imeiHistory.userPurchasePrice) && Intrinsics.areEqual(this.userSellPrice, imeiHistory.userSellPrice)) {
                    return true;
                }
            }
            // Reached both for an argument that is not an ImeiHistory, including null since
            // instanceof is false for null, and for an ImeiHistory that differs in some field.
            return false;
        }
        return true;
    }
}
