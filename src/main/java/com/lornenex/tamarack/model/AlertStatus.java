/*
 * Wraps a single alert completion value that Gson maps to and from the JSON key alertCompletion,
 * while the nested enum's adapter writes each constant as its display string and reads it back. An
 * instance is built through either the chaining alertCompletion method or the setter. Equals,
 * hashCode and toString all derive from that one field, so two instances holding the same
 * constant, or both holding null, compare equal.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * The completion state of a sent alert.
 */
public class AlertStatus {
  /**
   * Gets or Sets AlertCompletionEnum
   */
  @JsonAdapter(AlertCompletionEnum.Adapter.class)
  public enum AlertCompletionEnum {
    SENT("Sent"),
    
    PROCESSING("Processing"),
    
    FAILED("Failed");

    /**
     * The display string used on the wire and by toString, e.g. "Processing" for PROCESSING rather
     * than the constant name.
     */
    private String value;

    AlertCompletionEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Scans values() for an exact, case-sensitive match, so "sent" or an unknown word finds
     * nothing and null comes back instead of an exception.
     */
    public static AlertCompletionEnum fromValue(String text) {
      for (AlertCompletionEnum b : AlertCompletionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AlertCompletionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AlertCompletionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AlertCompletionEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised string in the JSON therefore leaves the field null rather than failing
        // the parse.
        return AlertCompletionEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("alertCompletion")
  private AlertCompletionEnum alertCompletion = null;

  public AlertStatus alertCompletion(AlertCompletionEnum alertCompletion) {
    this.alertCompletion = alertCompletion;
    return this;
  }

   /**
   * Get alertCompletion
   * @return alertCompletion
  **/
  @Schema(description = "")
  public AlertCompletionEnum getAlertCompletion() {
    return alertCompletion;
  }

  public void setAlertCompletion(AlertCompletionEnum alertCompletion) {
    this.alertCompletion = alertCompletion;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertStatus alertStatus = (AlertStatus) o;
    return Objects.equals(this.alertCompletion, alertStatus.alertCompletion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alertCompletion);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertStatus {\n");
    
    sb.append("    alertCompletion: ").append(toIndentedString(alertCompletion)).append("\n");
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
