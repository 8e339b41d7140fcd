/*
 * Carries one AlertSettings object as the settings to preview, bound by Gson under the key
 * settings. Equality, hashing and the debug text delegate to that object, so their behaviour
 * follows AlertSettings.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An alert to preview.
 */
public class PreviewAlertRequest {
  /**
   * Held by reference, so changing the AlertSettings after handing it over changes this request
   * too.
   */
  @SerializedName("settings")
  private AlertSettings settings = null;

  public PreviewAlertRequest settings(AlertSettings settings) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PreviewAlertRequest previewAlertRequest = (PreviewAlertRequest) o;
    // Two requests with null settings are equal; otherwise the answer comes from
    // AlertSettings.equals.
    return Objects.equals(this.settings, previewAlertRequest.settings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(settings);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PreviewAlertRequest {\n");
    
    // Nested settings text is indented four spaces so its lines sit under the label.
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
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
