/*
 * Carries a status, a message, a list of Products and a single Products value. copy$default fills
 * each masked field from an existing object and then calls copy, which checks the list just as the
 * constructor does. equals compares status, message, products and product in that order through
 * Intrinsics.areEqual. hashCode folds the same four fields with a multiplier of 31, so fields that
 * are null count as 0.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * status is a boxed Integer and may be null. products is the only argument passed through Intrinsics.checkParameterIsNotNull.
 */
public final class ProductsResponse {
   private Products product;
   private List<Products> products;
   private Integer status;
   private String message;

   public ProductsResponse(Integer status, String message, List<Products> products, Products product) {
      Intrinsics.checkParameterIsNotNull(products, "products");
      this.status = status;
      this.message = message;
      this.products = products;
      this.product = product;
   }

   // Default-arguments constructor: each set bit in the mask selects the default value.
   public ProductsResponse(Integer status, String message, List products, Products product, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 8 default status, message and product to null. products is passed on
      // whatever the mask, so a null list still throws in the main constructor.
      this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : message, products, (mask & 8) != 0 ? null : product);
   }

   // Copies the response, taking each field whose mask bit is set from the source.
   public static ProductsResponse copy$default(ProductsResponse source, Integer status, String message, List products, Products product, int mask, Object ignored) {
      // Bit 1 is status, 2 is message, 4 is products and 8 is product. Mask 4 reuses the source's
      // list reference, so both objects then share one list.
      if((mask & 1) != 0) {
         status = source.status;
      }

      if((mask & 2) != 0) {
         message = source.message;
      }

      if((mask & 4) != 0) {
         products = source.products;
      }

      if((mask & 8) != 0) {
         product = source.product;
      }

      return source.copy(status, message, products, product);
   }

   public final String getMessage() {
      return message;
   }

   public final Products getProduct() {
      return product;
   }

   public final ProductsResponse copy(Integer status, String message, List<Products> products, Products product) {
      Intrinsics.checkParameterIsNotNull(products, "products");
      return new ProductsResponse(status, message, products, product);
   }

   public final List<Products> getProducts() {
      return products;
   }

   public final Integer getStatus() {
      return status;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true. For any other object every field must match: two null statuses
      // count as equal, and two Integer objects of the same value match by equals.
      if (this != other) {
         Object thisValue;
         boolean same;
         matched: {
            if (other instanceof ProductsResponse) {
               thisValue = this.status;
               ProductsResponse that = (ProductsResponse)other;
               Object thatValue = that.status;
               boolean sameStatus = Intrinsics.areEqual(thisValue, thatValue);
               if(sameStatus) {
                  thisValue = this.message;
                  thatValue = that.message;
                  sameStatus = Intrinsics.areEqual(thisValue, thatValue);
                  if(sameStatus) {
                     thisValue = this.products;
                     thatValue = that.products;
                     same = Intrinsics.areEqual(thisValue, thatValue);
                     if(same) {
                        thisValue = this.product;
                        thatValue = that.product;
                        same = Intrinsics.areEqual(thisValue, thatValue);
                        if(same) {
                           break matched;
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
      // Example: status 200, a null message, an empty list (hash 1) and a null product give 6200,
      // then 192200, then (192200+1)*31 = 5958231, plus 0 for the product.
      Integer statusValue = this.status;
      int productHash = 0;
      int result;
      if(statusValue != null) {
         result = statusValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String messageValue = this.message;
      int total;
      if(messageValue != null) {
         total = messageValue.hashCode();
      } else {
         total = 0;
      }

      total = (result + total) * 31;
      List productsValue = this.products;
      if(productsValue != null) {
         result = productsValue.hashCode();
      } else {
         result = 0;
      }

      total = (total + result) * 31;
      Products productValue = this.product;
      if(productValue != null) {
         productHash = productValue.hashCode();
      }

      return total + productHash;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("ProductsResponse(status=").append(this.status)
              .append(", message=").append(this.message)
              .append(", products=").append(this.products)
              .append(", product=").append(this.product)
              .append(")").toString();
   }
}
