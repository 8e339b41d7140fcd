/*
 * Bundles a category list and a type list into one payload that Gson binds under "categories" and
 * "types". The two lists are separate here: a type is tied to a category only by the categoryId
 * string each IncidentTypeSummary carries, and nothing in this class checks that those ids match
 * an entry in categories. equals, hashCode and toString cover both lists.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The incident categories and types.
 */
public class MetadataViewModel {
  /**
   * Both lists are stored as given and are null when their key is absent from the JSON.
   */
  @SerializedName("categories")
  private List<IncidentCategorySummary> categories = null;

  @SerializedName("types")
  private List<IncidentTypeSummary> types = null;

  public MetadataViewModel categories(List<IncidentCategorySummary> categories) {
    this.categories = categories;
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @Schema(description = "")
  public List<IncidentCategorySummary> getCategories() {
    return categories;
  }

  public void setCategories(List<IncidentCategorySummary> categories) {
    this.categories = categories;
  }

  public MetadataViewModel types(List<IncidentTypeSummary> types) {
    this.types = types;
    return this;
  }

   /**
   * Get types
   * @return types
  **/
  @Schema(description = "")
  public List<IncidentTypeSummary> getTypes() {
    return types;
  }

  public void setTypes(List<IncidentTypeSummary> types) {
    this.types = types;
  }


  /**
   * Lists compare in order, so the same categories in a different order make two instances
   * unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetadataViewModel metadataViewModel = (MetadataViewModel) o;
    return Objects.equals(this.categories, metadataViewModel.categories) &&
        Objects.equals(this.types, metadataViewModel.types);
  }

  @Override
  public int hashCode() {
    return Objects.hash(categories, types);
  }


  /**
   * Each element's multi-line toString is shifted four more spaces by toIndentedString, so the
   * entries read as children of their list.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetadataViewModel {\n");
    
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    types: ").append(toIndentedString(types)).append("\n");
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
