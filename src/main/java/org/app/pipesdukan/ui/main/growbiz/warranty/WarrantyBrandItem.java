/*
 * Holds one brand row whose fields are all nullable: text ids and names, Double prices, Integer
 * totals, and series, imeis and products as plain strings rather than nested objects. Values are
 * fixed by the single constructor and read through getters. There is no copy method, so a changed
 * item needs a new constructor call. equals and hashCode cover all nine fields.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import kotlin.jvm.internal.Intrinsics;

public final class WarrantyBrandItem {
   private String brandId;
   private String brandName;
   /**
    * Double prices are compared through Intrinsics.areEqual, which uses Double.equals, so 0.0 and
    * -0.0 differ and NaN equals NaN, unlike the == operator.
    */
   private Double priceDop;
   private Double priceMrp;
   /**
    * Boxed Integers, so unlike the int totals in PurchaseBrand these can be null and are compared
    * by value rather than by reference.
    */
   private Integer totalCount;
   private Integer totalValue;
   /**
    * Held as single strings, so equals compares them character by character with no notion of
    * elements or order inside them.
    */
   private String series;
   private String imeis;
   private String products;

   public WarrantyBrandItem(String brandId, String brandName, Double priceDop, Double priceMrp, Integer totalCount, Integer totalValue, String series, String imeis, String products) {
      this.brandId = brandId;
      this.brandName = brandName;
      this.priceDop = priceDop;
      this.priceMrp = priceMrp;
      this.totalCount = totalCount;
      this.totalValue = totalValue;
      this.series = series;
      this.imeis = imeis;
      this.products = products;
   }

   public final String getBrandId() {
      return this.brandId;
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final String getImeis() {
      return this.imeis;
   }

   public final Double getPriceDop() {
      return this.priceDop;
   }

   public final Double getPriceMrp() {
      return this.priceMrp;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof WarrantyBrandItem) {
            WarrantyBrandItem item = (WarrantyBrandItem)other;
            if(Intrinsics.areEqual(this.brandId, item.brandId) && Intrinsics.areEqual(this.brandName, item.brandName) && Intrinsics.areEqual(this.priceDop, item.priceDop) && Intrinsics.areEqual(this.priceMrp, item.priceMrp) && Intrinsics.areEqual(this.totalCount, item.totalCount) && Intrinsics.areEqual(this.totalValue, item.totalValue) && Intrinsics.areEqual(this.series, item.series) && Intrinsics.areEqual(this.imeis, item.imeis) && Intrinsics.areEqual(this.products, item.products)) {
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

   public final String getProducts() {
      return this.products;
   }

   public final String getSeries() {
      return this.series;
   }

   public final Integer getTotalCount() {
      return this.totalCount;
   }

   @Override
   public int hashCode() {
      String text = this.brandId;
      // productsHash starts at 0 and is set only at the end when products is non-null, matching
      // the null-as-0 rule applied to every other field.
      int productsHash = 0;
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

      Double price = this.priceDop;
      int priceDopHash;
      if(price != null) {
         // Double.hashCode folds the 64-bit pattern into an int, so equal Doubles hash alike while
         // 0.0 and -0.0 hash differently, in step with equals.
         priceDopHash = price.hashCode();
      } else {
         priceDopHash = 0;
      }

      price = this.priceMrp;
      int priceMrpHash;
      if(price != null) {
         priceMrpHash = price.hashCode();
      } else {
         priceMrpHash = 0;
      }

      Integer number = this.totalCount;
      int totalCountHash;
      if(number != null) {
         totalCountHash = number.hashCode();
      } else {
         totalCountHash = 0;
      }

      number = this.totalValue;
      int totalValueHash;
      if(number != null) {
         totalValueHash = number.hashCode();
      } else {
         totalValueHash = 0;
      }

      text = this.series;
      int seriesHash;
      if(text != null) {
         seriesHash = text.hashCode();
      } else {
         seriesHash = 0;
      }

      text = this.imeis;
      int imeisHash;
      if(text != null) {
         imeisHash = text.hashCode();
      } else {
         imeisHash = 0;
      }

      text = this.products;
      if(text != null) {
         productsHash = text.hashCode();
      }

      // Uses the same 31-multiplier fold as PurchaseBrand; with only totalCount set to 3 the
      // result is 3 × 31^4 = 2770563.
      return (((((((brandIdHash * 31 + brandNameHash) * 31 + priceDopHash) * 31 + priceMrpHash) * 31 + totalCountHash) * 31 + totalValueHash) * 31 + seriesHash) * 31 + imeisHash) * 31 + productsHash;
   }

   public final Integer getTotalValue() {
      return this.totalValue;
   }

   @Override
   public String toString() {
      // Labelled WarrantyBrandsItem rather than the class name, and null fields print as the text
      // null.
      return "WarrantyBrandsItem(brandId=" + this.brandId + ", brandName=" + this.brandName + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ", series=" + this.series + ", imeis=" + this.imeis + ", products=" + this.products + ")";
   }
}
