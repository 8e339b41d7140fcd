/*
 * Holds an incident event status as an id and a name, both nullable strings that Gson reads from
 * and writes to JSON keys of the same names. Values come in through Gson, through chaining methods
 * that return this, or through the setters. equals, hashCode and toString all rely on both fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A status of incident events.
 */
public class IncidentEventStatusViewModel {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public IncidentEventStatusViewModel id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public IncidentEventStatusViewModel name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentEventStatusViewModel incidentEventStatusViewModel = (IncidentEventStatusViewModel) o;
    // Both id and name must match, so the same id with a renamed status is a different value. Two
    // instances with both fields null are equal.
    return Objects.equals(this.id, incidentEventStatusViewModel.id) &&
        Objects.equals(this.name, incidentEventStatusViewModel.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentEventStatusViewModel {\n");
    
    // An unset field prints as "id: null".
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Strings without newlines pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
