/*
 * Describes one alert as nullable JSON properties: identity and type, the message, recipients,
 * channels, sender and location settings, mobile broadcast, related alerts, completion status and
 * send time. Each property has a fluent setter that returns this, plus a bean getter and setter,
 * none of which validate or copy input. equals, hashCode and toString each walk all eleven fields
 * in the same order, and AlertDefaults builds on all three through super calls.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The settings of an alert: its message, recipients, channels, sender and location.
 */
public class AlertSettings {
  /**
   * A boxed Integer, null until set or when absent from the JSON; unboxing it then throws
   * NullPointerException.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("alertType")
  private AlertTypeEnum alertType = null;

  /**
   * The nested settings objects are held by reference, and equality and printing delegate to their
   * own equals and toString.
   */
  @SerializedName("message")
  private MessageSettings message = null;

  @SerializedName("recipients")
  private RecipientSettings recipients = null;

  @SerializedName("channels")
  private ChannelSettings channels = null;

  @SerializedName("sender")
  private SenderSettings sender = null;

  @SerializedName("location")
  private LocationSettings location = null;

  @SerializedName("mobileBroadcast")
  private MobileBroadcastChannel mobileBroadcast = null;

  /**
   * Null until set, which is distinct from an empty list; the list is stored as given, not copied.
   */
  @SerializedName("related")
  private List<RelatedAlert> related = null;

  @SerializedName("completionStatus")
  private AlertStatus completionStatus = null;

  /**
   * The Joda-Time instant of sending. Equality on it also compares the chronology, so the same
   * instant in two time zones counts as different.
   */
  @SerializedName("timeSent")
  private DateTime timeSent = null;

  /**
   * Declared to return AlertSettings, so on an AlertDefaults a chain such as id(1).fields(list)
   * does not compile; call fields first or use the setters.
   */
  public AlertSettings id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public AlertSettings alertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
    return this;
  }

   /**
   * Get alertType
   * @return alertType
  **/
  @Schema(description = "")
  public AlertTypeEnum getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
  }

  public AlertSettings message(MessageSettings message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Schema(description = "")
  public MessageSettings getMessage() {
    return message;
  }

  public void setMessage(MessageSettings message) {
    this.message = message;
  }

  public AlertSettings recipients(RecipientSettings recipients) {
    this.recipients = recipients;
    return this;
  }

   /**
   * Get recipients
   * @return recipients
  **/
  @Schema(description = "")
  public RecipientSettings getRecipients() {
    return recipients;
  }

  public void setRecipients(RecipientSettings recipients) {
    this.recipients = recipients;
  }

  public AlertSettings channels(ChannelSettings channels) {
    this.channels = channels;
    return this;
  }

   /**
   * Get channels
   * @return channels
  **/
  @Schema(description = "")
  public ChannelSettings getChannels() {
    return channels;
  }

  public void setChannels(ChannelSettings channels) {
    this.channels = channels;
  }

  public AlertSettings sender(SenderSettings sender) {
    this.sender = sender;
    return this;
  }

   /**
   * Get sender
   * @return sender
  **/
  @Schema(description = "")
  public SenderSettings getSender() {
    return sender;
  }

  public void setSender(SenderSettings sender) {
    this.sender = sender;
  }

  public AlertSettings location(LocationSettings location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @Schema(description = "")
  public LocationSettings getLocation() {
    return location;
  }

  public void setLocation(LocationSettings location) {
    this.location = location;
  }

  public AlertSettings mobileBroadcast(MobileBroadcastChannel mobileBroadcast) {
    this.mobileBroadcast = mobileBroadcast;
    return this;
  }

   /**
   * Get mobileBroadcast
   * @return mobileBroadcast
  **/
  @Schema(description = "")
  public MobileBroadcastChannel getMobileBroadcast() {
    return mobileBroadcast;
  }

  public void setMobileBroadcast(MobileBroadcastChannel mobileBroadcast) {
    this.mobileBroadcast = mobileBroadcast;
  }

  /**
   * Stores the caller's list itself, so later changes to that list are seen through this object
   * and affect its equals and hashCode.
   */
  public AlertSettings related(List<RelatedAlert> related) {
    this.related = related;
    return this;
  }

   /**
   * Get related
   * @return related
  **/
  @Schema(description = "")
  public List<RelatedAlert> getRelated() {
    return related;
  }

  public void setRelated(List<RelatedAlert> related) {
    this.related = related;
  }

  public AlertSettings completionStatus(AlertStatus completionStatus) {
    this.completionStatus = completionStatus;
    return this;
  }

   /**
   * Get completionStatus
   * @return completionStatus
  **/
  @Schema(description = "")
  public AlertStatus getCompletionStatus() {
    return completionStatus;
  }

  public void setCompletionStatus(AlertStatus completionStatus) {
    this.completionStatus = completionStatus;
  }

  public AlertSettings timeSent(DateTime timeSent) {
    this.timeSent = timeSent;
    return this;
  }

   /**
   * Get timeSent
   * @return timeSent
  **/
  @Schema(description = "")
  public DateTime getTimeSent() {
    return timeSent;
  }

  public void setTimeSent(DateTime timeSent) {
    this.timeSent = timeSent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means an AlertSettings never equals an AlertDefaults, even with
    // identical settings, which keeps equals symmetric with the subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertSettings alertSettings = (AlertSettings) o;
    // Compares all eleven fields with Objects.equals, where null equals null, and the first
    // mismatch stops the chain.
    return Objects.equals(this.id, alertSettings.id) &&
        Objects.equals(this.alertType, alertSettings.alertType) &&
        Objects.equals(this.message, alertSettings.message) &&
        Objects.equals(this.recipients, alertSettings.recipients) &&
        Objects.equals(this.channels, alertSettings.channels) &&
        Objects.equals(this.sender, alertSettings.sender) &&
        Objects.equals(this.location, alertSettings.location) &&
        Objects.equals(this.mobileBroadcast, alertSettings.mobileBroadcast) &&
        Objects.equals(this.related, alertSettings.related) &&
        Objects.equals(this.completionStatus, alertSettings.completionStatus) &&
        Objects.equals(this.timeSent, alertSettings.timeSent);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals. Changing any of them while the object is a HashMap
    // key or HashSet member can change the hash, so lookups miss it.
    return Objects.hash(id, alertType, message, recipients, channels, sender, location, mobileBroadcast, related, completionStatus, timeSent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line, indented four spaces, and nested values pass through
    // toIndentedString so their inner lines indent one level deeper.
    sb.append("class AlertSettings {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    alertType: ").append(toIndentedString(alertType)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    sender: ").append(toIndentedString(sender)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    mobileBroadcast: ").append(toIndentedString(mobileBroadcast)).append("\n");
    sb.append("    related: ").append(toIndentedString(related)).append("\n");
    sb.append("    completionStatus: ").append(toIndentedString(completionStatus)).append("\n");
    // Prints the DateTime's own toString, which for Joda is an ISO-8601 timestamp, or null when
    // unset.
    sb.append("    timeSent: ").append(toIndentedString(timeSent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Example: "class X {\n    y: 1\n}" becomes "class X {\n        y: 1\n    }", so a nested
    // object sits one level inside its parent.
    return o.toString().replace("\n", "\n    ");
  }

}
