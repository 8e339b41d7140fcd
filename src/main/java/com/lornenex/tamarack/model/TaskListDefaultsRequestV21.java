/*
 * Gson-mapped request body that pairs one IncidentEvent with a list of Facility objects, both null
 * until set and bound to JSON keys through @SerializedName. The fluent methods set a field and
 * return this, so a request can be built in one chain. equals, hashCode and toString each use both
 * fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Asks for the tasklist templates of an incident event.
 */
public class TaskListDefaultsRequestV21 {
  @SerializedName("incidentEvent")
  private IncidentEvent incidentEvent = null;

  @SerializedName("facilities")
  private List<Facility> facilities = null;

  public TaskListDefaultsRequestV21 incidentEvent(IncidentEvent incidentEvent) {
    this.incidentEvent = incidentEvent;
    return this;
  }

   /**
   * Get incidentEvent
   * @return incidentEvent
  **/
  @Schema(description = "")
  public IncidentEvent getIncidentEvent() {
    return incidentEvent;
  }

  public void setIncidentEvent(IncidentEvent incidentEvent) {
    this.incidentEvent = incidentEvent;
  }

  /**
   * Stores the caller's list itself, not a copy, so later edits to that list change this request
   * too.
   */
  public TaskListDefaultsRequestV21 facilities(List<Facility> facilities) {
    this.facilities = facilities;
    return this;
  }

   /**
   * Get facilities
   * @return facilities
  **/
  @Schema(description = "")
  public List<Facility> getFacilities() {
    return facilities;
  }

  public void setFacilities(List<Facility> facilities) {
    this.facilities = facilities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskListDefaultsRequestV21 taskListDefaultsRequestV21 = (TaskListDefaultsRequestV21) o;
    // Equality rests on IncidentEvent.equals and on List.equals over Facility. List.equals is
    // order-sensitive, so the same facilities in another order make two requests unequal.
    return Objects.equals(this.incidentEvent, taskListDefaultsRequestV21.incidentEvent) &&
        Objects.equals(this.facilities, taskListDefaultsRequestV21.facilities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(incidentEvent, facilities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskListDefaultsRequestV21 {\n");
    
    sb.append("    incidentEvent: ").append(toIndentedString(incidentEvent)).append("\n");
    // The list prints through its own toString, and toIndentedString indents any newlines inside
    // it by four more spaces.
    sb.append("    facilities: ").append(toIndentedString(facilities)).append("\n");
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
