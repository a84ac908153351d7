/*
 * Holds one feed post: two int image values plus user name, date, post text and likes, comments
 * and shares counts kept as strings. Only the constructor writes the private fields, so the values
 * stay fixed after creation. equals, hashCode and toString all treat the same eight fields as the
 * object's identity, which keeps equal feeds in the same hash bucket.
 */
package org.app.pipesdukan.ui.main.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class Feed
{
	private int userImage;


   public final int getUserImage()
   {
      return this.userImage;
   }

	
	private String userName;

   public final String getUserName()
   {
      return this.userName;
   }

	
	private String date;

	private  String post;

	private int feedImage;

	private String likes;

	private String comments;

	private String shares;

   
   /**
    * 
    * Feed data class constructor.
    *
    * @param userImage of type int
    * @param userName of type String
    * @param date of type String
    * @param post of type String
    * @param feedImage of type int
    * @param likes of type String
    * @param comments of type String
    * @param shares of type String
    */
	public Feed(int userImage, String userName, String date, String post, int feedImage, String likes, String comments, String shares)
	{
      this.userImage = userImage;
      this.userName = userName;
      this.date = date;
      this.post = post;
      this.feedImage = feedImage;
      this.likes = likes;
      this.comments = comments;
      this.shares = shares;
	}


   public final String getPost()
   {
      return this.post;
   }


   public final int getFeedImage()
   {
      return this.feedImage;
   }


   public final String getLikes()
   {
      return this.likes;
   }


   public final String getComments()
   {
      return this.comments;
   }


   public final String getShares()
   {
      return this.shares;
   }


   public final String getDate()
   {
      return this.date;
   }


   public boolean equals(Object other)
   {
      if(this != other)
      {
         if(other instanceof Feed)
         {
            // The two int fields compare with == and the strings with Kotlin's null-safe
            // Intrinsics.areEqual; any mismatch returns false, while a full match leaves the empty
            // branch and reaches return true.
            if(this.userImage == ((Feed)other).userImage && Intrinsics.areEqual(this.userName,((Feed)other).userName) && Intrinsics.areEqual(this.date,((Feed)other).date) && Intrinsics.areEqual(this.post,((Feed)other).post) && this.feedImage == ((Feed)other).feedImage && Intrinsics.areEqual(this.likes,((Feed)other).likes) && Intrinsics.areEqual(this.comments,((Feed)other).comments) && Intrinsics.areEqual(this.shares,((Feed)other).shares))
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
      // Each field is folded in as result*31 plus its hash, with nulls adding 0; userImage is
      // multiplied by 31 seven times, so for userImage 1 and every other field null or 0 the value
      // is 31^7, which wraps past the int range.
      int result = this.userImage*31;
      String value = this.userName;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.date;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.post;
      // feedImage joins the chain between post and likes as a raw int, so it needs no null check.
      result = ((result + (value != null?value.hashCode():0))*31 + this.feedImage)*31;
      value = this.likes;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.comments;
      result = (result + (value != null?value.hashCode():0))*31;
      value = this.shares;
      return result + (value != null?value.hashCode():0);
   }

   public String toString()
   {
      // Output looks like Feed(userImage=1, userName=null, ...), with the int fields printed as
      // decimal numbers.
      StringBuilder stringBuilder = (new StringBuilder("Feed("));
      stringBuilder.append("userImage=");
      stringBuilder.append(this.userImage);
      stringBuilder.append(", userName=");
      stringBuilder.append(this.userName);
      stringBuilder.append(", date=");
      stringBuilder.append(this.date);
      stringBuilder.append(", post=");
      stringBuilder.append(this.post);
      stringBuilder.append(", feedImage=");
      stringBuilder.append(this.feedImage);
      stringBuilder.append(", likes=");
      stringBuilder.append(this.likes);
      stringBuilder.append(", comments=");
      stringBuilder.append(this.comments);
      stringBuilder.append(", shares=");
      stringBuilder.append(this.shares);
      stringBuilder.append(")");
      return stringBuilder.toString();
   }
}
