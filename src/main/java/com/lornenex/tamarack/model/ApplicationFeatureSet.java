/*
 * Holds the application's disclaimer feature under the JSON key disclaimer. The chaining method
 * and the setter both write that one field, and equality, hashing and toString all follow it.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The features of the application.
 */
public class ApplicationFeatureSet {
  /**
   * Stays null until set, and a null value prints as "null" in toString.
   */
  @SerializedName("disclaimer")
  private DisclaimerFeatureItem disclaimer = null;

  /**
   * Returns this so the setting can be chained onto construction.
   */
  public ApplicationFeatureSet disclaimer(DisclaimerFeatureItem disclaimer) {
    this.disclaimer = disclaimer;
    return this;
  }

   /**
   * Get disclaimer
   * @return disclaimer
  **/
  @Schema(description = "")
  public DisclaimerFeatureItem getDisclaimer() {
    return disclaimer;
  }

  public void setDisclaimer(DisclaimerFeatureItem disclaimer) {
    this.disclaimer = disclaimer;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationFeatureSet applicationFeatureSet = (ApplicationFeatureSet) o;
    // Delegates to DisclaimerFeatureItem's equals, so equality goes only as deep as that class
    // defines it.
    return Objects.equals(this.disclaimer, applicationFeatureSet.disclaimer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(disclaimer);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationFeatureSet {\n");
    
    // The nested item's own multi-line text is re-indented by toIndentedString so it sits under
    // this label.
    sb.append("    disclaimer: ").append(toIndentedString(disclaimer)).append("\n");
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
