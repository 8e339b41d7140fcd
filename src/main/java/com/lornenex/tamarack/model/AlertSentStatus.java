/*
 * Wraps the integer id of an alert that was sent, with value equality, hashing and printing over
 * that single field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The status of an alert just sent.
 */
public class AlertSentStatus {
  /**
   * Null until set; the JSON key stays alertId even if the Java field is renamed.
   */
  @SerializedName("alertId")
  private Integer alertId = null;

  public AlertSentStatus alertId(Integer alertId) {
    this.alertId = alertId;
    return this;
  }

   /**
   * Get alertId
   * @return alertId
  **/
  @Schema(description = "")
  public Integer getAlertId() {
    return alertId;
  }

  public void setAlertId(Integer alertId) {
    this.alertId = alertId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertSentStatus alertSentStatus = (AlertSentStatus) o;
    // Objects.equals makes two statuses with null ids equal.
    return Objects.equals(this.alertId, alertSentStatus.alertId);
  }

  @Override
  public int hashCode() {
    // Objects.hash(alertId) is 31 + alertId.hashCode(), so id 5 hashes to 36 and null hashes to
    // 31.
    return Objects.hash(alertId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertSentStatus {\n");
    
    // Prints the id, or the text null, e.g. alertId: 42.
    sb.append("    alertId: ").append(toIndentedString(alertId)).append("\n");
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
