/*
 * Holds the per-tasklist results of a bulk create as a list under the JSON key "items" for Gson.
 * The fluent items method and setItems store the given list reference as is. Equality, hashing and
 * the debug string all come from that single field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The result of each tasklist of a bulk create.
 */
public class CreateTaskListBulkResponseV21 {
  /**
   * Null until set, so a response that carried no items is told apart from an empty list.
   */
  @SerializedName("items")
  private List<SingleTaskListResponseV21> items = null;

  /**
   * Assigns the list and returns this for chaining.
   */
  public CreateTaskListBulkResponseV21 items(List<SingleTaskListResponseV21> items) {
    this.items = items;
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Schema(description = "")
  public List<SingleTaskListResponseV21> getItems() {
    return items;
  }

  public void setItems(List<SingleTaskListResponseV21> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskListBulkResponseV21 createTaskListBulkResponseV21 = (CreateTaskListBulkResponseV21) o;
    // Compares the lists element by element and in order; two null lists count as equal.
    return Objects.equals(this.items, createTaskListBulkResponseV21.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTaskListBulkResponseV21 {\n");
    
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
    // A value whose toString is "a\nb" becomes "a\n    b", keeping later lines under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
