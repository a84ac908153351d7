/*
 * Holds one suggested user: an int image value, a name and a details string. The private fields
 * are set only by the constructor, and equals, hashCode and toString all read the same three
 * fields.
 */
package org.app.pipesdukan.ui.main.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class Suggestion
{
   private int userImage;

   public final int getUserImage()
   {
      return this.userImage;
   }



   private String userName;
   private String userDetails;

   
   /**
    * 
    * Suggestion data class constructor.
    *
    * @param userImage of type int
    * @param userName of type String
    * @param userDetails of type String
    */
	public Suggestion(int userImage, String userName, String userDetails)
	{
      this.userImage = userImage;
      this.userName = userName;
      this.userDetails = userDetails;
	}


   public final String getUserName()
   {
      return this.userName;
   }


   public final String getUserDetails()
   {
      return this.userDetails;
   }


   public boolean equals(Object other)
   {
      if(this != other)
      {
         if(other instanceof Suggestion)
         {
            // userImage compares with == and the two strings with null-safe Intrinsics.areEqual; a
            // full match falls through the empty branch to return true.
            if(this.userImage == ((Suggestion)other).userImage && Intrinsics.areEqual(this.userName,((Suggestion)other).userName) && Intrinsics.areEqual(this.userDetails,((Suggestion)other).userDetails))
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
      // For example, userImage 2 with both strings null gives 2*31*31 = 1922; each string's hash
      // is added before the next multiply.
      int result = this.userImage*31;
      String value = this.userName;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.userDetails;
      return result + (value != null?value.hashCode():0);
   }

   public String toString()
   {
      // Prints like Suggestion(userImage=2, userName=null, userDetails=null).
      StringBuilder stringBuilder = (new StringBuilder("Suggestion("));
      stringBuilder.append("userImage=");
      stringBuilder.append(this.userImage);
      stringBuilder.append(", userName=");
      stringBuilder.append(this.userName);
      stringBuilder.append(", userDetails=");
      stringBuilder.append(this.userDetails);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }

}
