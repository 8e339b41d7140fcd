/*
 * Wraps a single map from string keys to string texts, which Gson binds as a JSON object under the
 * "values" key; equality, hash and printing all rest on that map.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * A text in several languages, keyed by language.
 */
public class LocalizedTextViewModel {
  /**
   * Stored as the map given. A null map stays null and prints as "null", and an empty map is not
   * equal to a null one.
   */
  @SerializedName("values")
  private Map<String, String> values = null;

  public LocalizedTextViewModel values(Map<String, String> values) {
    this.values = values;
    return this;
  }

   /**
   * Get values
   * @return values
  **/
  @Schema(description = "")
  public Map<String, String> getValues() {
    return values;
  }

  public void setValues(Map<String, String> values) {
    this.values = values;
  }


  /**
   * Map equality ignores entry order, so two instances with the same key and text pairs are equal
   * however their maps were filled.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocalizedTextViewModel localizedTextViewModel = (LocalizedTextViewModel) o;
    return Objects.equals(this.values, localizedTextViewModel.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(values);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocalizedTextViewModel {\n");
    
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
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
