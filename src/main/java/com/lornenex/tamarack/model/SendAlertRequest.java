/*
 * Bundles a request to send an alert: an AlertSettings object, an integer template id and an async
 * flag, mapped by Gson to the keys settings, templateId and async. Each field starts null, so an
 * unset flag or id stays null rather than false or zero. Fields are set through void setters or
 * chaining methods that return this, and equals, hashCode and toString cover all three.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An alert to send.
 */
public class SendAlertRequest {
  @SerializedName("settings")
  private AlertSettings settings = null;

  @SerializedName("templateId")
  private Integer templateId = null;

  /**
   * A boxed Boolean, so it has three states: true, false, or null when never set.
   */
  @SerializedName("async")
  private Boolean async = null;

  public SendAlertRequest settings(AlertSettings settings) {
    this.settings = settings;
    return this;
  }

   /**
   * Get settings
   * @return settings
  **/
  @Schema(description = "")
  public AlertSettings getSettings() {
    return settings;
  }

  public void setSettings(AlertSettings settings) {
    this.settings = settings;
  }

  public SendAlertRequest templateId(Integer templateId) {
    this.templateId = templateId;
    return this;
  }

   /**
   * Get templateId
   * @return templateId
  **/
  @Schema(description = "")
  public Integer getTemplateId() {
    return templateId;
  }

  public void setTemplateId(Integer templateId) {
    this.templateId = templateId;
  }

  public SendAlertRequest async(Boolean async) {
    this.async = async;
    return this;
  }

   /**
   * Get async
   * @return async
  **/
  @Schema(description = "")
  public Boolean isAsync() {
    // Returns the boxed value; unboxing it into a boolean throws NullPointerException when the
    // flag was never set.
    return async;
  }

  public void setAsync(Boolean async) {
    this.async = async;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendAlertRequest sendAlertRequest = (SendAlertRequest) o;
    // Settings compare through AlertSettings.equals, while templateId and async compare by value,
    // with null equal only to null.
    return Objects.equals(this.settings, sendAlertRequest.settings) &&
        Objects.equals(this.templateId, sendAlertRequest.templateId) &&
        Objects.equals(this.async, sendAlertRequest.async);
  }

  @Override
  public int hashCode() {
    return Objects.hash(settings, templateId, async);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendAlertRequest {\n");
    
    // The settings object prints with its own toString, and each newline in that text is followed
    // by four extra spaces so it nests under this field.
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
    sb.append("    async: ").append(toIndentedString(async)).append("\n");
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
