/*
 * Holds the reply to submitted feedback as one nullable status string, mapped by Gson to the JSON
 * key feedbackStatus.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The answer to sent feedback.
 */
public class MobileFeedbackStatus {
  /**
   * A plain string with no fixed set of values in this class; whatever the reply carries is kept
   * unchanged.
   */
  @SerializedName("feedbackStatus")
  private String feedbackStatus = null;

  public MobileFeedbackStatus feedbackStatus(String feedbackStatus) {
    this.feedbackStatus = feedbackStatus;
    return this;
  }

   /**
   * Get feedbackStatus
   * @return feedbackStatus
  **/
  @Schema(description = "")
  public String getFeedbackStatus() {
    return feedbackStatus;
  }

  public void setFeedbackStatus(String feedbackStatus) {
    this.feedbackStatus = feedbackStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileFeedbackStatus mobileFeedbackStatus = (MobileFeedbackStatus) o;
    // Equal only when both status strings match exactly, or both are null.
    return Objects.equals(this.feedbackStatus, mobileFeedbackStatus.feedbackStatus);
  }

  @Override
  public int hashCode() {
    // The hash is 31 plus the string's hash, or 31 when the status is null.
    return Objects.hash(feedbackStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileFeedbackStatus {\n");
    
    sb.append("    feedbackStatus: ").append(toIndentedString(feedbackStatus)).append("\n");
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
