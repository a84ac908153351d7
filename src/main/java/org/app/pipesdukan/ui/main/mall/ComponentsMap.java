/*
 * Pairs two lists of ComponentData, one for mall and one for growbiz, and defines value equality
 * and hashing over both lists. The constructor keeps the caller's list references, and the getters
 * return those same objects.
 */
package org.app.pipesdukan.ui.main.mall;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentsMap {
   private List<ComponentData> mallVisible;
   private List<ComponentData> growbizVisible;

   /**
    * The lists are not copied, so later changes to them through any reference change this object's
    * equals and hashCode results.
    */
   public ComponentsMap(List<ComponentData> mallVisible, List<ComponentData> growbizVisible) {
      this.mallVisible = mallVisible;
      this.growbizVisible = growbizVisible;
   }

   public final List<ComponentData> getGrowbizVisible() {
      return this.growbizVisible;
   }

   public final List<ComponentData> getMallVisible() {
      return this.mallVisible;
   }

   @Override
   public String toString() {
      return "ComponentsMap(mallVisible=" + this.mallVisible + ", growbizVisible=" + this.growbizVisible + ")";
   }

   @Override
   public int hashCode() {
      // The local variable is reused for both lists. A null list counts as 0, and a list's hash is
      // built from its elements' ComponentData hashes.
      List<ComponentData> list = this.mallVisible;
      int result = list != null ? list.hashCode() : 0;
      list = this.growbizVisible;
      result = result * 31 + (list != null ? list.hashCode() : 0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ComponentsMap) {
            ComponentsMap that = (ComponentsMap)other;
            // List equality compares elements in order, so the same components in a different
            // order are not equal.
            if (Intrinsics.areEqual(this.mallVisible, that.mallVisible) && Intrinsics.areEqual(this.growbizVisible, that.growbizVisible)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
