/*
 * Models an incident event as a nullable id, a nullable name and a nested IncidentType, which Gson
 * maps by the @SerializedName keys. The chaining methods and the setters write the same fields.
 * equals and hashCode compare all three fields, so equality of the nested type is left to
 * IncidentType.equals.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An incident event.
 */
public class IncidentEvent {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Held by reference: changes made to the IncidentType object after it is set show through here
   * and alter this event's equals and hashCode results.
   */
  @SerializedName("incidentType")
  private IncidentType incidentType = null;

  public IncidentEvent id(String id) {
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

  public IncidentEvent name(String name) {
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

  public IncidentEvent incidentType(IncidentType incidentType) {
    this.incidentType = incidentType;
    return this;
  }

   /**
   * Get incidentType
   * @return incidentType
  **/
  @Schema(description = "")
  public IncidentType getIncidentType() {
    return incidentType;
  }

  public void setIncidentType(IncidentType incidentType) {
    this.incidentType = incidentType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentEvent incidentEvent = (IncidentEvent) o;
    return Objects.equals(this.id, incidentEvent.id) &&
        Objects.equals(this.name, incidentEvent.name) &&
        Objects.equals(this.incidentType, incidentEvent.incidentType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, incidentType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentEvent {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // The nested type's own toString spans several lines, so it goes through toIndentedString to
    // keep its fields indented under this entry.
    sb.append("    incidentType: ").append(toIndentedString(incidentType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Example: a nested value printing "class IncidentType {\n    id: 3\n}" becomes "class
    // IncidentType {\n        id: 3\n    }", one level deeper than the parent's fields. A null
    // value prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
