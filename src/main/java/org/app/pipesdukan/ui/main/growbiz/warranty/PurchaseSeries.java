/*
 * Groups the PurchaseImei records of one series under its brand and series ids and names, with an
 * int count and an int value, and PurchaseBrand holds a list of these. The no-argument constructor
 * routes through the masked one with every bit set, which then calls the full constructor. Nothing
 * later writes a field, and copy builds a changed instance. equals and hashCode span all seven
 * fields and reach into each PurchaseImei through the list.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSeries {
   private String brandId;
   private String brandName;
   private String seriesId;
   private String seriesName;
   /**
    * totalCount and totalValue are stored as given; nothing here checks them against the size or
    * contents of imeis.
    */
   private int totalCount;
   private int totalValue;
   /**
    * Kept by reference and may be null, which is what the no-argument constructor produces, so
    * callers iterating getImeis must handle null.
    */
   private List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei> imeis;

   public PurchaseSeries() {
      // Mask 127 sets the lowest seven bits, one per parameter, so all strings and the list start
      // null and both ints start at 0.
      this((String)null, (String)null, (String)null, (String)null, 0, 0, (List)null, 127, (DefaultConstructorMarker)null);
   }

   public PurchaseSeries(String brandId, String brandName, String seriesId, String seriesName, int totalCount, int totalValue, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei> imeis) {
      this.brandId = brandId;
      this.brandName = brandName;
      this.seriesId = seriesId;
      this.seriesName = seriesName;
      this.totalCount = totalCount;
      this.totalValue = totalValue;
      this.imeis = imeis;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PurchaseSeries(String brandId, String brandName, String seriesId, String seriesName, int totalCount, int totalValue, List imeis, int mask, DefaultConstructorMarker marker) {
      // For example mask 64 keeps every argument except imeis, which becomes null.
      this((mask & 1) != 0?(String)null:brandId, (mask & 2) != 0?(String)null:brandName, (mask & 4) != 0?(String)null:seriesId, (mask & 8) != 0?(String)null:seriesName, (mask & 16) != 0?0:totalCount, (mask & 32) != 0?0:totalValue, (mask & 64) != 0?(List)null:imeis);
   }

   public final String getBrandId() {
      return this.brandId;
   }

   public final org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries copy(String brandId, String brandName, String seriesId, String seriesName, int totalCount, int totalValue, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei> imeis) {
      // Only the passed arguments are used, so values that should stay the same must be read from
      // the old instance and passed back.
      return new org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries(brandId, brandName, seriesId, seriesName, totalCount, totalValue, imeis);
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei> getImeis() {
      return this.imeis;
   }

   public final String getSeriesId() {
      return this.seriesId;
   }

   public final String getSeriesName() {
      return this.seriesName;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final int getTotalValue() {
      return this.totalValue;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries) {
            org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries series = (org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries)other;
            // && stops at the first unequal field; the imeis comparison goes through List.equals
            // and so through PurchaseImei.equals element by element.
            if(Intrinsics.areEqual(this.brandId, series.brandId) && Intrinsics.areEqual(this.brandName, series.brandName) && Intrinsics.areEqual(this.seriesId, series.seriesId) && Intrinsics.areEqual(this.seriesName, series.seriesName) && this.totalCount == series.totalCount && this.totalValue == series.totalValue && Intrinsics.areEqual(this.imeis, series.imeis)) {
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
      String text = this.brandId;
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

      int count = this.totalCount;
      int value = this.totalValue;
      List imeiList = this.imeis;
      int imeisHash = 0;
      if(imeiList != null) {
         imeisHash = imeiList.hashCode();
      }

      // With every field null or 0 except totalValue 1, the result is 1 × 31 + 0 = 31; larger sums
      // may overflow and wrap silently.
      return ((((((brandIdHash * 31 + brandNameHash) * 31 + seriesIdHash) * 31 + seriesNameHash) * 31 + count) * 31 + value) * 31) + imeisHash;
   }

   @Override
   public String toString() {
      // Labelled MyPurchaseSeriese, and each record in imeis prints through its own long toString.
      return "MyPurchaseSeriese(brandId=" + this.brandId + ", brandName=" + this.brandName + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ", imeis=" + this.imeis + ")";
   }
}
