/*
 * Holds a brand with its id, name, description, image, position, active flag and a list of
 * PurchaseSeries. Every field is boxed or a reference and may be null, and no method checks any of
 * them. Fields are declared in a different order from the constructor parameters. The mask bits,
 * equals, hashCode and toString all follow the constructor order, not the declaration order. The
 * no-argument constructor sets all seven mask bits, giving an all-null object.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsBrand {
   private Boolean active;
   private Integer brandId;
   private String brandImg;
   private String brandName;
   private String brandDesc;
   /**
    * The list passed in is stored as-is, so the caller and this object share one list.
    */
   private List<PurchaseSeries> brandSeries;
   private Integer position;

   public ProductsBrand() {
      // 127 is 1+2+4+8+16+32+64, one bit per parameter, so every field ends up null and hashCode
      // returns 0.
      this(null, null, null, null, null, null, null, 127, null);
   }

   public ProductsBrand(Integer brandId, String brandName, String brandDesc, String brandImg, Integer position, Boolean active, List<PurchaseSeries> brandSeries) {
      this.brandId = brandId;
      this.brandName = brandName;
      this.brandDesc = brandDesc;
      this.brandImg = brandImg;
      this.position = position;
      this.active = active;
      this.brandSeries = brandSeries;
   }

   // Default-arguments constructor: each set bit in the mask selects the default value.
   public ProductsBrand(Integer brandId, String brandName, String brandDesc, String brandImg, Integer position, Boolean active, List brandSeries, int mask, DefaultConstructorMarker marker) {
      // Bits follow constructor order: 1 brandId, 2 brandName, 4 brandDesc, 8 brandImg, 16
      // position, 32 active, 64 brandSeries. For example, mask 48 nulls only position and active.
      this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : brandDesc, (mask & 8) != 0 ? null : brandImg, (mask & 16) != 0 ? null : position, (mask & 32) != 0 ? null : active, (mask & 64) != 0 ? null : brandSeries);
   }

   public final Boolean getActive() {
      return active;
   }

   /**
    * The same brandSeries reference is passed through, so the new object shares the list with
    * whoever supplied it.
    */
   public final ProductsBrand copy(Integer brandId, String brandName, String brandDesc, String brandImg, Integer position, Boolean active, List<PurchaseSeries> brandSeries) {
      return new ProductsBrand(brandId, brandName, brandDesc, brandImg, position, active, brandSeries);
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

   public final List<PurchaseSeries> getBrandSeries() {
      return brandSeries;
   }

   public final Integer getPosition() {
      return position;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true. Otherwise the other object must be a ProductsBrand that matches
      // brandId, brandName, brandDesc, brandImg, position, active and brandSeries in that order,
      // and the first mismatch returns false. The lists are compared with List.equals, element by
      // element.
      if (this != other) {
         Object thisValue;
         boolean same;
         if (other instanceof ProductsBrand) {
            thisValue = this.brandId;
            ProductsBrand that = (ProductsBrand)other;
            Object thatValue = that.brandId;
            boolean sameId = Intrinsics.areEqual(thisValue, thatValue);
            if(sameId) {
               thisValue = this.brandName;
               thatValue = that.brandName;
               same = Intrinsics.areEqual(thisValue, thatValue);
               if(same) {
                  thisValue = this.brandDesc;
                  thatValue = that.brandDesc;
                  same = Intrinsics.areEqual(thisValue, thatValue);
                  if(same) {
                     thisValue = this.brandImg;
                     thatValue = that.brandImg;
                     same = Intrinsics.areEqual(thisValue, thatValue);
                     if(same) {
                        same = Intrinsics.areEqual(this.position, that.position);
                        if(same) {
                           thisValue = this.active;
                           thatValue = that.active;
                           same = Intrinsics.areEqual(thisValue, thatValue);
                           if(same) {
                              thisValue = this.brandSeries;
                              thatValue = that.brandSeries;
                              same = Intrinsics.areEqual(thisValue, thatValue);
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
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Null fields add 0, and the list hashes through its elements. With brandId 7 and the rest
      // null, the total goes 217, 6727, 208537, 6464647 and 200404057. Then 200404057*31 =
      // 6212525767 overflows and wraps to 1917558471, which is returned.
      Integer brandIdValue = this.brandId;
      int seriesHash = 0;
      int result;
      if(brandIdValue != null) {
         result = brandIdValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String text = this.brandName;
      int total;
      if(text != null) {
         total = text.hashCode();
      } else {
         total = 0;
      }

      total = (result + total) * 31;
      text = this.brandDesc;
      int hash;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      total = (total + hash) * 31;
      text = this.brandImg;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      total = (total + hash) * 31;
      Integer positionValue = this.position;
      if(positionValue != null) {
         hash = positionValue.hashCode();
      } else {
         hash = 0;
      }

      total = (total + hash) * 31;
      Boolean activeValue = this.active;
      if(activeValue != null) {
         hash = activeValue.hashCode();
      } else {
         hash = 0;
      }

      total = (total + hash) * 31;
      List seriesValue = this.brandSeries;
      if(seriesValue != null) {
         seriesHash = seriesValue.hashCode();
      }

      return total + seriesHash;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("ProductsBrand(brandId=").append(this.brandId)
              .append(", brandName=").append(this.brandName)
              .append(", brandDesc=").append(this.brandDesc)
              .append(", brandImg=").append(this.brandImg)
              .append(", position=").append(this.position)
              .append(", active=").append(this.active)
              .append(", brandSeries=").append(this.brandSeries)
              .append(")").toString();
   }
}
