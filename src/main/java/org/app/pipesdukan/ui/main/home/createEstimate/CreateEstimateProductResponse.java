/*
 * Value holder for one optional image URL, with a copy method and equals, hashCode and toString
 * all based on that single field.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import java.util.Objects;

public final class CreateEstimateProductResponse {
  private String imageUrl;

  public CreateEstimateProductResponse(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Leaves imageUrl null, which getImageUrl then returns.
   */
  public CreateEstimateProductResponse() {
    this(null);
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  /**
   * Ignores this instance's value and builds a new response from the argument alone.
   */
  public final CreateEstimateProductResponse copy(String imageUrl) {
    return new CreateEstimateProductResponse(imageUrl);
  }

  @Override
  public boolean equals(Object other) {
    if(other != this) {
      if(other instanceof CreateEstimateProductResponse) {
        CreateEstimateProductResponse response = ((CreateEstimateProductResponse)other);
        if(Objects.equals(this.imageUrl, response.imageUrl)) return true;
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Uses the string's own hash, or 0 when imageUrl is null, so two empty responses hash alike.
   */
  @Override
  public int hashCode() {
    String str = this.imageUrl;
    return (str != null)?str.hashCode():0;
  }

  @Override
  public String toString() {
    return "CreateEstimateProductResponse(imageUrl=" + this.imageUrl + ")";
  }
}
