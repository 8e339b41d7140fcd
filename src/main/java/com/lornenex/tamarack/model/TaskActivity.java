/*
 * Gson-mapped bean for one activity on a task: its kind, a comment text, a Joda DateTime timestamp
 * and a Person assignee, each bound to a JSON key through @SerializedName. The kind is the nested
 * TypeEnum. Its Adapter makes Gson write and read the kind by its wire text rather than by the
 * constant name. Each field has a fluent method that returns this, plus a getter and a setter.
 * equals, hashCode and toString all use the same four fields.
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

import org.joda.time.DateTime;

/**
 * An activity on a task: a comment, completion or skip.
 */
public class TaskActivity {
  /**
   * Gets or Sets TypeEnum
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant carries the text used on the wire, so COMMENT travels as "Comment", not
     * "COMMENT".
     */
    COMMENT("Comment"),
    
    COMPLETE("Complete"),
    
    SKIP("Skip");

    private String value;

    TypeEnum(String value) {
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
     * Scans the three constants for a case-sensitive exact match: "Skip" gives SKIP, while "skip"
     * or any unknown text gives null rather than an exception, so a read type can be null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire text from getValue, so SKIP goes out as the JSON string "Skip".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // The string read here goes through fromValue, so an unrecognised value leaves the field
        // null instead of failing the whole read.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("timestamp")
  private DateTime timestamp = null;

  @SerializedName("assignee")
  private Person assignee = null;

  public TaskActivity type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public TaskActivity comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @Schema(description = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public TaskActivity timestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @Schema(description = "")
  public DateTime getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }

  public TaskActivity assignee(Person assignee) {
    this.assignee = assignee;
    return this;
  }

   /**
   * Get assignee
   * @return assignee
  **/
  @Schema(description = "")
  public Person getAssignee() {
    return assignee;
  }

  public void setAssignee(Person assignee) {
    this.assignee = assignee;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskActivity taskActivity = (TaskActivity) o;
    // Joda's DateTime.equals compares the chronology and time zone as well as the instant, so the
    // same moment stored in two zones makes two activities unequal.
    return Objects.equals(this.type, taskActivity.type) &&
        Objects.equals(this.comment, taskActivity.comment) &&
        Objects.equals(this.timestamp, taskActivity.timestamp) &&
        Objects.equals(this.assignee, taskActivity.assignee);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, comment, timestamp, assignee);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskActivity {\n");
    
    // type prints through TypeEnum.toString, which returns the wire text, so a skip shows as
    // "type: Skip".
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    assignee: ").append(toIndentedString(assignee)).append("\n");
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
