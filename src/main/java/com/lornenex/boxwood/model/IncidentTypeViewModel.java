/*
 * Binds an incident type whose name is a LocalizedTextViewModel, a map of texts rather than a
 * plain string, with Gson mapping both fields by their @SerializedName keys. equals, hashCode and
 * toString all use both fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An incident type.
 */
public class IncidentTypeViewModel {
  @SerializedName("id")
  private String id = null;

  /**
   * Stored as the object given, so changes made through getName() to the nested object show up in
   * this instance's equality and hash.
   */
  @SerializedName("name")
  private LocalizedTextViewModel name = null;

  public IncidentTypeViewModel id(String id) {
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

  public IncidentTypeViewModel name(LocalizedTextViewModel name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public LocalizedTextViewModel getName() {
    return name;
  }

  public void setName(LocalizedTextViewModel name) {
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
    IncidentTypeViewModel incidentTypeViewModel = (IncidentTypeViewModel) o;
    return Objects.equals(this.id, incidentTypeViewModel.id) &&
        Objects.equals(this.name, incidentTypeViewModel.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentTypeViewModel {\n");
    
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
    // A nested LocalizedTextViewModel prints over several lines, so each line after the first is
    // shifted four spaces to sit under "name:".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
