/*
 * A Gson-mapped request model that holds one text and its content type. Its fields are set through
 * either the fluent methods or the plain setters. The nested enum is tied to its own TypeAdapter
 * through @JsonAdapter, so JSON carries "Plain" or "Html" rather than the constant names. equals
 * and hashCode use both fields, and toString prints each field on its own indented line.
 */
package com.lornenex.zitan.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * One text to translate.
 */
public class TranslateElement {
  @SerializedName("text")
  private String text = null;

  /**
   * Gets or Sets ContentTypeEnum
   */
  @JsonAdapter(ContentTypeEnum.Adapter.class)
  public enum ContentTypeEnum {
    PLAIN("Plain"),
    
    HTML("Html");

    /**
     * This is the JSON form, which differs in case from the constant name: HTML is written as
     * "Html".
     */
    private String value;

    ContentTypeEnum(String value) {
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
     * This is a case-sensitive linear scan, so "html", an unknown string or null returns null
     * instead of throwing.
     */
    public static ContentTypeEnum fromValue(String text) {
      for (ContentTypeEnum b : ContentTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ContentTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentTypeEnum enumeration) throws IOException {
        // Writes the JSON form, so HTML becomes "Html".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentTypeEnum read(final JsonReader jsonReader) throws IOException {
        // A string that matches no constant is read as null, through fromValue.
        String value = jsonReader.nextString();
        return ContentTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("contentType")
  private ContentTypeEnum contentType = null;

  /**
   * The method returns this so calls can be chained, as in new
   * TranslateElement().text("Hi").contentType(ContentTypeEnum.HTML).
   */
  public TranslateElement text(String text) {
    this.text = text;
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  @Schema(description = "")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public TranslateElement contentType(ContentTypeEnum contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Get contentType
   * @return contentType
  **/
  @Schema(description = "")
  public ContentTypeEnum getContentType() {
    return contentType;
  }

  public void setContentType(ContentTypeEnum contentType) {
    this.contentType = contentType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslateElement translateElement = (TranslateElement) o;
    return Objects.equals(this.text, translateElement.text) &&
        Objects.equals(this.contentType, translateElement.contentType);
  }

  @Override
  public int hashCode() {
    // This hashes the same two fields that equals compares. Objects.hash accepts null fields.
    return Objects.hash(text, contentType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslateElement {\n");
    
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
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
    // Continuation lines are indented under their field, so "a\nb" becomes "a\n    b". An enum
    // prints its JSON form, such as "Html".
    return o.toString().replace("\n", "\n    ");
  }

}
