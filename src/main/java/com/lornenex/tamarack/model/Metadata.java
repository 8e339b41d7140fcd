/*
 * Keeps free-form string attributes as a single map under the JSON key attributes. The map can be
 * set whole or built one entry at a time with putAttributesItem, which creates it on first use.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Attributes kept with a tasklist.
 */
public class Metadata {
  @SerializedName("attributes")
  private Map<String, String> attributes = null;

  public Metadata attributes(Map<String, String> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates a HashMap when none is set, so the first put works on a fresh object; a repeated key
   * replaces its earlier value, and the object is returned for chaining.
   */
  public Metadata putAttributesItem(String key, String attributesItem) {
    if (this.attributes == null) {
      this.attributes = new HashMap<>();
    }
    // When the map came from attributes() or setAttributes, the put goes into that caller-supplied
    // map and throws UnsupportedOperationException if that map is unmodifiable.
    this.attributes.put(key, attributesItem);
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @Schema(description = "")
  public Map<String, String> getAttributes() {
    return attributes;
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Metadata metadata = (Metadata) o;
    // Map equality ignores entry order: maps with the same keys and values are equal, but a null
    // map and an empty map are not.
    return Objects.equals(this.attributes, metadata.attributes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(attributes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Metadata {\n");
    
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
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
