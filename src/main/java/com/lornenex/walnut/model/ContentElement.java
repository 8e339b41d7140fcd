/*
 * Models one element of a content node for Gson: an id, a content type, a title, content, a
 * content link and the id of a child content node. The nested enum and its Gson adapter map the
 * content type to and from its JSON strings. Fluent methods and setters fill the fields, and
 * equals, hashCode and toString compare and print all six of them.
 */
package com.lornenex.walnut.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * One element of a content node.
 */
public class ContentElement {
  @SerializedName("id")
  private String id = null;

  /**
   * Gets or Sets ContentTypeEnum
   */
  @JsonAdapter(ContentTypeEnum.Adapter.class)
  public enum ContentTypeEnum {
    /**
     * The JsonAdapter annotation routes Gson through the nested Adapter, so each constant travels
     * as the string it carries rather than as its Java name: TEXT as Text and HTMLSNIP as
     * HtmlSnip.
     */
    TEXT("Text"),
    
    HTML("Html"),
    
    HTMLSNIP("HtmlSnip");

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
     * Scans the constants in declaration order and returns the first whose value equals the text
     * exactly, case included. An unknown string or null yields null rather than an exception, so
     * "html" gives null while "Html" gives HTML.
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
        // Writes the constant's JSON spelling as a JSON string, for example HtmlSnip for HTMLSNIP.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads the token as a string, and fromValue then maps it, so an unrecognized
        // type string deserializes to a null contentType instead of failing.
        String value = jsonReader.nextString();
        return ContentTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("contentType")
  private ContentTypeEnum contentType = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("contentLink")
  private String contentLink = null;

  /**
   * Holds only the id of a child node, so nested nodes are linked by id rather than embedded in
   * the element.
   */
  @SerializedName("childContentNodeId")
  private String childContentNodeId = null;

  public ContentElement id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ContentElement contentType(ContentTypeEnum contentType) {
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

  public ContentElement title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ContentElement content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Schema(description = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public ContentElement contentLink(String contentLink) {
    this.contentLink = contentLink;
    return this;
  }

   /**
   * Get contentLink
   * @return contentLink
  **/
  @Schema(description = "")
  public String getContentLink() {
    return contentLink;
  }

  public void setContentLink(String contentLink) {
    this.contentLink = contentLink;
  }

  public ContentElement childContentNodeId(String childContentNodeId) {
    this.childContentNodeId = childContentNodeId;
    return this;
  }

   /**
   * Get childContentNodeId
   * @return childContentNodeId
  **/
  @Schema(description = "")
  public String getChildContentNodeId() {
    return childContentNodeId;
  }

  public void setChildContentNodeId(String childContentNodeId) {
    this.childContentNodeId = childContentNodeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentElement contentElement = (ContentElement) o;
    // Compares all six fields with Objects.equals, so two elements match only when every field
    // matches, with null counting as equal to null.
    return Objects.equals(this.id, contentElement.id) &&
        Objects.equals(this.contentType, contentElement.contentType) &&
        Objects.equals(this.title, contentElement.title) &&
        Objects.equals(this.content, contentElement.content) &&
        Objects.equals(this.contentLink, contentElement.contentLink) &&
        Objects.equals(this.childContentNodeId, contentElement.childContentNodeId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, contentType, title, content, contentLink, childContentNodeId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentElement {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    contentLink: ").append(toIndentedString(contentLink)).append("\n");
    sb.append("    childContentNodeId: ").append(toIndentedString(childContentNodeId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null; other values have each newline followed by four spaces
    // so that nested text lines up under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
