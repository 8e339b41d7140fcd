/*
 * Extends Recipient with a responseTime string and folds the superclass into equality, hashing and
 * the debug text. The time is kept as plain text with no parsing, so its format is whatever was
 * supplied.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A recipient who chose a poll option.
 */
public class PollRecipient extends Recipient {
  @SerializedName("responseTime")
  private String responseTime = null;

  public PollRecipient responseTime(String responseTime) {
    this.responseTime = responseTime;
    return this;
  }

   /**
   * Get responseTime
   * @return responseTime
  **/
  @Schema(description = "")
  public String getResponseTime() {
    return responseTime;
  }

  public void setResponseTime(String responseTime) {
    this.responseTime = responseTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PollRecipient pollRecipient = (PollRecipient) o;
    // The local field is checked first and super.equals runs only when it matches, so both
    // responseTime and the inherited state must agree.
    return Objects.equals(this.responseTime, pollRecipient.responseTime) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() is fed in as one more value, so the result mixes this field with whatever
    // hash Recipient reports.
    return Objects.hash(responseTime, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PollRecipient {\n");
    // Nests the superclass text as its own indented block ahead of responseTime.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    responseTime: ").append(toIndentedString(responseTime)).append("\n");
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
