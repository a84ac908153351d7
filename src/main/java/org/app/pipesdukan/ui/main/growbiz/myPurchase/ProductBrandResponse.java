/*
 * Holds one brand entry: an active flag, description, id, image, name and position. Apart from the
 * primitive active flag, every field may be null, and neither the constructors nor copy check
 * anything. The no-argument constructor routes through the mask constructor with all six bits set,
 * giving false and nulls. equals and hashCode cover all six fields in constructor order.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBrandResponse {
   private boolean active;
   private String brandDesc;
   private Integer brandId;
   private String brandImg;
   private String brandName;
   private Integer position;

   public ProductBrandResponse() {
      // Mask 63 is 1+2+4+8+16+32, so active becomes false and the five other fields become null.
      // The default object's hashCode is therefore 0.
      this(false, (String)null, (Integer)null, (String)null, (String)null, (Integer)null, 63, (DefaultConstructorMarker)null);
   }

   public ProductBrandResponse(boolean active, String brandDesc, Integer brandId, String brandImg, String brandName, Integer position) {
      this.active = active;
      this.brandDesc = brandDesc;
      this.brandId = brandId;
      this.brandImg = brandImg;
      this.brandName = brandName;
      this.position = position;
   }

   // Default-arguments constructor: each set bit in the mask selects the default value.
   public ProductBrandResponse(boolean active, String brandDesc, Integer brandId, String brandImg, String brandName, Integer position, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is active, then 2 brandDesc, 4 brandId, 8 brandImg, 16 brandName and 32 position.
      // Mask 1 alone forces active to false while keeping every other argument.
      this((mask & 1) != 0 ? false : active, 
              (mask & 2) != 0 ? null : brandDesc, 
              (mask & 4) != 0 ? null : brandId, 
              (mask & 8) != 0 ? null : brandImg, 
              (mask & 16) != 0 ? null : brandName, 
              (mask & 32) != 0 ? null : position);
   }

   /**
    * Builds a new object from exactly the values given; nothing is taken from this one.
    */
   public final ProductBrandResponse copy(boolean active, String brandDesc, Integer brandId, String brandImg, String brandName, Integer position) {
      return new ProductBrandResponse(active, brandDesc, brandId, brandImg, brandName, position);
   }

   public final boolean getActive() {
      return active;
   }

   public final String getBrandDesc() {
      return brandDesc;
   }

   public final Integer getBrandId() {
      return brandId;
   }

   public final String getBrandImg() {
      return brandImg;
   }

   public final String getBrandName() {
      return brandName;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true. Otherwise the other object must be a ProductBrandResponse with
      // equal active (compared with ==), then equal brandDesc, brandId, brandImg, brandName and
      // position (through Intrinsics.areEqual, where two nulls match).
      if (this != other) {
         if (other instanceof ProductBrandResponse) {
            boolean thisActive = this.active;
            ProductBrandResponse that = (ProductBrandResponse)other;
            boolean thatActive = that.active;
            if(thisActive == thatActive) {
               boolean same = Intrinsics.areEqual(this.brandDesc, that.brandDesc);
               if(same) {
                  same = Intrinsics.areEqual(this.brandId, that.brandId);
                  if(same) {
                     String thisText = this.brandImg;
                     String thatText = that.brandImg;
                     boolean sameText = Intrinsics.areEqual(thisText, thatText);
                     if(sameText) {
                        thisText = this.brandName;
                        thatText = that.brandName;
                        sameText = Intrinsics.areEqual(thisText, thatText);
                        if(sameText) {
                           same = Intrinsics.areEqual(this.position, that.position);
                           if(same) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Integer getPosition() {
      return this.position;
   }

   @Override
   public int hashCode() {
      // active adds 1 or 0, each later field is added after multiplying by 31, and null adds 0.
      // With active true and every other field null, the steps are 31, 961, 29791, 923521 and
      // 28629151, which is returned.
      byte one = 1;
      boolean isActive = this.active;
      int result = isActive ? one : 0;
      result *= 31;
      String brandDescValue = this.brandDesc;
      int hash;
      if(brandDescValue != null) {
         hash = brandDescValue.hashCode();
      } else {
         hash = 0;
      }

      hash = (result + hash) * 31;
      Integer brandIdValue = this.brandId;
      int total;
      if(brandIdValue != null) {
         total = brandIdValue.hashCode();
      } else {
         total = 0;
      }

      total = (hash + total) * 31;
      String brandImgValue = this.brandImg;
      if(brandImgValue != null) {
         hash = brandImgValue.hashCode();
      } else {
         hash = 0;
      }

      hash = (total + hash) * 31;
      String brandNameValue = this.brandName;
      if(brandNameValue != null) {
         total = brandNameValue.hashCode();
      } else {
         total = 0;
      }

      total = (hash + total) * 31;
      Integer positionValue = this.position;
      if(positionValue != null) {
         hash = positionValue.hashCode();
      } else {
         hash = 0;
      }

      return total + hash;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("ProductBrandResponse(active=").append(this.active)
              .append(", brandDesc=").append(this.brandDesc)
              .append(", brandId=").append(this.brandId)
              .append(", brandImg=").append(this.brandImg)
              .append(", brandName=").append(this.brandName)
              .append(", position=").append(this.position)
              .append(")").toString();
   }
}
