/*
 * Holds one invoice entry: invoice number, serial number, sell-in date and in-stock number, all as
 * strings. Only the constructor sets the private fields, and equals, hashCode and toString all use
 * the same four fields, so equal records hash alike.
 */
package org.app.pipesdukan.ui.main.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceRecord
{
	private String invoiceNo;

	private String srNo;

	private String sellInDate;

	private String inStockNumber;

   
   /**
    * 
    * Model data class constructor.
    *
    * @param invoiceNo of type String
    * @param srNo of type String
    * @param sellInDate of type String
    * @param inStockNumber of type String
    */
	public InvoiceRecord(String invoiceNo, String srNo, String sellInDate, String inStockNumber)
	{
      this.invoiceNo = invoiceNo;
      this.srNo = srNo;
      this.sellInDate = sellInDate;
      this.inStockNumber = inStockNumber;
	}


   public final String getInvoiceNo()
   {
      return this.invoiceNo;
   }


   public final String getSrNo()
   {
      return this.srNo;
   }


   public final String getSellInDate()
   {
      return this.sellInDate;
   }


   public final String getInStockNumber()
   {
      return this.inStockNumber;
   }


   public boolean equals(Object other)
   {
      if(this != other)
      {
         if(other instanceof InvoiceRecord)
         {
            // Null-safe Kotlin comparison of each field in declaration order; two nulls match, and
            // a full match falls through the empty branch to return true.
            if(Intrinsics.areEqual(this.invoiceNo,((InvoiceRecord)other).invoiceNo) && Intrinsics.areEqual(this.srNo,((InvoiceRecord)other).srNo) && Intrinsics.areEqual(this.sellInDate,((InvoiceRecord)other).sellInDate) && Intrinsics.areEqual(this.inStockNumber,((InvoiceRecord)other).inStockNumber))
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
      String value = this.invoiceNo;
      // Four-step fold with a 31 multiplier and nulls counted as 0: a lone invoiceNo of hash h
      // gives 29791h, since it is multiplied by 31 three times.
      int result = (value != null?value.hashCode():0)*31;
      value = this.srNo;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.sellInDate;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.inStockNumber;
      return result + (value != null?value.hashCode():0);
   }

   public String toString()
   {
      // The printed label is Model( rather than InvoiceRecord(, e.g. Model(invoiceNo=null,
      // srNo=null, sellInDate=null, inStockNumber=null) for an all-null record.
      StringBuilder stringBuilder = (new StringBuilder("Model("));
      stringBuilder.append("invoiceNo=");
      stringBuilder.append(this.invoiceNo);
      stringBuilder.append(", srNo=");
      stringBuilder.append(this.srNo);
      stringBuilder.append(", sellInDate=");
      stringBuilder.append(this.sellInDate);
      stringBuilder.append(", inStockNumber=");
      stringBuilder.append(this.inStockNumber);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }
}
