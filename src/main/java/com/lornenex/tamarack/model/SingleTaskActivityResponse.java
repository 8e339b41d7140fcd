/*
 * Wraps one TaskActivity value that Gson reads and writes under the key "item". It can be set
 * through a fluent method or a plain setter. Equality, hash code and text form all come from that
 * single field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One task activity.
 */
public class SingleTaskActivityResponse {
  /**
   * Starts as null, so an instance built without setting it compares, hashes and prints as an
   * empty wrapper.
   */
  @SerializedName("item")
  private TaskActivity item = null;

  /**
   * Assigns the field and returns this object, so calls can be chained right after construction.
   */
  public SingleTaskActivityResponse item(TaskActivity item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public TaskActivity getItem() {
    return item;
  }

  public void setItem(TaskActivity item) {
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
    SingleTaskActivityResponse singleTaskActivityResponse = (SingleTaskActivityResponse) o;
    return Objects.equals(this.item, singleTaskActivityResponse.item);
  }

  /**
   * Objects.hash(item) is 31 plus the item's hash code, so a null item gives 31; this stays
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(item);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleTaskActivityResponse {\n");
    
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
    // Example: a nested toString of "a\nb" becomes "a\n    b", so its later lines sit under the
    // four-space field indent used in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
