/*
 * Holds one record of twenty-five text, int and Integer fields, and is the element type of the
 * imeis list inside PurchaseSeries. The no-argument constructor passes a mask with every bit set
 * to the masked constructor, which swaps each argument for its default before the full constructor
 * stores it. Nothing in the class writes a field after construction, and copy builds a changed
 * instance instead. equals, hashCode and toString walk all fields in declaration order, so adding
 * a field means extending all three, plus copy and both constructors.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseImei {
   /**
    * Nullable text compared by value in equals; it is hashed first, so its hash carries the
    * largest power of 31 in hashCode.
    */
   private String dailyTxnImeiId;
   /**
    * brandId and brandName, like seriesId and seriesName below, repeat values that PurchaseBrand
    * and PurchaseSeries also hold, and nothing here checks that they agree with the containing
    * objects.
    */
   private String brandId;
   private String brandName;
   private String productId;
   private String primaryName;
   /**
    * The date fields here and further down are plain strings, so equals compares characters and
    * the same day written in two formats does not match.
    */
   private String sellInDate;
   private String sellOutDate;
   private String activationDate;
   private String criteriaType;
   private String imei;
   private String createdOn;
   private String lastUpdatedOn;
   /**
    * Primitive ints that default to 0 through the masked constructor and are compared with ==, so
    * a price left at its default and a price of 0 cannot be told apart.
    */
   private int priceDop;
   private int priceMrp;
   private String seriesId;
   private String seriesName;
   private String description;
   /**
    * Unlike PurchaseSeries.totalCount, which is an int, this count is text, so "5" and "05" are
    * different values to equals and hashCode.
    */
   private String totalCount;
   /**
    * Nullable Integers; the masked constructor defaults them to Integer 0, not null, so only the
    * full constructor or copy can leave them null.
    */
   private Integer userPurchasePrice;
   private Integer userSellPrice;
   private String skPDClaimHistoryId;
   private String priceDropValue;
   private String priceDropDate;
   private String priceDropClaimedDate;
   /**
    * Stored as text, so equals compares exact characters and letter case matters.
    */
   private String priceDropClaimed;


   /**
    * Mask 33554431 is 2^25 − 1, the lowest 25 bits set, one per parameter from 1 up to 16777216,
    * so every field takes its default: strings null, the two int prices 0 and the two Integer
    * prices Integer 0.
    */
   public PurchaseImei() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, (String)null, (String)null, (String)null, (String)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, 33554431, (DefaultConstructorMarker)null);
   }

   /**
    * Parameters follow field declaration order, and copy and the masked constructor pass arguments
    * in this same order, so reordering parameters would swap same-typed values with no compile
    * error.
    */
   public PurchaseImei(String dailyTxnImeiId, String brandId, String brandName, String productId, String primaryName, String sellInDate, String sellOutDate, String activationDate, String criteriaType, String imei, String createdOn, String lastUpdatedOn, int priceDop, int priceMrp, String seriesId, String seriesName, String description, String totalCount, Integer userPurchasePrice, Integer userSellPrice, String skPDClaimHistoryId, String priceDropValue, String priceDropDate, String priceDropClaimedDate, String priceDropClaimed) {
      // Each argument is stored unchanged with no checks or parsing, so whatever text arrives is
      // kept as given.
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

   // Each bit set in mask replaces the matching argument with its default value.
   public PurchaseImei(String dailyTxnImeiId, String brandId, String brandName, String productId, String primaryName, String sellInDate, String sellOutDate, String activationDate, String criteriaType, String imei, String createdOn,
                       String lastUpdatedOn, int priceDop, int priceMrp, String seriesId, String seriesName, String description, String totalCount, Integer userPurchasePrice, Integer userSellPrice, String skPDClaimHistoryId, String priceDropValue,
                       String priceDropDate, String priceDropClaimedDate, String priceDropClaimed, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order: bit 1 is dailyTxnImeiId, 4096 and 8192 are the two int
      // prices, and 262144 and 524288 are the two Integer prices; for example mask 4097 makes
      // dailyTxnImeiId null and sets priceDop to 0, keeping all other arguments.
      this((mask & 1) != 0?(String)null:dailyTxnImeiId, (mask & 2) != 0?(String)null:brandId, (mask & 4) != 0?(String)null:brandName, (mask & 8) != 0?(String)null:productId, (mask & 16) != 0?(String)null:primaryName, (mask & 32) != 0?(String)null:sellInDate, (mask & 64) != 0?(String)null:sellOutDate, (mask & 128) != 0?(String)null:activationDate, (mask & 256) != 0?(String)null:criteriaType, (mask & 512) != 0?(String)null:imei, (mask & 1024) != 0?(String)null:createdOn, (mask & 2048) != 0?(String)null:lastUpdatedOn, (mask & 4096) != 0?0:priceDop, (mask & 8192) != 0?0:priceMrp, (mask & 16384) != 0?(String)null:seriesId, (mask & 32768) != 0?(String)null:seriesName, (mask & 65536) != 0?(String)null:description, (mask & 131072) != 0?(String)null:totalCount, (mask & 262144) != 0?Integer.valueOf(0):userPurchasePrice, (mask & 524288) != 0?Integer.valueOf(0):userSellPrice, (mask & 1048576) != 0?(String)null:skPDClaimHistoryId, (mask & 2097152) != 0?(String)null:priceDropValue, (mask & 4194304) != 0?(String)null:priceDropDate, (mask & 8388608) != 0?(String)null:priceDropClaimedDate, (mask & 16777216) != 0?(String)null:priceDropClaimed);
   }

   public final String getActivationDate() {
      return this.activationDate;
   }

   public final org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei copy(String dailyTxnImeiId, String brandId, String brandName, String productId, String primaryName, String sellInDate, String sellOutDate, String activationDate, String criteriaType, String imei, String createdOn, String lastUpdatedOn, int priceDop, int priceMrp, String seriesId, String seriesName, String description, String totalCount, Integer userPurchasePrice, Integer userSellPrice, String skPDClaimHistoryId, String priceDropValue, String priceDropDate, String priceDropClaimedDate, String priceDropClaimed) {
      // Builds a fresh instance from exactly the passed arguments and reads no field of the
      // current object, so every value that should stay the same must be passed back in.
      return new org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei(dailyTxnImeiId, brandId, brandName, productId, primaryName, sellInDate, sellOutDate, activationDate, criteriaType, imei, createdOn, lastUpdatedOn, priceDop, priceMrp, seriesId, seriesName, description, totalCount, userPurchasePrice, userSellPrice, skPDClaimHistoryId, priceDropValue, priceDropDate, priceDropClaimedDate, priceDropClaimed);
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

   public final int getPriceDop() {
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

   public final String getPriceDropValue() {
      return this.priceDropValue;
   }

   public final int getPriceMrp() {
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

   public final String getTotalCount() {
      return this.totalCount;
   }

   /**
    * Returns null for a record built through the full constructor or copy with null, but Integer 0
    * after the no-argument constructor, so callers that unbox it must handle both.
    */
   public final Integer getUserPurchasePrice() {
      return this.userPurchasePrice;
   }

   public final Integer getUserSellPrice() {
      return this.userSellPrice;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance short-circuits to true; a null or non-PurchaseImei argument fails
      // instanceof and falls through to false.
      if(this != other) {
         if(other instanceof org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei) {
            org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei item = (org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei)other;
            // Fields are checked in declaration order with &&, stopping at the first mismatch;
            // Intrinsics.areEqual makes two nulls equal and never matches null with non-null, and
            // the int prices use == directly.
            if(Intrinsics.areEqual(this.dailyTxnImeiId, item.dailyTxnImeiId) && Intrinsics.areEqual(this.brandId, item.brandId) && Intrinsics.areEqual(this.brandName, item.brandName) && Intrinsics.areEqual(this.productId, item.productId) && Intrinsics.areEqual(this.primaryName, item.primaryName) && Intrinsics.areEqual(this.sellInDate, item.sellInDate) && Intrinsics.areEqual(this.sellOutDate, item.sellOutDate) && Intrinsics.areEqual(this.activationDate, item.activationDate) && Intrinsics.areEqual(this.criteriaType, item.criteriaType) && Intrinsics.areEqual(this.imei, item.imei) && Intrinsics.areEqual(this.createdOn, item.createdOn) && Intrinsics.areEqual(this.lastUpdatedOn, item.lastUpdatedOn) && this.priceDop == item.priceDop && this.priceMrp == item.priceMrp && Intrinsics.areEqual(this.seriesId, item.seriesId) && Intrinsics.areEqual(this.seriesName, item.seriesName) && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.totalCount, item.totalCount) && Intrinsics.areEqual(this.userPurchasePrice, item.userPurchasePrice) && Intrinsics.areEqual(this.userSellPrice, item.userSellPrice) && Intrinsics.areEqual(this.skPDClaimHistoryId, item.skPDClaimHistoryId) && Intrinsics.areEqual(this.priceDropValue, item.priceDropValue) && Intrinsics.areEqual(this.priceDropDate, item.priceDropDate) && Intrinsics.areEqual(this.priceDropClaimedDate, item.priceDropClaimedDate) && Intrinsics.areEqual(this.priceDropClaimed, item.priceDropClaimed)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Each nullable field below contributes its own hashCode, or 0 when null, so a null field
      // and a field whose hash is 0 add the same amount.
      String text = this.dailyTxnImeiId;
      int dailyTxnImeiIdHash;
      if(text != null) {
         dailyTxnImeiIdHash = text.hashCode();
      } else {
         dailyTxnImeiIdHash = 0;
      }

      text = this.brandId;
      int brandIdHash;
      if(text != null) {
         brandIdHash = text.hashCode();
      } else {
         brandIdHash = 0;
      }

      text = this.brandName;
      int brandNameHash;
      if(text != null) {
         brandNameHash = text.hashCode();
      } else {
         brandNameHash = 0;
      }

      text = this.productId;
      int productIdHash;
      if(text != null) {
         productIdHash = text.hashCode();
      } else {
         productIdHash = 0;
      }

      text = this.primaryName;
      int primaryNameHash;
      if(text != null) {
         primaryNameHash = text.hashCode();
      } else {
         primaryNameHash = 0;
      }

      text = this.sellInDate;
      int sellInDateHash;
      if(text != null) {
         sellInDateHash = text.hashCode();
      } else {
         sellInDateHash = 0;
      }

      text = this.sellOutDate;
      int sellOutDateHash;
      if(text != null) {
         sellOutDateHash = text.hashCode();
      } else {
         sellOutDateHash = 0;
      }

      text = this.activationDate;
      int activationDateHash;
      if(text != null) {
         activationDateHash = text.hashCode();
      } else {
         activationDateHash = 0;
      }

      text = this.criteriaType;
      int criteriaTypeHash;
      if(text != null) {
         criteriaTypeHash = text.hashCode();
      } else {
         criteriaTypeHash = 0;
      }

      text = this.imei;
      int imeiHash;
      if(text != null) {
         imeiHash = text.hashCode();
      } else {
         imeiHash = 0;
      }

      text = this.createdOn;
      int createdOnHash;
      if(text != null) {
         createdOnHash = text.hashCode();
      } else {
         createdOnHash = 0;
      }

      text = this.lastUpdatedOn;
      int lastUpdatedOnHash;
      if(text != null) {
         lastUpdatedOnHash = text.hashCode();
      } else {
         lastUpdatedOnHash = 0;
      }

      // The int prices enter the sum as their raw values, which serve as their own hash.
      int dop = this.priceDop;
      int mrp = this.priceMrp;
      text = this.seriesId;
      int seriesIdHash;
      if(text != null) {
         seriesIdHash = text.hashCode();
      } else {
         seriesIdHash = 0;
      }

      text = this.seriesName;
      int seriesNameHash;
      if(text != null) {
         seriesNameHash = text.hashCode();
      } else {
         seriesNameHash = 0;
      }

      text = this.description;
      int descriptionHash;
      if(text != null) {
         descriptionHash = text.hashCode();
      } else {
         descriptionHash = 0;
      }

      text = this.totalCount;
      int totalCountHash;
      if(text != null) {
         totalCountHash = text.hashCode();
      } else {
         totalCountHash = 0;
      }

      // Integer.hashCode is the wrapped int, so a userPurchasePrice of 0 and a null one both
      // contribute 0 here, even though equals tells them apart.
      Integer number = this.userPurchasePrice;
      int userPurchasePriceHash;
      if(number != null) {
         userPurchasePriceHash = number.hashCode();
      } else {
         userPurchasePriceHash = 0;
      }

      number = this.userSellPrice;
      int userSellPriceHash;
      if(number != null) {
         userSellPriceHash = number.hashCode();
      } else {
         userSellPriceHash = 0;
      }

      text = this.skPDClaimHistoryId;
      int skPDClaimHistoryIdHash;
      if(text != null) {
         skPDClaimHistoryIdHash = text.hashCode();
      } else {
         skPDClaimHistoryIdHash = 0;
      }

      text = this.priceDropValue;
      int priceDropValueHash;
      if(text != null) {
         priceDropValueHash = text.hashCode();
      } else {
         priceDropValueHash = 0;
      }

      text = this.priceDropDate;
      int priceDropDateHash;
      if(text != null) {
         priceDropDateHash = text.hashCode();
      } else {
         priceDropDateHash = 0;
      }

      text = this.priceDropClaimedDate;
      int priceDropClaimedDateHash;
      if(text != null) {
         priceDropClaimedDateHash = text.hashCode();
      } else {
         priceDropClaimedDateHash = 0;
      }

      text = this.priceDropClaimed;
      // Starts at 0 and is overwritten only when priceDropClaimed is non-null, which gives the
      // same result as the if/else used for the other fields.
      int priceDropClaimedHash = 0;
      if(text != null) {
         priceDropClaimedHash = text.hashCode();
      }

      // The 25 values fold left to right as h = h × 31 + next, so dailyTxnImeiIdHash is multiplied
      // by 31 twenty-four times; the int arithmetic overflows and wraps without error, and because
      // the wrap is deterministic, equal records still hash alike.
      return (((((((((((((((((((((((dailyTxnImeiIdHash * 31 + brandIdHash) * 31 + brandNameHash) * 31 + productIdHash) * 31 + primaryNameHash) * 31 + sellInDateHash) * 31 + sellOutDateHash) * 31 + activationDateHash) * 31 + criteriaTypeHash) * 31 + imeiHash) * 31 + createdOnHash) * 31 + lastUpdatedOnHash) * 31 + dop) * 31 + mrp) * 31 + seriesIdHash) * 31 + seriesNameHash) * 31 + descriptionHash) * 31 + totalCountHash) * 31 + userPurchasePriceHash) * 31 + userSellPriceHash) * 31 + skPDClaimHistoryIdHash) * 31 + priceDropValueHash) * 31 + priceDropDateHash) * 31 + priceDropClaimedDateHash) * 31 + priceDropClaimedHash;
   }

   @Override
   public String toString() {
      // The output is labelled MyPurchaseImeis and prints all 25 fields, with nulls shown as the
      // text null.
      return "MyPurchaseImeis(dailyTxnImeiId=" + this.dailyTxnImeiId + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", productId=" + this.productId + ", primaryName=" + this.primaryName + ", sellInDate=" + this.sellInDate + ", sellOutDate=" + this.sellOutDate + ", activationDate=" + this.activationDate + ", criteriaType=" + this.criteriaType + ", imei=" + this.imei + ", createdOn=" + this.createdOn + ", lastUpdatedOn=" + this.lastUpdatedOn + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", description=" + this.description + ", totalCount=" + this.totalCount + ", userPurchasePrice=" + this.userPurchasePrice + ", userSellPrice=" + this.userSellPrice + ", skPDClaimHistoryId=" + this.skPDClaimHistoryId + ", priceDropValue=" + this.priceDropValue + ", priceDropDate=" + this.priceDropDate + ", priceDropClaimedDate=" + this.priceDropClaimedDate + ", priceDropClaimed=" + this.priceDropClaimed + ")";
   }
}
