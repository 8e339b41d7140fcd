/*
 * Holds one incident type as flat fields that Gson binds under their @SerializedName keys, and it
 * points at its category only through the categoryId string, not a category object. Each field has
 * a chaining method that sets it and returns this, a getter and a plain setter. equals, hashCode
 * and toString all cover the same four fields, so a field added to one must be added to the
 * others.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An incident type.
 */
public class IncidentTypeSummary {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Only an identifier string; nothing in this class checks that a category with this id exists.
   */
  @SerializedName("categoryId")
  private String categoryId = null;

  /**
   * This class's equals, hashCode and toString call the Classification value's own versions of
   * those methods.
   */
  @SerializedName("classification")
  private Classification classification = null;

  public IncidentTypeSummary id(String id) {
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

  public IncidentTypeSummary name(String name) {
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

  public IncidentTypeSummary categoryId(String categoryId) {
    this.categoryId = categoryId;
    return this;
  }

   /**
   * Get categoryId
   * @return categoryId
  **/
  @Schema(description = "")
  public String getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public IncidentTypeSummary classification(Classification classification) {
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


  /**
   * Equal only to an object of exactly this class whose id, name, categoryId and classification
   * all match, with null matching null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentTypeSummary incidentTypeSummary = (IncidentTypeSummary) o;
    return Objects.equals(this.id, incidentTypeSummary.id) &&
        Objects.equals(this.name, incidentTypeSummary.name) &&
        Objects.equals(this.categoryId, incidentTypeSummary.categoryId) &&
        Objects.equals(this.classification, incidentTypeSummary.classification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, categoryId, classification);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentTypeSummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns "null" for a missing field. Otherwise it shifts every line after the first four
    // spaces right, so a multi-line classification stays inside this block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
