/*
 * Holds one record pairing an AlertTypeEnum and an incident id with a nested
 * AlertDefaultSettingsDefaults object, as a mutable Gson-mapped bean. Fluent setters chain,
 * equality and hashing cover all five fields, and toString nests the settings object's own
 * printout.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class AlertDefaultSettings {
  @SerializedName("id")
  private Integer id = null;

  /**
   * Gson converts this field with whatever mapping applies to AlertTypeEnum; a missing key leaves
   * it null.
   */
  @SerializedName("alertType")
  private AlertTypeEnum alertType = null;

  @SerializedName("incidentId")
  private String incidentId = null;

  /**
   * Nested object filled by Gson in turn; the getter and setters hand over the reference itself,
   * so changes made through getSettings() show up in this instance.
   */
  @SerializedName("settings")
  private AlertDefaultSettingsDefaults settings = null;

  @SerializedName("created")
  private DateTime created = null;

  public AlertDefaultSettings id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public AlertDefaultSettings alertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
    return this;
  }

   /**
   * Get alertType
   * @return alertType
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public AlertTypeEnum getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
  }

  public AlertDefaultSettings incidentId(String incidentId) {
    this.incidentId = incidentId;
    return this;
  }

   /**
   * Get incidentId
   * @return incidentId
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getIncidentId() {
    return incidentId;
  }

  public void setIncidentId(String incidentId) {
    this.incidentId = incidentId;
  }

  /**
   * Stores the caller's object itself, so later changes to it are visible here and in equals.
   */
  public AlertDefaultSettings settings(AlertDefaultSettingsDefaults settings) {
    this.settings = settings;
    return this;
  }

   /**
   * Get settings
   * @return settings
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public AlertDefaultSettingsDefaults getSettings() {
    return settings;
  }

  public void setSettings(AlertDefaultSettingsDefaults settings) {
    this.settings = settings;
  }

  public AlertDefaultSettings created(DateTime created) {
    this.created = created;
    return this;
  }

   /**
   * Get created
   * @return created
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public DateTime getCreated() {
    return created;
  }

  public void setCreated(DateTime created) {
    this.created = created;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertDefaultSettings alertDefaultSettings = (AlertDefaultSettings) o;
    // settings is compared with AlertDefaultSettingsDefaults.equals, so equality goes only as deep
    // as that class defines; created uses Joda equality, where the same instant in different zones
    // is unequal.
    return Objects.equals(this.id, alertDefaultSettings.id) &&
        Objects.equals(this.alertType, alertDefaultSettings.alertType) &&
        Objects.equals(this.incidentId, alertDefaultSettings.incidentId) &&
        Objects.equals(this.settings, alertDefaultSettings.settings) &&
        Objects.equals(this.created, alertDefaultSettings.created);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same five fields as equals, calling settings.hashCode for the nested
    // object.
    return Objects.hash(id, alertType, incidentId, settings, created);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertDefaultSettings {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    alertType: ").append(toIndentedString(alertType)).append("\n");
    sb.append("    incidentId: ").append(toIndentedString(incidentId)).append("\n");
    // The nested object's multi-line toString passes through toIndentedString so its lines sit
    // indented under settings.
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it; null yields the word null, so fields that are not
    // set still print a line.
    return o.toString().replace("\n", "\n    ");
  }

}
