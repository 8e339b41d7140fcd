/*
 * Holds one filter as a field name, a single value, a values list and a FilterType, each bound by
 * Gson to the JSON key in its SerializedName and null until set. Fluent methods assign a field and
 * return this; equals, hashCode and toString each cover all four fields.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * One filter of a search.
 */
public class SearchFilter {
  @SerializedName("field")
  private String field = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Kept separate from value; both may be set at once, and both take part in equals and hashCode.
   */
  @SerializedName("values")
  private List<String> values = null;

  @SerializedName("filterType")
  private FilterType filterType = null;

  public SearchFilter field(String field) {
    this.field = field;
    return this;
  }

   /**
   * Get field
   * @return field
  **/
  @Schema(description = "")
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }

  public SearchFilter value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through getValues and
   * equality.
   */
  public SearchFilter values(List<String> values) {
    this.values = values;
    return this;
  }

   /**
   * Get values
   * @return values
  **/
  @Schema(description = "")
  public List<String> getValues() {
    return values;
  }

  public void setValues(List<String> values) {
    this.values = values;
  }

  public SearchFilter filterType(FilterType filterType) {
    this.filterType = filterType;
    return this;
  }

   /**
   * Get filterType
   * @return filterType
  **/
  @Schema(description = "")
  public FilterType getFilterType() {
    return filterType;
  }

  public void setFilterType(FilterType filterType) {
    this.filterType = filterType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchFilter searchFilter = (SearchFilter) o;
    // Objects.equals treats two nulls as equal, so two filters with every field unset are equal.
    return Objects.equals(this.field, searchFilter.field) &&
        Objects.equals(this.value, searchFilter.value) &&
        Objects.equals(this.values, searchFilter.values) &&
        Objects.equals(this.filterType, searchFilter.filterType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal filters always get equal hash
    // codes.
    return Objects.hash(field, value, values, filterType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchFilter {\n");
    
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // A values list such as [a, b] prints using its own toString; a null field prints as the text
    // null through toIndentedString.
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("    filterType: ").append(toIndentedString(filterType)).append("\n");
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
