/*
 * Wraps one nullable Integer, value, which Gson maps to the JSON key value; equals, hashCode and
 * toString all use only that field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A recipient's answer: the chosen poll option.
 */
public class RecipientResponse {
  @SerializedName("value")
  private Integer value = null;

  /**
   * Sets value and returns this, so the object can be built inline as new
   * RecipientResponse().value(2).
   */
  public RecipientResponse value(Integer value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientResponse recipientResponse = (RecipientResponse) o;
    return Objects.equals(this.value, recipientResponse.value);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one field still wraps it in an array, so the result is 31 plus the value's
    // hash, for example 33 for value 2 and 31 for null.
    return Objects.hash(value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientResponse {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
