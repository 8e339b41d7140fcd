/*
 * Describes one incident activity for Gson: an id, a kind from IncidentActivityKind, a related id,
 * a title, a subtitle and a Joda-Time timestamp. Each is nullable and null until set. Instances
 * are built by Gson or by chaining the fluent methods, which assign a field and return this, and
 * are read through the getters. equals and hashCode use all six fields together, so two activities
 * with the same id but different titles are not equal.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * An activity of an incident event.
 */
public class IncidentActivityViewModel {
  @SerializedName("id")
  private String id = null;

  /**
   * Read and written through IncidentActivityKind's adapter, so the JSON holds strings such as
   * Chat. A string the enum does not know leaves this field null.
   */
  @SerializedName("kind")
  private IncidentActivityKind kind = null;

  @SerializedName("relatedId")
  private String relatedId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  /**
   * No adapter is declared on this field, so its JSON form depends on how the Gson instance in use
   * is configured.
   */
  @SerializedName("timestamp")
  private DateTime timestamp = null;

  public IncidentActivityViewModel id(String id) {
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

  public IncidentActivityViewModel kind(IncidentActivityKind kind) {
    this.kind = kind;
    return this;
  }

   /**
   * Get kind
   * @return kind
  **/
  @Schema(description = "")
  public IncidentActivityKind getKind() {
    return kind;
  }

  public void setKind(IncidentActivityKind kind) {
    this.kind = kind;
  }

  public IncidentActivityViewModel relatedId(String relatedId) {
    this.relatedId = relatedId;
    return this;
  }

   /**
   * Get relatedId
   * @return relatedId
  **/
  @Schema(description = "")
  public String getRelatedId() {
    return relatedId;
  }

  public void setRelatedId(String relatedId) {
    this.relatedId = relatedId;
  }

  public IncidentActivityViewModel title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public IncidentActivityViewModel subtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

   /**
   * Get subtitle
   * @return subtitle
  **/
  @Schema(description = "")
  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public IncidentActivityViewModel timestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @Schema(description = "")
  public DateTime getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentActivityViewModel incidentActivityViewModel = (IncidentActivityViewModel) o;
    // The timestamp is compared with DateTime.equals, which also compares chronology and time
    // zone, so the same instant in two different zones counts as unequal.
    return Objects.equals(this.id, incidentActivityViewModel.id) &&
        Objects.equals(this.kind, incidentActivityViewModel.kind) &&
        Objects.equals(this.relatedId, incidentActivityViewModel.relatedId) &&
        Objects.equals(this.title, incidentActivityViewModel.title) &&
        Objects.equals(this.subtitle, incidentActivityViewModel.subtitle) &&
        Objects.equals(this.timestamp, incidentActivityViewModel.timestamp);
  }

  @Override
  public int hashCode() {
    // Matches equals: the same six fields feed Objects.hash in the same order.
    return Objects.hash(id, kind, relatedId, title, subtitle, timestamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentActivityViewModel {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The kind prints through the enum's toString, which gives its JSON string, such as Poll
    // rather than POLL.
    sb.append("    kind: ").append(toIndentedString(kind)).append("\n");
    sb.append("    relatedId: ").append(toIndentedString(relatedId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    // An unset timestamp prints as null; otherwise the DateTime's own text is used.
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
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
