/*
 * Wraps the disclaimer to show as a single DisclaimerContent value under the JSON key item. Gson
 * leaves it null when that key is missing. equals, hashCode and toString all defer to the wrapped
 * value, so two responses are equal exactly when their items are equal or both are null.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The disclaimer to show.
 */
public class SingleDisclaimerContentResponse {
  /**
   * The only field. Its printed form appears indented under the item label in toString.
   */
  @SerializedName("item")
  private DisclaimerContent item = null;

  /**
   * Sets the disclaimer content and returns this for chaining.
   */
  public SingleDisclaimerContentResponse item(DisclaimerContent item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public DisclaimerContent getItem() {
    return item;
  }

  public void setItem(DisclaimerContent item) {
    this.item = item;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleDisclaimerContentResponse singleDisclaimerContentResponse = (SingleDisclaimerContentResponse) o;
    // Null-safe comparison through Objects.equals, which otherwise calls DisclaimerContent.equals.
    return Objects.equals(this.item, singleDisclaimerContentResponse.item);
  }

  @Override
  public int hashCode() {
    // Depends on item only, the same field equals compares, so equal responses share a hash.
    return Objects.hash(item);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleDisclaimerContentResponse {\n");
    
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
