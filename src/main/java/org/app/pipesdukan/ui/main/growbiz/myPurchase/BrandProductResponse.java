/*
 * Holds one brand's result: a status code, a message, the brand's id and name, and its list of
 * MyPurchaseBrandSeries. Values are set once in the constructor and then only read through
 * getters. To change a value, build a new object through copy or copy$default; copy$default takes
 * each field whose mask bit is set from an existing object. equals and hashCode cover all five
 * fields in the same order, and no field is checked for null anywhere.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrandProductResponse {
   private Integer brandId;
   private String brandName;
   private String message;
   private List<MyPurchaseBrandSeries> series;
   private int status;

   /**
    * No argument is checked, so message, brandId, brandName and series may all be null, and every
    * method below treats null as an ordinary value.
    */
   public BrandProductResponse(int status, String message, Integer brandId, String brandName, List<MyPurchaseBrandSeries> series) {
      this.status = status;
      this.message = message;
      this.brandId = brandId;
      this.brandName = brandName;
      this.series = series;
   }

   // Default-arguments constructor: bit 2 of the mask selects the default message.
   public BrandProductResponse(int status, String message, Integer brandId, String brandName, List series, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is read. With mask 2 the message becomes null, while status, brandId, brandName
      // and series pass through as given.
      this(status, (mask & 2) != 0 ? null : message, brandId, brandName, series);
   }

   // Copies the response, taking each field whose mask bit is set from the source.
   public static BrandProductResponse copy$default(BrandProductResponse source, int status, String message, Integer brandId, String brandName, List series, int mask, Object ignored) {
      // Bits 1, 2, 4, 8 and 16 follow the parameter order. For example, mask 5 (1 + 4) keeps
      // status and brandId from source and uses the message, brandName and series passed in.
      if((mask & 1) != 0) {
         status = source.status;
      }

      if((mask & 2) != 0) {
         message = source.message;
      }

      if((mask & 4) != 0) {
         brandId = source.brandId;
      }

      if((mask & 8) != 0) {
         brandName = source.brandName;
      }

      if((mask & 16) != 0) {
         series = source.series;
      }

      // The new object receives the same series list reference, not a copy, so later changes to
      // that list show through both objects.
      return source.copy(status, message, brandId, brandName, series);
   }

   public final Integer getBrandId() {
      return brandId;
   }

   public final BrandProductResponse copy(int status, String message, Integer brandId, String brandName, List<MyPurchaseBrandSeries> series) {
      return new BrandProductResponse(status, message, brandId, brandName, series);
   }

   public final String getBrandName() {
      return brandName;
   }

   public final String getMessage() {
      return message;
   }

   public final List<MyPurchaseBrandSeries> getSeries() {
      return series;
   }

   public final int getStatus() {
      return status;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true. Otherwise the other object must be a BrandProductResponse
      // that matches on status, then message, brandId, brandName and series, stopping at the first
      // difference. Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
      if (this != other) {
         Object thisValue;
         String thisText;
         boolean same;
         matched: {
            if (other instanceof BrandProductResponse) {
               int thisStatus = this.status;
               BrandProductResponse that = (BrandProductResponse)other;
               int thatStatus = that.status;
               if(thisStatus == thatStatus) {
                  thisText = this.message;
                  Object thatMessage = that.message;
                  same = Intrinsics.areEqual(thisText, thatMessage);
                  if(same) {
                     thisValue = this.brandId;
                     Object thatBrandId = that.brandId;
                     same = Intrinsics.areEqual(thisValue, thatBrandId);
                     if(same) {
                        thisText = this.brandName;
                        String thatBrandName = that.brandName;
                        same = Intrinsics.areEqual(thisText, thatBrandName);
                        if(same) {
                           thisValue = this.series;
                           List thatSeries = that.series;
                           same = Intrinsics.areEqual(thisValue, thatSeries);
                           if(same) {
                              break matched;
                           }
                        }
                     }
                  }
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Each field's hash is added and the total multiplied by 31, with null counting as 0; int
      // overflow wraps. With status 2 and every other field null, the steps are 62, 1922, 59582
      // and 1847042, and 1847042 is returned.
      int result = this.status * 31;
      String messageValue = this.message;
      int hash;
      if(messageValue != null) {
         hash = messageValue.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      Integer brandIdValue = this.brandId;
      int total;
      if(brandIdValue != null) {
         total = brandIdValue.hashCode();
      } else {
         total = 0;
      }

      total = (result + total) * 31;
      String brandNameValue = this.brandName;
      if(brandNameValue != null) {
         result = brandNameValue.hashCode();
      } else {
         result = 0;
      }

      total = (total + result) * 31;
      List seriesValue = this.series;
      if(seriesValue != null) {
         result = seriesValue.hashCode();
      } else {
         result = 0;
      }

      return total + result;
   }

   @Override
   public String toString() {
      // Prints every field in constructor order; a null field prints as the word null.
      return new StringBuilder().append("BrandProductResponse(status=").append(this.status)
              .append(", message=").append(this.message)
              .append(", brandId=").append(this.brandId)
              .append(", brandName=").append(this.brandName)
              .append(", series=").append(this.series)
              .append(")").toString();
   }
}
