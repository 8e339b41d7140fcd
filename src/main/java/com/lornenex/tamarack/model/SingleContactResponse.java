/*
 * Wraps one Contact under the JSON key item, which Gson leaves null when that key is missing.
 * equals, hashCode and toString each defer to the wrapped contact, so two responses match exactly
 * when their contacts are equal or both are null.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One contact.
 */
public class SingleContactResponse {
  /**
   * The only field. Its printed form nests, indented, under the item label in toString.
   */
  @SerializedName("item")
  private Contact item = null;

  /**
   * Sets the contact and returns this for chaining.
   */
  public SingleContactResponse item(Contact item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public Contact getItem() {
    return item;
  }

  public void setItem(Contact item) {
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
    SingleContactResponse singleContactResponse = (SingleContactResponse) o;
    // Null-safe through Objects.equals, otherwise delegating to Contact.equals.
    return Objects.equals(this.item, singleContactResponse.item);
  }

  @Override
  public int hashCode() {
    // Based on item alone, the same field equals uses.
    return Objects.hash(item);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleContactResponse {\n");
    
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
