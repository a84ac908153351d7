/*
 * Holds a category's id, name, description, position and active flag, all boxed and all allowed to
 * be null. The no-argument constructor goes through the mask constructor with every bit set, so it
 * yields an object whose fields are all null. copy builds a fresh object from the given values
 * without any check. equals compares the five fields in order through Intrinsics.areEqual, and
 * hashCode folds them with a multiplier of 31.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Category {
   private Boolean active;
   private String description;
   private Integer id;
   private String name;
   private Integer position;

   public Category() {
      // Mask 31 is 1+2+4+8+16, one bit per parameter, so every field is null. Category() therefore
      // equals any other all-null Category, and its hashCode is 0.
      this(null, null, null, null, null, 31, null);
   }

   public Category(Integer id, String name, String description, Integer position, Boolean active) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.position = position;
      this.active = active;
   }

   // Default-arguments constructor: each set bit in the mask selects the default value.
   public Category(Integer id, String name, String description, Integer position, Boolean active, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is id, 2 is name, 4 is description, 8 is position and 16 is active. Mask 6 nulls
      // name and description and keeps the rest as passed.
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : position, (mask & 16) != 0 ? null : active);
   }

   public final Boolean getActive() {
      return active;
   }

   public final Category copy(Integer id, String name, String description, Integer position, Boolean active) {
      return new Category(id, name, description, position, active);
   }

   public final String getDescription() {
      return description;
   }

   public final Integer getId() {
      return id;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getPosition() {
      return this.position;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true; a non-Category or any mismatch returns false. Boxed values compare
      // by equals, so two separate Integer objects holding 5 match.
      if (this != other) {
         Object thatValue;
         String thisName;
         boolean same;
         matched: {
            if (other instanceof Category) {
               thatValue = this.id;
               Category that = (Category)other;
               Object thisValue = that.id;
               boolean sameId = Intrinsics.areEqual(thatValue, thisValue);
               if(sameId) {
                  thisName = this.name;
                  thatValue = that.name;
                  same = Intrinsics.areEqual(thisName, thatValue);
                  if(same) {
                     thisValue = this.description;
                     thatValue = that.description;
                     same = Intrinsics.areEqual(thisValue, thatValue);
                     if(same) {
                        thisValue = this.position;
                        thatValue = that.position;
                        same = Intrinsics.areEqual(thisValue, thatValue);
                        if(same) {
                           thisValue = this.active;
                           thatValue = that.active;
                           boolean sameActive = Intrinsics.areEqual(thisValue, thatValue);
                           if(sameActive) {
                              break matched;
                           }
                        }
                     }
                  }
               }

               return false;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Null fields add 0. Boolean's hashCode is 1231 for true and 1237 for false, so an object
      // with only active set to true hashes to 1231. One with only id 1 hashes to 31^4 = 923521.
      Integer idValue = this.id;
      int activeHash = 0;
      int result;
      if(idValue != null) {
         result = idValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String text = this.name;
      int total;
      if(text != null) {
         total = text.hashCode();
      } else {
         total = 0;
      }

      total = (result + total) * 31;
      text = this.description;
      if(text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      total = (total + result) * 31;
      Integer positionValue = this.position;
      if(positionValue != null) {
         result = positionValue.hashCode();
      } else {
         result = 0;
      }

      total = (total + result) * 31;
      Boolean activeValue = this.active;
      if(activeValue != null) {
         activeHash = activeValue.hashCode();
      }

      return total + activeHash;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("Category(id=").append(this.id)
              .append(", name=").append(this.name)
              .append(", description=").append(this.description)
              .append(", position=").append(this.position)
              .append(", active=").append(this.active)
              .append(")").toString();
   }
}
