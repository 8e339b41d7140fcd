/*
 * Carries an activity type, one of Comment, Complete or Skip, plus an optional comment string. The
 * nested TypeEnum keeps each kind's wire text, and its Gson adapter writes and reads that text,
 * turning unmatched text into null. Equality, hashing and toString cover the type and the comment
 * together.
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
 * An activity to add to a task.
 */
public class CreateTaskActivityRequest {
  /**
   * Gets or Sets TypeEnum
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant carries the exact string written to and read from JSON, and the adapter uses
     * that string in place of the Java constant name.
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
     * Matches text case-sensitively against each constant's value and returns null, not an
     * exception, when nothing matches: "Skip" gives SKIP, but "skip" or "SKIP" gives null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * The JsonAdapter annotation on the enum makes Gson use these two methods instead of its
     * default enum handling.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unknown type string in the JSON therefore leaves the field null rather than failing
        // the parse.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("comment")
  private String comment = null;

  public CreateTaskActivityRequest type(TypeEnum type) {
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

  public CreateTaskActivityRequest comment(String comment) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskActivityRequest createTaskActivityRequest = (CreateTaskActivityRequest) o;
    // Enum constants compare by identity, so two requests are equal when they hold the same
    // constant and equal comment strings, nulls included.
    return Objects.equals(this.type, createTaskActivityRequest.type) &&
        Objects.equals(this.comment, createTaskActivityRequest.comment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, comment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTaskActivityRequest {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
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
