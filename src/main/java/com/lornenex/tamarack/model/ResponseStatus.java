/*
 * Holds an error report returned by a request: a code, a message, a free-form messages value and a
 * list of validation failures. messages is a raw Gson JsonElement, so it can hold an object,
 * array, string or JSON null without a fixed Java shape, and callers must check its type before
 * reading it. All four fields start null; setters and chaining setters fill them, and equals,
 * hashCode and toString cover each of them.
 */
package com.lornenex.tamarack.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The error status a request answered with.
 */
public class ResponseStatus {
  @SerializedName("errorCode")
  private String errorCode = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Kept as a JsonElement tree so Gson copies whatever JSON arrives under messages as is, without
   * mapping it to a class.
   */
  @SerializedName("messages")
  private JsonElement messages = null;

  @SerializedName("validationFailures")
  private List<ValidationFailure> validationFailures = null;

  public ResponseStatus errorCode(String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

   /**
   * Get errorCode
   * @return errorCode
  **/
  @Schema(description = "")
  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public ResponseStatus errorMessage(String errorMessage) {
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

  /**
   * Stores the tree as given and returns this; JsonNull and Java null are different values here
   * and compare unequal in equals.
   */
  public ResponseStatus messages(JsonElement messages) {
    this.messages = messages;
    return this;
  }

   /**
   * Get messages
   * @return messages
  **/
  @Schema(description = "")
  public JsonElement getMessages() {
    return messages;
  }

  public void setMessages(JsonElement messages) {
    this.messages = messages;
  }

  public ResponseStatus validationFailures(List<ValidationFailure> validationFailures) {
    this.validationFailures = validationFailures;
    return this;
  }

   /**
   * Get validationFailures
   * @return validationFailures
  **/
  @Schema(description = "")
  public List<ValidationFailure> getValidationFailures() {
    return validationFailures;
  }

  public void setValidationFailures(List<ValidationFailure> validationFailures) {
    this.validationFailures = validationFailures;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseStatus responseStatus = (ResponseStatus) o;
    // JsonElement trees compare by content, so two statuses whose messages hold the same JSON are
    // equal even when built separately.
    return Objects.equals(this.errorCode, responseStatus.errorCode) &&
        Objects.equals(this.errorMessage, responseStatus.errorMessage) &&
        Objects.equals(this.messages, responseStatus.messages) &&
        Objects.equals(this.validationFailures, responseStatus.validationFailures);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, errorMessage, messages, validationFailures);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseStatus {\n");
    
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    // A JsonElement prints as its compact JSON text, for example {"a":1}, on a single line.
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    validationFailures: ").append(toIndentedString(validationFailures)).append("\n");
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
