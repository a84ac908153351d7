/*
 * Wraps a list of ProductBrandResponse entries with a message and an int status. The list must be
 * non-null: both the constructor and copy pass it through Intrinsics.checkParameterIsNotNull,
 * which throws before any object is built. copy$default fills masked fields from an existing
 * object and then goes through copy, so the same check runs there too. equals and hashCode use
 * productBrand, message and status in that order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrandResponse {
   private String message;
   private List<ProductBrandResponse> productBrand;
   private final int status;

   public BrandResponse(List<ProductBrandResponse> productBrand, String message, int status) {
      Intrinsics.checkParameterIsNotNull(productBrand, "productBrand");
      this.productBrand = productBrand;
      this.message = message;
      this.status = status;
   }

   // Default-arguments constructor: bit 2 of the mask selects the default message.
   public BrandResponse(List productBrand, String message, int status, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is read, so a null productBrand still reaches the check in the main constructor
      // and throws whatever the mask.
      this(productBrand, (mask & 2) != 0 ? null : message, status);
   }

   // Copies the response, taking each field whose mask bit is set from the source.
   public static BrandResponse copy$default(BrandResponse source, List productBrand, String message, int status, int mask, Object ignored) {
      // Bit 1 is productBrand, 2 is message and 4 is status. Mask 6 keeps message and status from
      // source and takes the list from the argument, which must then be non-null.
      if((mask & 1) != 0) {
         productBrand = source.productBrand;
      }

      if((mask & 2) != 0) {
         message = source.message;
      }

      if((mask & 4) != 0) {
         status = source.status;
      }

      // When bit 1 is set, the new object shares the source's list reference rather than a copy.
      return source.copy(productBrand, message, status);
   }

   public final String getMessage() {
      return message;
   }

   public final BrandResponse copy(List<ProductBrandResponse> productBrand, String message, int status) {
      Intrinsics.checkParameterIsNotNull(productBrand, "productBrand");
      return new BrandResponse(productBrand, message, status);
   }

   public final List<ProductBrandResponse> getProductBrand() {
      return this.productBrand;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      // Identity gives true. Otherwise the other object must be a BrandResponse whose list,
      // message and status all match: the list and message through Intrinsics.areEqual, the status
      // with ==.
      if (this != other) {
         List thisBrands;
         String thisMessage;
         boolean same;
         matched: {
            if (other instanceof BrandResponse) {
               thisBrands = this.productBrand;
               BrandResponse that = (BrandResponse)other;
               List thatBrands = that.productBrand;
               same = Intrinsics.areEqual(thisBrands, thatBrands);
               if(same) {
                  thisMessage = this.message;
                  String thatMessage = that.message;
                  same = Intrinsics.areEqual(thisMessage, thatMessage);
                  if(same) {
                     int thisStatus = this.status;
                     int thatStatus = that.status;
                     if(thisStatus == thatStatus) {
                        break matched;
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
      // Null fields count as 0, and status is added last with no multiply after it. With an empty
      // list (List.hashCode gives 1), a null message and status 0, the steps are 1*31 = 31 and
      // (31+0)*31 = 961, plus 0, giving 961.
      List brands = this.productBrand;
      int messageHash = 0;
      int brandsHash;
      if(brands != null) {
         brandsHash = brands.hashCode();
      } else {
         brandsHash = 0;
      }

      int result = brandsHash * 31;
      String messageValue = this.message;
      if(messageValue != null) {
         messageHash = messageValue.hashCode();
      }

      int statusValue = this.status;
      return (result + messageHash) * 31 + statusValue;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("BrandResponse(productBrand=").append(this.productBrand)
              .append(", message=").append(this.message)
              .append(", status=").append(this.status)
              .append(")").toString();
   }
}
