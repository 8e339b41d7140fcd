/*
 * Describes the query used to look up default settings for a single new alert. It holds optional
 * filters by alert type, incident and priority, an optional link to an existing alert and how the
 * new one relates to it, poll question and option IDs, an incident event and a template ID. Every
 * field starts null, so a caller sets only the filters it needs through the chained fluent
 * setters. Gson maps each field to the JSON key in its annotation, and the nested RelatedTypeEnum
 * carries its own adapter, which converts between its constants and text values such as
 * "ReplyAll".
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * Alert Default Query
 */
public class SingleAlertDefaultsRequest {
  @SerializedName("alertType")
  private AlertTypeEnum alertType = null;

  @SerializedName("incidentId")
  private String incidentId = null;

  @SerializedName("priority")
  private PriorityEnum priority = null;

  /**
   * An Integer wrapper, so that having no related alert is expressed as null rather than 0.
   */
  @SerializedName("relatedAlertId")
  private Integer relatedAlertId = null;

  /**
   * How the new alert relates to the related alert.
   */
  @JsonAdapter(RelatedTypeEnum.Adapter.class)
  public enum RelatedTypeEnum {
    /**
     * Each constant keeps the exact text used in JSON, with its own casing; for example, REPLYALL
     * is written as "ReplyAll".
     */
    RELATED("Related"),
    FORWARD("Forward"),
    REPLY("Reply"),
    REPLYALL("ReplyAll");

    /**
     * The constant's JSON text, set once by the constructor.
     */
    private String value;

    /**
     * Enum constructors are implicitly private, so only the four constants above exist.
     */
    RelatedTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the JSON text rather than the constant name, so REPLYALL shows as ReplyAll, and the
      // outer toString uses this form.
      return String.valueOf(value);
    }

    public static RelatedTypeEnum fromValue(String value) {
      // Scans the four constants in a line, looking for an exact, case-sensitive match; "replyall"
      // or any unknown text finds nothing.
      for (RelatedTypeEnum b : RelatedTypeEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      // Unknown or null input yields null instead of throwing, so a JSON value outside the four
      // texts deserializes as an unset relatedType.
      return null;
    }

    /**
     * The JsonAdapter annotation on the enum registers this adapter, and Gson uses it wherever a
     * RelatedTypeEnum is read or written.
     */
    public static class Adapter extends TypeAdapter<RelatedTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RelatedTypeEnum enumeration) throws IOException {
        // Writes the JSON text; for example, FORWARD becomes the string "Forward".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RelatedTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as text and maps it back through fromValue, so "Reply" gives REPLY
        // and "reply" gives null.
        String value = String.valueOf(jsonReader.nextString());
        return RelatedTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Independent of relatedAlertId in this class, so either one may be set without the other.
   */
  @SerializedName("relatedType")
  private RelatedTypeEnum relatedType = null;

  @SerializedName("pollQuestionId")
  private Integer pollQuestionId = null;

  @SerializedName("pollOptionId")
  private Integer pollOptionId = null;

  /**
   * A nested model object; equals and hashCode here defer to its own equals and hashCode.
   */
  @SerializedName("incidentEvent")
  private IncidentEvent incidentEvent = null;

  @SerializedName("templateId")
  private Integer templateId = null;

  /**
   * Fluent setter that returns this; for example, new
   * SingleAlertDefaultsRequest().alertType(t).templateId(7) sets two filters and leaves the rest
   * null.
   */
  public SingleAlertDefaultsRequest alertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
    return this;
  }

   /**
   * Filter default template for a specific alert type.
   * @return alertType
  **/
  @Schema(description = "Filter default template for a specific alert type.")
  public AlertTypeEnum getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
  }

  public SingleAlertDefaultsRequest incidentId(String incidentId) {
    this.incidentId = incidentId;
    return this;
  }

   /**
   * Filter default template for a specific incidentId.
   * @return incidentId
  **/
  @Schema(description = "Filter default template for a specific incidentId.")
  public String getIncidentId() {
    return incidentId;
  }

  public void setIncidentId(String incidentId) {
    this.incidentId = incidentId;
  }

  public SingleAlertDefaultsRequest priority(PriorityEnum priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Filter default template for a specific priority.
   * @return priority
  **/
  @Schema(description = "Filter default template for a specific priority.")
  public PriorityEnum getPriority() {
    return priority;
  }

  public void setPriority(PriorityEnum priority) {
    this.priority = priority;
  }

  public SingleAlertDefaultsRequest relatedAlertId(Integer relatedAlertId) {
    this.relatedAlertId = relatedAlertId;
    return this;
  }

   /**
   * The integer Id that you are relating the new alert to.
   * @return relatedAlertId
  **/
  @Schema(description = "The integer Id that you are relating the new alert to.")
  public Integer getRelatedAlertId() {
    return relatedAlertId;
  }

  public void setRelatedAlertId(Integer relatedAlertId) {
    this.relatedAlertId = relatedAlertId;
  }

  public SingleAlertDefaultsRequest relatedType(RelatedTypeEnum relatedType) {
    this.relatedType = relatedType;
    return this;
  }

   /**
   * How the new alert relates to the related alert.
   * @return relatedType
  **/
  @Schema(description = "The integer Id that you are relating the new alert to.")
  public RelatedTypeEnum getRelatedType() {
    return relatedType;
  }

  public void setRelatedType(RelatedTypeEnum relatedType) {
    this.relatedType = relatedType;
  }

  public SingleAlertDefaultsRequest pollQuestionId(Integer pollQuestionId) {
    this.pollQuestionId = pollQuestionId;
    return this;
  }

   /**
   * The integer Id of the poll question that you are relating the alert to.
   * @return pollQuestionId
  **/
  @Schema(description = "The integer Id of the poll question that you are relating the alert to.")
  public Integer getPollQuestionId() {
    return pollQuestionId;
  }

  public void setPollQuestionId(Integer pollQuestionId) {
    this.pollQuestionId = pollQuestionId;
  }

  public SingleAlertDefaultsRequest pollOptionId(Integer pollOptionId) {
    this.pollOptionId = pollOptionId;
    return this;
  }

   /**
   * The integer Id of the poll option that you are relating the alert to.
   * @return pollOptionId
  **/
  @Schema(description = "The integer Id of the poll option that you are relating the alert to.")
  public Integer getPollOptionId() {
    return pollOptionId;
  }

  public void setPollOptionId(Integer pollOptionId) {
    this.pollOptionId = pollOptionId;
  }

  public SingleAlertDefaultsRequest incidentEvent(IncidentEvent incidentEvent) {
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

  public SingleAlertDefaultsRequest templateId(Integer templateId) {
    this.templateId = templateId;
    return this;
  }

   /**
   * The Id of the template to base defaults on
   * @return templateId
  **/
  @Schema(description = "The Id of the template to base defaults on")
  public Integer getTemplateId() {
    return templateId;
  }

  public void setTemplateId(Integer templateId) {
    this.templateId = templateId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleAlertDefaultsRequest singleAlertDefaultsRequest = (SingleAlertDefaultsRequest) o;
    // All nine fields must match; relatedType compares by identity through equals, and a null
    // matches only another null.
    return Objects.equals(this.alertType, singleAlertDefaultsRequest.alertType) &&
        Objects.equals(this.incidentId, singleAlertDefaultsRequest.incidentId) &&
        Objects.equals(this.priority, singleAlertDefaultsRequest.priority) &&
        Objects.equals(this.relatedAlertId, singleAlertDefaultsRequest.relatedAlertId) &&
        Objects.equals(this.relatedType, singleAlertDefaultsRequest.relatedType) &&
        Objects.equals(this.pollQuestionId, singleAlertDefaultsRequest.pollQuestionId) &&
        Objects.equals(this.pollOptionId, singleAlertDefaultsRequest.pollOptionId) &&
        Objects.equals(this.incidentEvent, singleAlertDefaultsRequest.incidentEvent) &&
        Objects.equals(this.templateId, singleAlertDefaultsRequest.templateId);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields as equals, so equal requests share a hash code.
    return Objects.hash(alertType, incidentId, priority, relatedAlertId, relatedType, pollQuestionId, pollOptionId, incidentEvent, templateId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleAlertDefaultsRequest {\n");
    
    sb.append("    alertType: ").append(toIndentedString(alertType)).append("\n");
    sb.append("    incidentId: ").append(toIndentedString(incidentId)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    relatedAlertId: ").append(toIndentedString(relatedAlertId)).append("\n");
    // relatedType prints through the enum's toString, so REPLYALL appears as ReplyAll.
    sb.append("    relatedType: ").append(toIndentedString(relatedType)).append("\n");
    sb.append("    pollQuestionId: ").append(toIndentedString(pollQuestionId)).append("\n");
    sb.append("    pollOptionId: ").append(toIndentedString(pollOptionId)).append("\n");
    // toIndentedString indents each line of a nested object's multi-line text by four spaces.
    sb.append("    incidentEvent: ").append(toIndentedString(incidentEvent)).append("\n");
    sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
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
    // Null fields print as the literal null, and other values have every newline followed by four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
