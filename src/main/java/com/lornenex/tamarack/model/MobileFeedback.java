/*
 * Carries a feedback message together with the application name and version, submission date and
 * time, and device id and token, all as nullable strings mapped by Gson to the JSON keys in their
 * @SerializedName. Each field has a fluent method that returns this for chaining and a plain
 * setter writing the same field. equals, hashCode and toString each walk all seven fields in
 * declaration order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Feedback sent from the app.
 */
public class MobileFeedback {
  @SerializedName("applicationName")
  private String applicationName = null;

  @SerializedName("applicationVersion")
  private String applicationVersion = null;

  /**
   * Date and time are kept as two separate strings with no parsing or format check, so text is
   * stored as given and compared character by character in equals.
   */
  @SerializedName("submitDate")
  private String submitDate = null;

  @SerializedName("submitTime")
  private String submitTime = null;

  @SerializedName("deviceUId")
  private String deviceUId = null;

  @SerializedName("deviceToken")
  private String deviceToken = null;

  @SerializedName("feedbackText")
  private String feedbackText = null;

  /**
   * Chained calls can be mixed with setters in any order; the last write to a field wins.
   */
  public MobileFeedback applicationName(String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

   /**
   * Get applicationName
   * @return applicationName
  **/
  @Schema(description = "")
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public MobileFeedback applicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
    return this;
  }

   /**
   * Get applicationVersion
   * @return applicationVersion
  **/
  @Schema(description = "")
  public String getApplicationVersion() {
    return applicationVersion;
  }

  public void setApplicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
  }

  public MobileFeedback submitDate(String submitDate) {
    this.submitDate = submitDate;
    return this;
  }

   /**
   * Get submitDate
   * @return submitDate
  **/
  @Schema(description = "")
  public String getSubmitDate() {
    return submitDate;
  }

  public void setSubmitDate(String submitDate) {
    this.submitDate = submitDate;
  }

  public MobileFeedback submitTime(String submitTime) {
    this.submitTime = submitTime;
    return this;
  }

   /**
   * Get submitTime
   * @return submitTime
  **/
  @Schema(description = "")
  public String getSubmitTime() {
    return submitTime;
  }

  public void setSubmitTime(String submitTime) {
    this.submitTime = submitTime;
  }

  public MobileFeedback deviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
    return this;
  }

   /**
   * Get deviceUId
   * @return deviceUId
  **/
  @Schema(description = "")
  public String getDeviceUId() {
    return deviceUId;
  }

  public void setDeviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
  }

  public MobileFeedback deviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

   /**
   * Get deviceToken
   * @return deviceToken
  **/
  @Schema(description = "")
  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public MobileFeedback feedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
    return this;
  }

   /**
   * Get feedbackText
   * @return feedbackText
  **/
  @Schema(description = "")
  public String getFeedbackText() {
    return feedbackText;
  }

  public void setFeedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileFeedback mobileFeedback = (MobileFeedback) o;
    // Equal only when all seven strings match exactly, case included, with null matching only
    // null.
    return Objects.equals(this.applicationName, mobileFeedback.applicationName) &&
        Objects.equals(this.applicationVersion, mobileFeedback.applicationVersion) &&
        Objects.equals(this.submitDate, mobileFeedback.submitDate) &&
        Objects.equals(this.submitTime, mobileFeedback.submitTime) &&
        Objects.equals(this.deviceUId, mobileFeedback.deviceUId) &&
        Objects.equals(this.deviceToken, mobileFeedback.deviceToken) &&
        Objects.equals(this.feedbackText, mobileFeedback.feedbackText);
  }

  @Override
  public int hashCode() {
    // Combines the seven fields in declaration order; each step multiplies the running value by 31
    // and adds the next hash, with null counting as 0.
    return Objects.hash(applicationName, applicationVersion, submitDate, submitTime, deviceUId, deviceToken, feedbackText);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileFeedback {\n");
    
    // Values are indented so a multi-line feedbackText stays inside the braces of this block.
    sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
    sb.append("    applicationVersion: ").append(toIndentedString(applicationVersion)).append("\n");
    sb.append("    submitDate: ").append(toIndentedString(submitDate)).append("\n");
    sb.append("    submitTime: ").append(toIndentedString(submitTime)).append("\n");
    sb.append("    deviceUId: ").append(toIndentedString(deviceUId)).append("\n");
    sb.append("    deviceToken: ").append(toIndentedString(deviceToken)).append("\n");
    sb.append("    feedbackText: ").append(toIndentedString(feedbackText)).append("\n");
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
    // Example: a feedbackText of "line one\nline two" prints as "line one\n    line two".
    return o.toString().replace("\n", "\n    ");
  }

}
