/*
 * Carries one validation error message as an optional string, with equality, hashing and printing
 * all based on that message alone.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One reason a request was not valid.
 */
public class ValidationFailure {
  /**
   * Null when the JSON lacks errorMessage; nothing here requires the text to be non-empty.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Returns this so a failure can be built in one expression, e.g. new
   * ValidationFailure().errorMessage("x").
   */
  public ValidationFailure errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  @Schema(description = "")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationFailure validationFailure = (ValidationFailure) o;
    // Two failures with the same message text are equal, and hashCode matches, so a HashSet of
    // them keeps only one per message.
    return Objects.equals(this.errorMessage, validationFailure.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorMessage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationFailure {\n");
    
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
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
    // A message with line breaks prints with each later line indented four spaces, e.g. a then
    // newline then b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
