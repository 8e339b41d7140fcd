/*
 * Describes an incident event as one entry of a list, in the form Gson reads and writes. It holds
 * an id, a name, category and type summaries, a reporter, a created timestamp wrapper, a closed
 * date as a Joda DateTime, an archived flag, a custom location and a list of facilities. Every
 * field is nullable and null until Gson, a fluent method returning this, or a setter fills it.
 * equals, hashCode and toString cover all ten fields in declaration order.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * An incident event in a list.
 */
public class IncidentEventSummary {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("incidentCategory")
  private IncidentCategorySummary incidentCategory = null;

  /**
   * IncidentTypeSummary's own equals and hashCode decide how this field takes part in those of
   * this class.
   */
  @SerializedName("incidentType")
  private IncidentTypeSummary incidentType = null;

  @SerializedName("reporter")
  private String reporter = null;

  /**
   * The creation date is a TimestampViewModel, while the closing date below is a bare DateTime, so
   * the two are compared and printed by different rules.
   */
  @SerializedName("dateCreated")
  private TimestampViewModel dateCreated = null;

  /**
   * Null until set. A null value prints as null and compares equal only to another null.
   */
  @SerializedName("dateClosed")
  private DateTime dateClosed = null;

  /**
   * A Boolean rather than a boolean, so it has three states: true, false, and null when never set.
   */
  @SerializedName("isArchived")
  private Boolean isArchived = null;

  /**
   * Typed as GeoLocation, whereas IncidentEventDetailsViewModel uses GeoLocationViewModel for the
   * same key. Both carry a latitude and longitude but are separate types.
   */
  @SerializedName("customLocation")
  private GeoLocation customLocation = null;

  /**
   * Uses the same FacilitiesViewModel type as the details view, so a facility compares the same
   * way in both.
   */
  @SerializedName("facilities")
  private List<FacilitiesViewModel> facilities = null;

  public IncidentEventSummary id(String id) {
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

  public IncidentEventSummary name(String name) {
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

  public IncidentEventSummary incidentCategory(IncidentCategorySummary incidentCategory) {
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

  public IncidentEventSummary incidentType(IncidentTypeSummary incidentType) {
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

  public IncidentEventSummary reporter(String reporter) {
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

  public IncidentEventSummary dateCreated(TimestampViewModel dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
   * @return dateCreated
  **/
  @Schema(description = "")
  public TimestampViewModel getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(TimestampViewModel dateCreated) {
    this.dateCreated = dateCreated;
  }

  public IncidentEventSummary dateClosed(DateTime dateClosed) {
    this.dateClosed = dateClosed;
    return this;
  }

   /**
   * Get dateClosed
   * @return dateClosed
  **/
  @Schema(description = "")
  public DateTime getDateClosed() {
    return dateClosed;
  }

  public void setDateClosed(DateTime dateClosed) {
    this.dateClosed = dateClosed;
  }

  public IncidentEventSummary isArchived(Boolean isArchived) {
    this.isArchived = isArchived;
    return this;
  }

   /**
   * Get isArchived
   * @return isArchived
  **/
  @Schema(description = "")
  public Boolean isIsArchived() {
    // Returns the wrapper, which may be null. Unboxing it straight into a boolean throws
    // NullPointerException when the flag is unset.
    return isArchived;
  }

  public void setIsArchived(Boolean isArchived) {
    this.isArchived = isArchived;
  }

  public IncidentEventSummary customLocation(GeoLocation customLocation) {
    this.customLocation = customLocation;
    return this;
  }

   /**
   * Get customLocation
   * @return customLocation
  **/
  @Schema(description = "")
  public GeoLocation getCustomLocation() {
    return customLocation;
  }

  public void setCustomLocation(GeoLocation customLocation) {
    this.customLocation = customLocation;
  }

  public IncidentEventSummary facilities(List<FacilitiesViewModel> facilities) {
    this.facilities = facilities;
    // Stores the caller's list itself, so later changes to it show through getFacilities, equals
    // and hashCode.
    return this;
  }

   /**
   * Get facilities
   * @return facilities
  **/
  @Schema(description = "")
  public List<FacilitiesViewModel> getFacilities() {
    return facilities;
  }

  public void setFacilities(List<FacilitiesViewModel> facilities) {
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
    IncidentEventSummary incidentEventSummary = (IncidentEventSummary) o;
    // All ten fields must match, so two summaries that differ only in isArchived, such as null
    // against false, are unequal.
    return Objects.equals(this.id, incidentEventSummary.id) &&
        Objects.equals(this.name, incidentEventSummary.name) &&
        Objects.equals(this.incidentCategory, incidentEventSummary.incidentCategory) &&
        Objects.equals(this.incidentType, incidentEventSummary.incidentType) &&
        Objects.equals(this.reporter, incidentEventSummary.reporter) &&
        Objects.equals(this.dateCreated, incidentEventSummary.dateCreated) &&
        Objects.equals(this.dateClosed, incidentEventSummary.dateClosed) &&
        Objects.equals(this.isArchived, incidentEventSummary.isArchived) &&
        Objects.equals(this.customLocation, incidentEventSummary.customLocation) &&
        Objects.equals(this.facilities, incidentEventSummary.facilities);
  }

  @Override
  public int hashCode() {
    // Matches equals field for field, so equal summaries hash alike. Changing a field while the
    // object is a HashMap key or in a HashSet can make it unfindable.
    return Objects.hash(id, name, incidentCategory, incidentType, reporter, dateCreated, dateClosed, isArchived, customLocation, facilities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentEventSummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    incidentCategory: ").append(toIndentedString(incidentCategory)).append("\n");
    sb.append("    incidentType: ").append(toIndentedString(incidentType)).append("\n");
    sb.append("    reporter: ").append(toIndentedString(reporter)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    // Prints as DateTime's ISO 8601 text, or null when unset.
    sb.append("    dateClosed: ").append(toIndentedString(dateClosed)).append("\n");
    // Prints as true, false or null.
    sb.append("    isArchived: ").append(toIndentedString(isArchived)).append("\n");
    sb.append("    customLocation: ").append(toIndentedString(customLocation)).append("\n");
    // Each newline in the list's text is followed by four spaces, so nested elements indent under
    // the label.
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
    // A null field or list gives the word null rather than a NullPointerException.
    return o.toString().replace("\n", "\n    ");
  }

}
