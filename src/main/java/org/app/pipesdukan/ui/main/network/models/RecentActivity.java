/*
 * Holds one product activity entry: product id and name, purchase, sale and warranty dates,
 * invoice number, mopPrice, distributor and status, all as strings. Because every value, dates and
 * price included, is a string, the class does no parsing or range checks and accepts null in any
 * field. Only the constructor writes the private fields, and equals, hashCode and toString each
 * cover all nine, so two entries equal field by field act as the same key in hash collections.
 */
package org.app.pipesdukan.ui.main.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class RecentActivity
{
	private String productId;

	private String productName;

	private String purchaseDate;

	private String saleDate;

	private String warrantyDate;

	private String invoiceNo;

	private String mopPrice;

	private String distributor;

	private String status;

   
   /**
    * 
    * RecentActivity data class constructor.
    *
    * @param productId of type String
    * @param productName of type String
    * @param purchaseDate of type String
    * @param saleDate of type String
    * @param warrantyDate of type String
    * @param invoiceNo of type String
    * @param mopPrice of type String
    * @param distributor of type String
    * @param status of type String
    */
	public RecentActivity(String productId, String productName, String purchaseDate, String saleDate, String warrantyDate, String invoiceNo, String mopPrice, String distributor, String status)
	{
      // Arguments are stored as given, with no checks or trimming; since all nine parameters are
      // Strings, a swapped argument still compiles, so callers must keep the documented order.
      this.productId = productId;
      this.productName = productName;
      this.purchaseDate = purchaseDate;
      this.saleDate = saleDate;
      this.warrantyDate = warrantyDate;
      this.invoiceNo = invoiceNo;
      this.mopPrice = mopPrice;
      this.distributor = distributor;
      this.status = status;
	}


   public final String getProductId()
   {
      return this.productId;
   }


   public final String getProductName()
   {
      return this.productName;
   }


   public final String getPurchaseDate()
   {
      return this.purchaseDate;
   }


   public final String getSaleDate()
   {
      return this.saleDate;
   }


   public final String getWarrantyDate()
   {
      return this.warrantyDate;
   }


   public final String getInvoiceNo()
   {
      return this.invoiceNo;
   }


   public final String getMopPrice()
   {
      return this.mopPrice;
   }


   public final String getDistributor()
   {
      return this.distributor;
   }


   public final String getStatus()
   {
      return this.status;
   }


   public boolean equals(Object other)
   {
      if(this != other)
      {
         if(other instanceof RecentActivity)
         {
            // Compares all nine fields with Kotlin's null-safe Intrinsics.areEqual in declaration
            // order, stopping at the first mismatch; a full match falls through the empty branch
            // to return true.
            if(Intrinsics.areEqual(this.productId,((RecentActivity)other).productId) && Intrinsics.areEqual(this.productName,((RecentActivity)other).productName) && Intrinsics.areEqual(this.purchaseDate,((RecentActivity)other).purchaseDate) && Intrinsics.areEqual(this.saleDate,((RecentActivity)other).saleDate) && Intrinsics.areEqual(this.warrantyDate,((RecentActivity)other).warrantyDate) && Intrinsics.areEqual(this.invoiceNo,((RecentActivity)other).invoiceNo) && Intrinsics.areEqual(this.mopPrice,((RecentActivity)other).mopPrice) && Intrinsics.areEqual(this.distributor,((RecentActivity)other).distributor) && Intrinsics.areEqual(this.status,((RecentActivity)other).status))
            	;
            else
            	return false;
         }
         else
         	return false;
      }

      return true;
   }

   public int hashCode()
   {
      String value = this.productId;
      // productId, the first field, ends up multiplied by 31 eight times and status not at all;
      // with only status set the hash is just status.hashCode(), and larger sums wrap on int
      // overflow.
      int result = (value != null?value.hashCode():0)*31;
      value = this.productName;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.purchaseDate;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.saleDate;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.warrantyDate;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.invoiceNo;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.mopPrice;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.distributor;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.status;
      return result + (value != null?value.hashCode():0);
   }

   public String toString()
   {
      // Yields RecentActivity(productId=..., ..., status=...) in declaration order, with null
      // fields printed as null.
      StringBuilder stringBuilder = (new StringBuilder("RecentActivity("));
      stringBuilder.append("productId=");
      stringBuilder.append(this.productId);
      stringBuilder.append(", productName=");
      stringBuilder.append(this.productName);
      stringBuilder.append(", purchaseDate=");
      stringBuilder.append(this.purchaseDate);
      stringBuilder.append(", saleDate=");
      stringBuilder.append(this.saleDate);
      stringBuilder.append(", warrantyDate=");
      stringBuilder.append(this.warrantyDate);
      stringBuilder.append(", invoiceNo=");
      stringBuilder.append(this.invoiceNo);
      stringBuilder.append(", mopPrice=");
      stringBuilder.append(this.mopPrice);
      stringBuilder.append(", distributor=");
      stringBuilder.append(this.distributor);
      stringBuilder.append(", status=");
      stringBuilder.append(this.status);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }
}
