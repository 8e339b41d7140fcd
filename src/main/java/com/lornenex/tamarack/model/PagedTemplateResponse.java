/*
 * Gson model for one page of Template objects under the JSON key "items", extending
 * PagedApiResponse. The list goes in through items(), which returns this for chaining, or through
 * setItems(). equals, hashCode and toString each fold in the superclass result.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * One page of alert templates.
 */
public class PagedTemplateResponse extends PagedApiResponse {
  /**
   * Stays null when never set or when JSON omits the key.
   */
  @SerializedName("items")
  private List<Template> items = null;

  public PagedTemplateResponse items(List<Template> items) {
    this.items = items;
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Schema(description = "")
  public List<Template> getItems() {
    return items;
  }

  public void setItems(List<Template> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Null and every other runtime class, subclasses included, return false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PagedTemplateResponse pagedTemplateResponse = (PagedTemplateResponse) o;
    return Objects.equals(this.items, pagedTemplateResponse.items) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // The hash combines the list and super.hashCode, matching what equals compares.
    return Objects.hash(items, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PagedTemplateResponse {\n");
    // The superclass text is nested first, with its inner lines indented four spaces.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
