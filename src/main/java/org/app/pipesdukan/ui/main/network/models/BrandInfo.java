/*
 * Holds one brand's image, name and total count as strings and gives them value semantics: two
 * instances are equal, hash alike and print alike when all three fields match. Only the
 * constructor writes the private fields, so an instance keeps its values for life.
 */
package org.app.pipesdukan.ui.main.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class BrandInfo
{
	 private String brandImg;

	 private String brandName;

	 private String totalCount;

   
   /**
    * 
    * Brand data class constructor.
    *
    * @param brandImg of type String
    * @param brandName of type String
    * @param totalCount of type String
    */
	public BrandInfo(String brandImg, String brandName, String totalCount)
	{
      this.brandImg = brandImg;
      this.brandName = brandName;
      this.totalCount = totalCount;
	}


   public final String getBrandImg()
   {
      return this.brandImg;
   }


   public final String getBrandName()
   {
      return this.brandName;
   }


   public final String getTotalCount()
   {
      return this.totalCount;
   }


   public boolean equals(Object other)
   {
      if(this != other)
      {
         if(other instanceof BrandInfo)
         {
            // Each field is compared with Kotlin's null-safe Intrinsics.areEqual, so two null
            // fields count as equal; the empty branch falls through to return true.
            if(Intrinsics.areEqual(this.brandImg,((BrandInfo)other).brandImg) && Intrinsics.areEqual(this.brandName,((BrandInfo)other).brandName) && Intrinsics.areEqual(this.totalCount,((BrandInfo)other).totalCount))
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
      String value = this.brandImg;
      // Null fields add 0, and each step multiplies by 31; with only brandImg set to a string of
      // hash h the result is 961h, and int overflow wraps silently.
      int result = (value != null?value.hashCode():0)*31;
      value = this.brandName;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.totalCount;
      return result + (value != null?value.hashCode():0);
   }

   public String toString()
   {
      // The label is Brand( rather than the class name, and null fields print as null.
      StringBuilder stringBuilder = (new StringBuilder("Brand("));
      stringBuilder.append("brandImg=");
      stringBuilder.append(this.brandImg);
      stringBuilder.append(", brandName=");
      stringBuilder.append(this.brandName);
      stringBuilder.append(", totalCount=");
      stringBuilder.append(this.totalCount);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }
}
