/*
 * Gives a short summary of an incident category as Gson maps it: an id, a name and a
 * Classification. Each field is nullable and starts null. Fluent methods set one field and return
 * this so several can be chained, and bean-style getters and setters expose the same fields.
 * Equality, hashing and the printed form are all derived from the three fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An incident category.
 */
public class IncidentCategorySummary {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * For this field, equals, hashCode and toString here defer to Classification's own methods, so
   * its part in them follows that type.
   */
  @SerializedName("classification")
  private Classification classification = null;

  public IncidentCategorySummary id(String id) {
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

  public IncidentCategorySummary name(String name) {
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

  public IncidentCategorySummary classification(Classification classification) {
    this.classification = classification;
    return this;
  }

   /**
   * Get classification
   * @return classification
  **/
  @Schema(description = "")
  public Classification getClassification() {
    return classification;
  }

  public void setClassification(Classification classification) {
    this.classification = classification;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentCategorySummary incidentCategorySummary = (IncidentCategorySummary) o;
    // All three fields must match, so two summaries with the same id but different names compare
    // unequal.
    return Objects.equals(this.id, incidentCategorySummary.id) &&
        Objects.equals(this.name, incidentCategorySummary.name) &&
        Objects.equals(this.classification, incidentCategorySummary.classification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, classification);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentCategorySummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // A multi-line classification text is shifted four spaces per line so that it nests under this
    // block.
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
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
