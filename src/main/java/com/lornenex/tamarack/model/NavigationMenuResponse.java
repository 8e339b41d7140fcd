/*
 * Wraps a single NavigationMenu under the JSON key item, with a fluent item method, a getter and a
 * setter. equals, hashCode and toString are based on that one reference.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The user's navigation menu.
 */
public class NavigationMenuResponse {
  @SerializedName("item")
  private NavigationMenu item = null;

  public NavigationMenuResponse item(NavigationMenu item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public NavigationMenu getItem() {
    return item;
  }

  public void setItem(NavigationMenu item) {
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
    NavigationMenuResponse navigationMenuResponse = (NavigationMenuResponse) o;
    // Null-safe: two responses with no menu are equal. Otherwise NavigationMenu.equals decides,
    // comparing the default route and the full element tree.
    return Objects.equals(this.item, navigationMenuResponse.item);
  }

  @Override
  public int hashCode() {
    return Objects.hash(item);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NavigationMenuResponse {\n");
    
    // The menu's multi-line text is indented so its fields appear one level under the item label.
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
