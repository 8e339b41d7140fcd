/*
 * Wraps a list of NavigationElement objects under the JSON key items, as a Gson-mapped envelope.
 * equals, hashCode and toString all depend on that one list.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A list of navigation elements.
 */
public class NavigationElementResponse {
  /**
   * Null until set. The fluent items method and setItems both store the caller's list itself,
   * without copying it.
   */
  @SerializedName("items")
  private List<NavigationElement> items = null;

  public NavigationElementResponse items(List<NavigationElement> items) {
    this.items = items;
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Schema(description = "")
  public List<NavigationElement> getItems() {
    return items;
  }

  public void setItems(List<NavigationElement> items) {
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
    NavigationElementResponse navigationElementResponse = (NavigationElementResponse) o;
    // Two responses are equal when both lists are null, or when they hold equal elements in the
    // same order, each compared by NavigationElement.equals down through its children.
    return Objects.equals(this.items, navigationElementResponse.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NavigationElementResponse {\n");
    
    // The list's text is indented so each nested element's lines sit under the items label.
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
    return o.toString().replace("\n", "\n    ");
  }

}
