/*
 * Gathers the details of one incident event for Gson. These are an id and name, category and type
 * summaries, a status, a severity level, the reporter, a created timestamp wrapper, a custom
 * location, a list of facilities and event metadata. Each field is nullable, starts null, and is
 * set by Gson, by a fluent method that assigns it and returns this, or by a setter. equals and
 * hashCode walk all eleven fields, delegating to each nested type's own methods. toString nests
 * each field's text with extra indentation.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The details of an incident event.
 */
public class IncidentEventDetailsViewModel {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Uses the same IncidentCategorySummary type as IncidentEventSummary, so a category here equals
   * one there when all three of its fields match.
   */
  @SerializedName("incidentCategory")
  private IncidentCategorySummary incidentCategory = null;

  @SerializedName("incidentType")
  private IncidentTypeSummary incidentType = null;

  /**
   * The JSON key comes from the annotation, so renaming this Java field does not change the key
   * incidentEventStatusSummary that Gson reads and writes.
   */
  @SerializedName("incidentEventStatusSummary")
  private IncidentEventStatusViewModel incidentEventStatusSummary = null;

  @SerializedName("severityLevel")
  private SeverityLevelViewModel severityLevel = null;

  @SerializedName("reporter")
  private String reporter = null;

  /**
   * The created time is wrapped in TimestampViewModel, whose equals and toString decide how it
   * compares and prints.
   */
  @SerializedName("created")
  private TimestampViewModel created = null;

  /**
   * Uses GeoLocationViewModel rather than the GeoLocation used by IncidentEventSummary. Because
   * those classes compare by exact runtime class, a location here never equals one from a summary.
   */
  @SerializedName("customLocation")
  private GeoLocationViewModel customLocation = null;

  /**
   * A null list is treated by equals as different from an empty list.
   */
  @SerializedName("facilities")
  private List<FacilitiesViewModel> facilities = null;

  @SerializedName("metadata")
  private EventMetadataViewModel metadata = null;

  public IncidentEventDetailsViewModel id(String id) {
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

  public IncidentEventDetailsViewModel name(String name) {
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

  public IncidentEventDetailsViewModel incidentCategory(IncidentCategorySummary incidentCategory) {
    this.incidentCategory = incidentCategory;
    return this;
  }

   /**
   * Get incidentCategory
   * @return incidentCategory
  **/
  @Schema(description = "")
  public IncidentCategorySummary getIncidentCategory() {
    return incidentCategory;
  }

  public void setIncidentCategory(IncidentCategorySummary incidentCategory) {
    this.incidentCategory = incidentCategory;
  }

  public IncidentEventDetailsViewModel incidentType(IncidentTypeSummary incidentType) {
    this.incidentType = incidentType;
    return this;
  }

   /**
   * Get incidentType
   * @return incidentType
  **/
  @Schema(description = "")
  public IncidentTypeSummary getIncidentType() {
    return incidentType;
  }

  public void setIncidentType(IncidentTypeSummary incidentType) {
    this.incidentType = incidentType;
  }

  /**
   * For example, new IncidentEventDetailsViewModel().id("e1").name("Flood").severityLevel(level)
   * leaves every other field null.
   */
  public IncidentEventDetailsViewModel incidentEventStatusSummary(IncidentEventStatusViewModel incidentEventStatusSummary) {
    this.incidentEventStatusSummary = incidentEventStatusSummary;
    return this;
  }

   /**
   * Get incidentEventStatusSummary
   * @return incidentEventStatusSummary
  **/
  @Schema(description = "")
  public IncidentEventStatusViewModel getIncidentEventStatusSummary() {
    return incidentEventStatusSummary;
  }

  public void setIncidentEventStatusSummary(IncidentEventStatusViewModel incidentEventStatusSummary) {
    this.incidentEventStatusSummary = incidentEventStatusSummary;
  }

  public IncidentEventDetailsViewModel severityLevel(SeverityLevelViewModel severityLevel) {
    this.severityLevel = severityLevel;
    return this;
  }

   /**
   * Get severityLevel
   * @return severityLevel
  **/
  @Schema(description = "")
  public SeverityLevelViewModel getSeverityLevel() {
    return severityLevel;
  }

  public void setSeverityLevel(SeverityLevelViewModel severityLevel) {
    this.severityLevel = severityLevel;
  }

  public IncidentEventDetailsViewModel reporter(String reporter) {
    this.reporter = reporter;
    return this;
  }

   /**
   * Get reporter
   * @return reporter
  **/
  @Schema(description = "")
  public String getReporter() {
    return reporter;
  }

  public void setReporter(String reporter) {
    this.reporter = reporter;
  }

  public IncidentEventDetailsViewModel created(TimestampViewModel created) {
    this.created = created;
    return this;
  }

   /**
   * Get created
   * @return created
  **/
  @Schema(description = "")
  public TimestampViewModel getCreated() {
    return created;
  }

  public void setCreated(TimestampViewModel created) {
    this.created = created;
  }

  public IncidentEventDetailsViewModel customLocation(GeoLocationViewModel customLocation) {
    this.customLocation = customLocation;
    return this;
  }

   /**
   * Get customLocation
   * @return customLocation
  **/
  @Schema(description = "")
  public GeoLocationViewModel getCustomLocation() {
    return customLocation;
  }

  public void setCustomLocation(GeoLocationViewModel customLocation) {
    this.customLocation = customLocation;
  }

  /**
   * The given list is stored by reference, so items added to it later appear in this object and in
   * its equals and hashCode.
   */
  public IncidentEventDetailsViewModel facilities(List<FacilitiesViewModel> facilities) {
    this.facilities = facilities;
    return this;
  }

   /**
   * Get facilities
   * @return facilities
  **/
  @Schema(description = "")
  public List<FacilitiesViewModel> getFacilities() {
    // Returns the stored list directly, so a caller that adds or removes facilities changes this
    // object.
    return facilities;
  }

  public void setFacilities(List<FacilitiesViewModel> facilities) {
    this.facilities = facilities;
  }

  public IncidentEventDetailsViewModel metadata(EventMetadataViewModel metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public EventMetadataViewModel getMetadata() {
    return metadata;
  }

  public void setMetadata(EventMetadataViewModel metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentEventDetailsViewModel incidentEventDetailsViewModel = (IncidentEventDetailsViewModel) o;
    // Fields are compared in declaration order, and the && chain stops at the first mismatch. For
    // nested objects and the list, a match depends on the field type's own equals, called through
    // Objects.equals.
    return Objects.equals(this.id, incidentEventDetailsViewModel.id) &&
        Objects.equals(this.name, incidentEventDetailsViewModel.name) &&
        Objects.equals(this.incidentCategory, incidentEventDetailsViewModel.incidentCategory) &&
        Objects.equals(this.incidentType, incidentEventDetailsViewModel.incidentType) &&
        Objects.equals(this.incidentEventStatusSummary, incidentEventDetailsViewModel.incidentEventStatusSummary) &&
        Objects.equals(this.severityLevel, incidentEventDetailsViewModel.severityLevel) &&
        Objects.equals(this.reporter, incidentEventDetailsViewModel.reporter) &&
        Objects.equals(this.created, incidentEventDetailsViewModel.created) &&
        Objects.equals(this.customLocation, incidentEventDetailsViewModel.customLocation) &&
        Objects.equals(this.facilities, incidentEventDetailsViewModel.facilities) &&
        Objects.equals(this.metadata, incidentEventDetailsViewModel.metadata);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects get equal hashes.
    // Changing a field or a nested object after using this as a HashMap key or HashSet member can
    // make it unfindable.
    return Objects.hash(id, name, incidentCategory, incidentType, incidentEventStatusSummary, severityLevel, reporter, created, customLocation, facilities, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentEventDetailsViewModel {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Nested objects print their own multi-line text. toIndentedString shifts every line after the
    // first by four spaces so the nested block sits under its label.
    sb.append("    incidentCategory: ").append(toIndentedString(incidentCategory)).append("\n");
    sb.append("    incidentType: ").append(toIndentedString(incidentType)).append("\n");
    sb.append("    incidentEventStatusSummary: ").append(toIndentedString(incidentEventStatusSummary)).append("\n");
    sb.append("    severityLevel: ").append(toIndentedString(severityLevel)).append("\n");
    sb.append("    reporter: ").append(toIndentedString(reporter)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    customLocation: ").append(toIndentedString(customLocation)).append("\n");
    // The list prints through its own toString, with any newlines in that text shifted by four
    // spaces.
    sb.append("    facilities: ").append(toIndentedString(facilities)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // Only \n is treated as a line break, so text that uses \r\n keeps the \r at the end of each
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
