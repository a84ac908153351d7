/*
 * Wraps a status code, a message and the list of PurchaseBrand entries, the top of the brand,
 * series and record nesting in this package. It is built through the constructors, read through
 * getters, and changed only by making a new instance with copy or copy$default. equals and
 * hashCode cover all three fields.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponse {
   private int status;
   private String message;
   private List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand> brands;

   public PurchaseResponse(int status, String message, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand> brands) {
      this.status = status;
      this.message = message;
      this.brands = brands;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PurchaseResponse(int status, String message, List brands, int mask, DefaultConstructorMarker marker) {
      // For example mask 6 (bits 2 and 4) makes message and brands null, while status, an int, is
      // taken from the argument.
      this(status, (mask & 2) != 0?(String)null:message, (mask & 4) != 0?(List)null:brands);
   }

   // Each bit set in mask keeps the source's value for the matching argument.
   public static org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse copy$default(org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse source, int status, String message, List brands, int mask, Object ignored) {
      // Mask 1 keeps only the source status, so copy$default(source, 0, "x", null, 1, null) yields
      // source's status with message "x" and null brands.
      if((mask & 1) != 0) {
         status = source.status;
      }

      if((mask & 2) != 0) {
         message = source.message;
      }

      if((mask & 4) != 0) {
         brands = source.brands;
      }

      // The brands list reference is handed on, so the copy and source share one list unless
      // brands is replaced.
      return source.copy(status, message, brands);
   }

   public final List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand> getBrands() {
      return this.brands;
   }

   public final org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse copy(int status, String message, List<org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand> brands) {
      return new org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse(status, message, brands);
   }

   public final String getMessage() {
      return this.message;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse) {
            org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse response = (org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse)other;
            if(this.status == response.status && Intrinsics.areEqual(this.message, response.message) && Intrinsics.areEqual(this.brands, response.brands)) {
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

   @Override
   public int hashCode() {
      int statusValue = this.status;
      int brandsHash = 0;
      String text = this.message;
      int messageHash;
      if(text != null) {
         messageHash = text.hashCode();
      } else {
         messageHash = 0;
      }

      List brandList = this.brands;
      if(brandList != null) {
         brandsHash = brandList.hashCode();
      }

      // This equals the usual (status × 31 + messageHash) × 31 + brandsHash; with status 1 and
      // both other fields null it gives (0 + 31) × 31 + 0 = 961.
      return (messageHash + statusValue * 31) * 31 + brandsHash;
   }

   @Override
   public String toString() {
      // Labelled MyPurchaseResponse; brands prints each nested brand through its own toString, so
      // the text can grow long.
      return "MyPurchaseResponse(status=" + this.status + ", message=" + this.message + ", brands=" + this.brands + ")";
   }
}
