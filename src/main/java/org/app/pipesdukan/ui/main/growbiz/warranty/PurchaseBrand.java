/*
 * Holds one brand's purchase totals along with its list of PurchaseSeries, a Products value and an
 * imeis string, and PurchaseResponse holds a list of these. Values enter only through the
 * constructors and are read through getters. No method here writes a field afterward, so a changed
 * brand is made with copy or copy$default. equals, hashCode and toString all cover the same nine
 * fields in the same order, so two brands are equal only when their nested series lists and
 * Products are equal too.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products;

public final class PurchaseBrand {
   private String brandId;
   private String brandName;
   /**
    * Both prices are kept as text, so equals compares them as strings and "100" does not match
    * "100.0".
    */
   private String priceDop;
   private String priceMrp;
   /**
    * Plain ints that default to 0 and are compared with ==, unlike the nullable fields around
    * them.
    */
   private int totalCount;
   private int totalValue;
   /**
    * The list reference is stored as given, so later changes to that list by its holder show up
    * here, including in hashCode, which reads the list on every call.
    */
   private List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries> series;
   private String imeis;
   private Products products;

   public PurchaseBrand(String brandId, String brandName, String priceDop, String priceMrp, int totalCount, int totalValue, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries> series, String imeis, Products products) {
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

   // Each bit set in mask replaces the matching argument with its default value.
   public PurchaseBrand(String brandId, String brandName, String priceDop, String priceMrp, int totalCount, int totalValue, List series, String imeis, Products products, int mask,
           DefaultConstructorMarker marker) {
      // For example mask 3 (bits 1 and 2) makes brandId and brandName null and keeps the rest;
      // bits 16 and 32 reset the two ints to 0, since a primitive cannot be null.
      this((mask & 1) != 0?(String)null:brandId, (mask & 2) != 0?(String)null:brandName, (mask & 4) != 0?(String)null:priceDop, (mask & 8) != 0?(String)null:priceMrp, (mask & 16) != 0?0:totalCount, (mask & 32) != 0?0:totalValue, series, (mask & 128) != 0?(String)null:imeis, (mask & 256) != 0?(Products)null:products);
   }

   // Each bit set in mask keeps the source's value for the matching argument.
   public static org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand copy$default(org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand source, String brandId, String brandName, String priceDop, String priceMrp, int totalCount, int totalValue, List series, String imeis, Products products, int mask, Object ignored) {
      // For example mask 5 (bits 1 and 4) takes brandId and priceDop from source and every other
      // field from the arguments; mask 0 builds purely from the arguments, and 511 yields a
      // field-for-field duplicate of source.
      if((mask & 1) != 0) {
         brandId = source.brandId;
      }

      if((mask & 2) != 0) {
         brandName = source.brandName;
      }

      if((mask & 4) != 0) {
         priceDop = source.priceDop;
      }

      if((mask & 8) != 0) {
         priceMrp = source.priceMrp;
      }

      if((mask & 16) != 0) {
         totalCount = source.totalCount;
      }

      if((mask & 32) != 0) {
         totalValue = source.totalValue;
      }

      if((mask & 64) != 0) {
         series = source.series;
      }

      if((mask & 128) != 0) {
         imeis = source.imeis;
      }

      if((mask & 256) != 0) {
         products = source.products;
      }

      // The result is a new instance, but the series and products references are shared with
      // source, not duplicated.
      return source.copy(brandId, brandName, priceDop, priceMrp, totalCount, totalValue, series, imeis, products);
   }

   public final String getBrandId() {
      return this.brandId;
   }

   public final org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand copy(String brandId, String brandName, String priceDop, String priceMrp, int totalCount, int totalValue, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries> series, String imeis, Products products) {
      // Every argument is stored as given, so a list passed here is shared between the caller and
      // the new brand.
      return new org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand(brandId, brandName, priceDop, priceMrp, totalCount, totalValue, series, imeis, products);
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final String getImeis() {
      return this.imeis;
   }

   public final String getPriceDop() {
      return this.priceDop;
   }

   public final String getPriceMrp() {
      return this.priceMrp;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance returns true at once; otherwise instanceof rejects null and other
      // classes, and the chained && stops at the first field that differs.
      if(this != other) {
         if(other instanceof org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand) {
            org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand brand = (org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the series list is compared element by element through
            // PurchaseSeries.equals.
            if(Intrinsics.areEqual(this.brandId, brand.brandId) && Intrinsics.areEqual(this.brandName, brand.brandName) && Intrinsics.areEqual(this.priceDop, brand.priceDop) && Intrinsics.areEqual(this.priceMrp, brand.priceMrp) && this.totalCount == brand.totalCount && this.totalValue == brand.totalValue && Intrinsics.areEqual(this.series, brand.series) && Intrinsics.areEqual(this.imeis, brand.imeis) && Intrinsics.areEqual(this.products, brand.products)) {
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

   public final Products getProducts() {
      return this.products;
   }

   public final List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries> getSeries() {
      return this.series;
   }

   public final int getTotalCount() {
      return this.totalCount;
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

      text = this.priceDop;
      int priceDopHash;
      if(text != null) {
         priceDopHash = text.hashCode();
      } else {
         priceDopHash = 0;
      }

      text = this.priceMrp;
      int priceMrpHash;
      if(text != null) {
         priceMrpHash = text.hashCode();
      } else {
         priceMrpHash = 0;
      }

      int count = this.totalCount;
      int value = this.totalValue;
      List seriesList = this.series;
      int seriesHash = 0;
      if(seriesList != null) {
         seriesHash = seriesList.hashCode();
      }

      text = this.imeis;
      int imeisHash;
      if(text != null) {
         imeisHash = text.hashCode();
      } else {
         imeisHash = 0;
      }

      Products productsValue = this.products;
      int productsHash = 0;
      if(productsValue != null) {
         productsHash = productsValue.hashCode();
      }

      // Each step multiplies the running value by 31 and adds the next field's hash, with null
      // counting as 0; with only totalCount set to 2 the result is 2 × 31^4 = 1847042, and larger
      // sums wrap around int silently.
      return (((((((brandIdHash * 31 + brandNameHash) * 31 + priceDopHash) * 31 + priceMrpHash) * 31 + count) * 31 + value) * 31 + seriesHash) * 31 + imeisHash) * 31 + productsHash;
   }

   public final int getTotalValue() {
      return this.totalValue;
   }

   @Override
   public String toString() {
      // The text starts with the label MyPurchaseBrand rather than the class name, and series and
      // products print through their own toString.
      return "MyPurchaseBrand(brandId=" + this.brandId + ", brandName=" + this.brandName + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ", series=" + this.series + ", imeis=" + this.imeis + ", products=" + this.products + ")";
   }
}
