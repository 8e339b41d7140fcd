package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A feature with a disclaimer.
 */
public class DisclaimerFeatureItem {
  @SerializedName("isAccepted")
  private Boolean isAccepted = null;

  public DisclaimerFeatureItem isAccepted(Boolean isAccepted) {
    this.isAccepted = isAccepted;
    return this;
  }

   /**
   * Get isAccepted
   * @return isAccepted
  **/
  @Schema(description = "")
  public Boolean isAccepted() {
    return isAccepted;
  }

  public void setAccepted(Boolean isAccepted) {
    this.isAccepted = isAccepted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisclaimerFeatureItem disclaimerFeatureItem = (DisclaimerFeatureItem) o;
    return Objects.equals(this.isAccepted, disclaimerFeatureItem.isAccepted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isAccepted);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DisclaimerFeatureItem {\n");
    
    sb.append("    isAccepted: ").append(toIndentedString(isAccepted)).append("\n");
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
