/*
 * Pairs two ProductBrand values with a message and an int status. The constructor and copy both
 * require brand and message to be non-null, and copy$default routes through copy, so a masked copy
 * passes the same checks. equals compares brand, brands, message and status in that order and
 * stops at the first difference.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two ProductBrand values, brand and brands, and both count in equals and hashCode.
 * Swapping them changes the hash unless their hashes are equal.
 */
public final class ProductsBrandResponse {
   private ProductBrand brand;
   private ProductBrand brands;
   private String message;
   private int status;

   public ProductsBrandResponse(ProductBrand brand, ProductBrand brands, String message, int status) {
      // brand and message go through Intrinsics.checkParameterIsNotNull. brands does not, and it is the one field the mask
      // constructor can default to null.
      Intrinsics.checkParameterIsNotNull(brand, "brand");
      Intrinsics.checkParameterIsNotNull(message, "message");
      this.brand = brand;
      this.brands = brands;
      this.message = message;
      this.status = status;
   }

   // Default-arguments constructor: bit 2 of the mask selects the default brands.
   public ProductsBrandResponse(ProductBrand brand, ProductBrand brands, String message, int status, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is read. brand and message are passed on unchanged, so a null brand or message
      // still throws whatever the mask.
      this(brand, (mask & 2) != 0 ? null : brands, message, status);
   }

   // Copies the response, taking each field whose mask bit is set from the source.
   public static ProductsBrandResponse copy$default(ProductsBrandResponse source, ProductBrand brand, ProductBrand brands, String message, int status, int mask, Object ignored) {
      // Bit 1 is brand, 2 is brands, 4 is message and 8 is status. Mask 12 (4 + 8) keeps message
      // and status from source and takes brand and brands from the arguments, so brand must then
      // be non-null.
      if((mask & 1) != 0) {
         brand = source.brand;
      }

      if((mask & 2) != 0) {
         brands = source.brands;
      }

      if((mask & 4) != 0) {
         message = source.message;
      }

      if((mask & 8) != 0) {
         status = source.status;
      }

      // ProductBrand references are passed on as they are, so for each set bit the copy and the
      // source hold the same object.
      return source.copy(brand, brands, message, status);
   }

   public final ProductBrand getBrand() {
      return brand;
   }

   public final ProductBrand getBrands() {
      return brands;
   }

   public final ProductsBrandResponse copy(ProductBrand brand, ProductBrand brands, String message, int status) {
      // These checks run before the constructor, which repeats them, so a null fails here first
      // under the same parameter name.
      Intrinsics.checkParameterIsNotNull(brand, "brand");
      Intrinsics.checkParameterIsNotNull(message, "message");
      return new ProductsBrandResponse(brand, brands, message, status);
   }

   public final String getMessage() {
      return this.message;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true; a non-ProductsBrandResponse or any mismatch returns false. brands
      // is compared with Intrinsics.areEqual, so two null values count as equal.
      if (this != other) {
         ProductBrand thisBrand;
         Object thatValue;
         Object thisValue;
         boolean same;
         matched: {
            if (other instanceof ProductsBrandResponse) {
               thisBrand = this.brand;
               ProductsBrandResponse that = (ProductsBrandResponse)other;
               ProductBrand thatBrand = that.brand;
               boolean sameBrand = Intrinsics.areEqual(thisBrand, thatBrand);
               if(sameBrand) {
                  thisValue = this.brands;
                  thatValue = that.brands;
                  same = Intrinsics.areEqual(thisValue, thatValue);
                  if(same) {
                     thisValue = this.message;
                     String thatMessage = that.message;
                     same = Intrinsics.areEqual(thisValue, thatMessage);
                     if(same) {
                        int thisStatus = this.status;
                        int thatStatus = that.status;
                        if(thisStatus == thatStatus) {
                           break matched;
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
      // Each field is folded as total*31 plus its hash, with null adding 0, and status is added
      // last. With brands null and status 3, the result is ((hash(brand)*31)*31 +
      // hash(message))*31 + 3 in wrapping int arithmetic.
      ProductBrand brandValue = this.brand;
      int messageHash = 0;
      int result;
      if(brandValue != null) {
         result = brandValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      brandValue = this.brands;
      int hash;
      if(brandValue != null) {
         hash = brandValue.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      String messageValue = this.message;
      if(messageValue != null) {
         messageHash = messageValue.hashCode();
      }

      int statusValue = this.status;
      return (result + messageHash) * 31 + statusValue;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("ProductsBrandResponse(brand=").append(this.brand)
              .append(", brands=").append(this.brands)
              .append(", message=").append(this.message)
              .append(", status=").append(this.status)
              .append(")").toString();
   }
}
