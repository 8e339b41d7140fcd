/*
 * Wraps the result of sending an alert as a single AlertSentStatus under the JSON key sentStatus;
 * equals, hashCode and toString all delegate to that one object.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The answer to a sent alert.
 */
public class SendAlertResponse {
  @SerializedName("sentStatus")
  private AlertSentStatus sentStatus = null;

  /**
   * Sets the status and returns this, for inline construction.
   */
  public SendAlertResponse sentStatus(AlertSentStatus sentStatus) {
    this.sentStatus = sentStatus;
    return this;
  }

   /**
   * Get sentStatus
   * @return sentStatus
  **/
  @Schema(description = "")
  public AlertSentStatus getSentStatus() {
    return sentStatus;
  }

  public void setSentStatus(AlertSentStatus sentStatus) {
    this.sentStatus = sentStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendAlertResponse sendAlertResponse = (SendAlertResponse) o;
    // Two responses are equal exactly when their statuses are equal by AlertSentStatus.equals, or
    // both are null.
    return Objects.equals(this.sentStatus, sendAlertResponse.sentStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sentStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendAlertResponse {\n");
    
    sb.append("    sentStatus: ").append(toIndentedString(sentStatus)).append("\n");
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
    // A multi-line status string gets four spaces after each newline, so it reads as nested one
    // level under sentStatus.
    return o.toString().replace("\n", "\n    ");
  }

}
