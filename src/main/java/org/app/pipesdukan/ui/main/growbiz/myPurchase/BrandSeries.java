/*
 * Describes one series of a brand: whether it is active, its list of BrandSubSeries, a position, a
 * description, an id, a name, and a flag telling whether its products have been loaded. The list,
 * description and name must be non-null; the constructor and copy both check them with
 * Intrinsics.checkParameterIsNotNull. copy$default takes fields from an existing object by mask
 * and then calls copy, so its result passes the same checks. equals and hashCode run over all
 * seven fields in constructor order, comparing booleans and ints with == and the rest with
 * Intrinsics.areEqual.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSeries {
   private boolean active;
   private List<BrandSubSeries> brandSubSeries;
   private boolean productsLoaded;
   private int position;
   private String seriesDesc;
   private int seriesId;
   private String seriesName;

   /**
    * brandSubSeries, seriesDesc and seriesName are passed through Intrinsics.checkParameterIsNotNull before any field is set.
    */
   public BrandSeries(boolean active, List<BrandSubSeries> brandSubSeries, int position, String seriesDesc, int seriesId, String seriesName, boolean productsLoaded) {
      Intrinsics.checkParameterIsNotNull(brandSubSeries, "brandSubSeries");
      Intrinsics.checkParameterIsNotNull(seriesDesc, "seriesDesc");
      Intrinsics.checkParameterIsNotNull(seriesName, "seriesName");
      this.active = active;
      this.brandSubSeries = brandSubSeries;
      this.position = position;
      this.seriesDesc = seriesDesc;
      this.seriesId = seriesId;
      this.seriesName = seriesName;
      this.productsLoaded = productsLoaded;
   }

   // Default-arguments constructor: bit 64 of the mask selects the default loaded flag.
   public BrandSeries(boolean active, List brandSubSeries, int position, String seriesDesc, int seriesId, String seriesName, boolean productsLoaded, int mask, DefaultConstructorMarker marker) {
      // Only bit 64 is read. Every other argument passes through unchanged, so a null
      // brandSubSeries, seriesDesc or seriesName still throws in the main constructor whatever the
      // mask.
      this(active, brandSubSeries, position, seriesDesc, seriesId, seriesName, (mask & 64) != 0 ? false : productsLoaded);
   }

   // Copies the series, taking each field whose mask bit is set from the source.
   public static BrandSeries copy$default(BrandSeries source, boolean active, List brandSubSeries, int position, String seriesDesc, int seriesId, String seriesName, boolean productsLoaded, int mask, Object ignored) {
      // Bits 1 to 64 follow the parameter order: active, brandSubSeries, position, seriesDesc,
      // seriesId, seriesName, productsLoaded. Mask 65 (1 + 64) keeps active and productsLoaded
      // from source and takes the other five from the arguments, which copy then checks for null.
      if((mask & 1) != 0) {
         active = source.active;
      }

      if((mask & 2) != 0) {
         brandSubSeries = source.brandSubSeries;
      }

      if((mask & 4) != 0) {
         position = source.position;
      }

      if((mask & 8) != 0) {
         seriesDesc = source.seriesDesc;
      }

      if((mask & 16) != 0) {
         seriesId = source.seriesId;
      }

      if((mask & 32) != 0) {
         seriesName = source.seriesName;
      }

      if((mask & 64) != 0) {
         productsLoaded = source.productsLoaded;
      }

      // The new object stores whatever list reference it receives, so a list taken from source is
      // the very same list in both objects.
      return source.copy(active, brandSubSeries, position, seriesDesc, seriesId, seriesName, productsLoaded);
   }

   public final boolean getActive() {
      return active;
   }

   public final List<BrandSubSeries> getBrandSubSeries() {
      return brandSubSeries;
   }

   public final int getPosition() {
      return position;
   }

   public final BrandSeries copy(boolean active, List<BrandSubSeries> brandSubSeries, int position, String seriesDesc, int seriesId, String seriesName, boolean productsLoaded) {
      Intrinsics.checkParameterIsNotNull(brandSubSeries, "brandSubSeries");
      Intrinsics.checkParameterIsNotNull(seriesDesc, "seriesDesc");
      Intrinsics.checkParameterIsNotNull(seriesName, "seriesName");
      return new BrandSeries(active, brandSubSeries, position, seriesDesc, seriesId, seriesName, productsLoaded);
   }

   public final String getSeriesDesc() {
      return seriesDesc;
   }

   public final int getSeriesId() {
      return seriesId;
   }

   public final String getSeriesName() {
      return seriesName;
   }

   public final boolean getProductsLoaded() {
      return productsLoaded;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true in the else branch; an object that is not a BrandSeries falls
      // through to false.
      if (this != other) {
         if (other instanceof BrandSeries) {
            boolean thisActive = this.active;
            BrandSeries that = (BrandSeries)other;
            boolean thatActive = that.active;
            boolean matches;
            if(thisActive == thatActive) {
               matches = true;
            } else {
               matches = false;
            }

            Object thisValue;
            if(matches) {
               // Fields are compared one by one in constructor order. The first mismatch leaves
               // the labeled block and returns false; a full match breaks out of it and returns
               // true.
               found: {
                  thisValue = this.brandSubSeries;
                  Object thatValue = that.brandSubSeries;
                  matches = Intrinsics.areEqual(thisValue, thatValue);
                  if(matches) {
                     int thisNumber = this.position;
                     int thatNumber = that.position;
                     if(thisNumber == thatNumber) {
                        matches = true;
                     } else {
                        matches = false;
                     }

                     if(matches) {
                        thisValue = this.seriesDesc;
                        thatValue = that.seriesDesc;
                        boolean sameDesc = Intrinsics.areEqual(thisValue, thatValue);
                        if(sameDesc) {
                           thisNumber = this.seriesId;
                           thatNumber = that.seriesId;
                           if(thisNumber == thatNumber) {
                              matches = true;
                           } else {
                              matches = false;
                           }

                           if(matches) {
                              thisValue = this.seriesName;
                              thatValue = that.seriesName;
                              boolean sameName = Intrinsics.areEqual(thisValue, thatValue);
                              if(sameName) {
                                 boolean thisLoaded = this.productsLoaded;
                                 boolean thatLoaded = that.productsLoaded;
                                 if(thisLoaded == thatLoaded) {
                                    matches = true;
                                 } else {
                                    matches = false;
                                 }

                                 if(matches) {
                                    break found;
                                 }
                              }
                           }
                        }
                     }
                  }

                  return false;
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A boolean adds 1 for true and 0 for false. The running total is multiplied by 31 before
      // each next field, and null object fields add 0.
      boolean isActive = this.active;
      int activeBit = isActive ? 1 : 0;
      int one = 1;
      int part;
      if(activeBit != 0) {
         part = one;
      } else {
         part = activeBit;
      }

      part *= 31;
      List subSeries = this.brandSubSeries;
      int subSeriesHash;
      if(subSeries != null) {
         subSeriesHash = subSeries.hashCode();
      } else {
         subSeriesHash = 0;
      }

      // Example with active true, a list whose hash is 1 and position 2: part becomes 31,
      // afterPosition becomes 32, then 32*31+2 = 994, then 994*31 = 30814 before seriesDesc is
      // added.
      int afterPosition = subSeriesHash + part;
      part = this.position;
      afterPosition = afterPosition * 31 + part;
      // position is added after its multiply, so this second multiply readies the total for
      // seriesDesc. The same pattern repeats for seriesId.
      afterPosition *= 31;
      String text = this.seriesDesc;
      int afterSeriesId;
      if(text != null) {
         afterSeriesId = text.hashCode();
      } else {
         afterSeriesId = 0;
      }

      afterSeriesId = afterPosition + afterSeriesId;
      part = this.seriesId;
      afterSeriesId = afterSeriesId * 31 + part;
      afterSeriesId *= 31;
      text = this.seriesName;
      int afterName;
      if(text != null) {
         afterName = text.hashCode();
      } else {
         afterName = 0;
      }

      afterName = (afterName + afterSeriesId) * 31;
      // one still holds 1 here and is reset to 0 only when productsLoaded is false, so the final
      // term is 1 for loaded and 0 otherwise.
      int loadedBit = this.productsLoaded ? 1 : 0;
      if(loadedBit == 0) {
         one = loadedBit;
      }

      return afterName + one;
   }

   @Override
   public String toString() {
      // The last label reads isProductsLoaded, so the log text does not match the field or getter
      // name exactly.
      return new StringBuilder().append("BrandSeries(active=").append(this.active)
              .append(", brandSubSeries=").append(this.brandSubSeries)
              .append(", position=").append(this.position)
              .append(", seriesDesc=").append(this.seriesDesc)
              .append(", seriesId=").append(this.seriesId)
              .append(", seriesName=").append(this.seriesName)
              .append(", isProductsLoaded=").append(this.productsLoaded)
              .append(")").toString();
   }
}
