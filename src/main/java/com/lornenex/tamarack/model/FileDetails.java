/*
 * Describes a file by name, content type, numeric length and URI, all nullable and mapped by Gson
 * to JSON keys of the same names. Each property can be set through a chaining method that returns
 * this or through a plain setter. equals, hashCode and toString use all four fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A file attached to an alert.
 */
public class FileDetails {
  @SerializedName("fileName")
  private String fileName = null;

  @SerializedName("contentType")
  private String contentType = null;

  /**
   * A boxed Double, so a JSON number like 2048 is held as 2048.0 and an absent length stays null.
   */
  @SerializedName("length")
  private Double length = null;

  @SerializedName("uri")
  private String uri = null;

  public FileDetails fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

   /**
   * Get fileName
   * @return fileName
  **/
  @Schema(description = "")
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public FileDetails contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Get contentType
   * @return contentType
  **/
  @Schema(description = "")
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Chains like new FileDetails().fileName("a.pdf").length(2048.0).
   */
  public FileDetails length(Double length) {
    this.length = length;
    return this;
  }

   /**
   * Get length
   * @return length
  **/
  @Schema(description = "")
  public Double getLength() {
    return length;
  }

  public void setLength(Double length) {
    this.length = length;
  }

  /**
   * Stores the string as given, without parsing it as a URI.
   */
  public FileDetails uri(String uri) {
    this.uri = uri;
    return this;
  }

   /**
   * Get uri
   * @return uri
  **/
  @Schema(description = "")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileDetails fileDetails = (FileDetails) o;
    // Length is compared with Double.equals through Objects.equals, so two NaN values count as
    // equal while 0.0 and -0.0 do not.
    return Objects.equals(this.fileName, fileDetails.fileName) &&
        Objects.equals(this.contentType, fileDetails.contentType) &&
        Objects.equals(this.length, fileDetails.length) &&
        Objects.equals(this.uri, fileDetails.uri);
  }

  @Override
  public int hashCode() {
    // Objects.hash builds on each field's hashCode, so equal instances, including those with a
    // null or NaN length, hash alike.
    return Objects.hash(fileName, contentType, length, uri);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileDetails {\n");
    
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    // Double.toString prints a length of 2048 as 2048.0.
    sb.append("    length: ").append(toIndentedString(length)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as "null" rather than making toString fail.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
