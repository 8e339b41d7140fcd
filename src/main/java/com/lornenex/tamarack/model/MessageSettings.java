/*
 * Describes one alert message as eight optional parts: a basic message, a poll, a list of file
 * details, a priority, an incident id, incident settings, an incident event and a severity
 * assessment. Gson maps each field to the JSON key in its @SerializedName, and any part may be
 * null. Fluent methods return this so parts can be chained, and the setters write the same fields.
 * equals, hashCode and toString cover all eight fields and delegate to each nested type's own
 * equals, hashCode and toString.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The message of an alert.
 */
public class MessageSettings {
  @SerializedName("basic")
  private BasicMessage basic = null;

  @SerializedName("poll")
  private PollQuestionModel poll = null;

  /**
   * Stored and returned by reference with no add method, so a caller supplies the whole list;
   * edits to the returned list change this object and its hash.
   */
  @SerializedName("files")
  private List<FileDetails> files = null;

  @SerializedName("priority")
  private PriorityEnum priority = null;

  /**
   * incidentId and incident are independent fields; setting one leaves the other as it was.
   */
  @SerializedName("incidentId")
  private String incidentId = null;

  @SerializedName("incident")
  private IncidentSettings incident = null;

  @SerializedName("incidentEvent")
  private IncidentEvent incidentEvent = null;

  @SerializedName("severityAssessment")
  private SeverityAssessment severityAssessment = null;

  public MessageSettings basic(BasicMessage basic) {
    this.basic = basic;
    return this;
  }

   /**
   * Get basic
   * @return basic
  **/
  @Schema(description = "")
  public BasicMessage getBasic() {
    return basic;
  }

  public void setBasic(BasicMessage basic) {
    this.basic = basic;
  }

  public MessageSettings poll(PollQuestionModel poll) {
    this.poll = poll;
    return this;
  }

   /**
   * Get poll
   * @return poll
  **/
  @Schema(description = "")
  public PollQuestionModel getPoll() {
    return poll;
  }

  public void setPoll(PollQuestionModel poll) {
    this.poll = poll;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show through
   * getFiles, equals and hashCode.
   */
  public MessageSettings files(List<FileDetails> files) {
    this.files = files;
    return this;
  }

   /**
   * Get files
   * @return files
  **/
  @Schema(description = "")
  public List<FileDetails> getFiles() {
    return files;
  }

  public void setFiles(List<FileDetails> files) {
    this.files = files;
  }

  public MessageSettings priority(PriorityEnum priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public PriorityEnum getPriority() {
    return priority;
  }

  public void setPriority(PriorityEnum priority) {
    this.priority = priority;
  }

  public MessageSettings incidentId(String incidentId) {
    this.incidentId = incidentId;
    return this;
  }

   /**
   * Get incidentId
   * @return incidentId
  **/
  @Schema(description = "")
  public String getIncidentId() {
    return incidentId;
  }

  public void setIncidentId(String incidentId) {
    this.incidentId = incidentId;
  }

  public MessageSettings incident(IncidentSettings incident) {
    this.incident = incident;
    return this;
  }

   /**
   * Get incident
   * @return incident
  **/
  @Schema(description = "")
  public IncidentSettings getIncident() {
    return incident;
  }

  public void setIncident(IncidentSettings incident) {
    this.incident = incident;
  }

  public MessageSettings incidentEvent(IncidentEvent incidentEvent) {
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

  public MessageSettings severityAssessment(SeverityAssessment severityAssessment) {
    this.severityAssessment = severityAssessment;
    return this;
  }

   /**
   * Get severityAssessment
   * @return severityAssessment
  **/
  @Schema(description = "")
  public SeverityAssessment getSeverityAssessment() {
    return severityAssessment;
  }

  public void setSeverityAssessment(SeverityAssessment severityAssessment) {
    this.severityAssessment = severityAssessment;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageSettings messageSettings = (MessageSettings) o;
    // Nested parts are compared with their own equals; the files list uses List equality, so the
    // same items in a different order make two settings unequal.
    return Objects.equals(this.basic, messageSettings.basic) &&
        Objects.equals(this.poll, messageSettings.poll) &&
        Objects.equals(this.files, messageSettings.files) &&
        Objects.equals(this.priority, messageSettings.priority) &&
        Objects.equals(this.incidentId, messageSettings.incidentId) &&
        Objects.equals(this.incident, messageSettings.incident) &&
        Objects.equals(this.incidentEvent, messageSettings.incidentEvent) &&
        Objects.equals(this.severityAssessment, messageSettings.severityAssessment);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so a change to either method must be
    // mirrored in the other.
    return Objects.hash(basic, poll, files, priority, incidentId, incident, incidentEvent, severityAssessment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageSettings {\n");
    
    // Nested objects print through their own toString, and each of their line breaks gains four
    // spaces so their lines sit indented under this label.
    sb.append("    basic: ").append(toIndentedString(basic)).append("\n");
    sb.append("    poll: ").append(toIndentedString(poll)).append("\n");
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    incidentId: ").append(toIndentedString(incidentId)).append("\n");
    sb.append("    incident: ").append(toIndentedString(incident)).append("\n");
    sb.append("    incidentEvent: ").append(toIndentedString(incidentEvent)).append("\n");
    sb.append("    severityAssessment: ").append(toIndentedString(severityAssessment)).append("\n");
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
    // Example: a nested value printing "class X {\n  a\n}" comes back as "class X {\n      a\n
    // }", one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
