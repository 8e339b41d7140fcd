package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes one classification of imported data. All six fields start null and nothing here checks
 * them, so type, idPrefix and the rest may be absent.
 */
public class DataClassification {
  @SerializedName("type")
  private String type = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("classification")
  private String classification = null;

  @SerializedName("idPrefix")
  private String idPrefix = null;

  @SerializedName("description")
  private String description = null;

  /**
   * A null list means no validators are set. An empty list is a distinct value for equals and
   * hashCode.
   */
  @SerializedName("allowedFiles")
  private List<FilenameValidator> allowedFiles = null;

  public DataClassification type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Restricts the application of this data classification to the specific type name that matches
   * @return type
  **/
  @Schema(description = "Restricts the application of this data classification to the specific type name that matches")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DataClassification name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name to be displayed when shown in the UI
   * @return name
  **/
  @Schema(description = "Name to be displayed when shown in the UI")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DataClassification classification(String classification) {
    this.classification = classification;
    return this;
  }

   /**
   * The value that gets stored on the user that was imported with this classification
   * @return classification
  **/
  @Schema(description = "The value that gets stored on the user that was imported with this classification")
  public String getClassification() {
    return classification;
  }

  public void setClassification(String classification) {
    this.classification = classification;
  }

  public DataClassification idPrefix(String idPrefix) {
    this.idPrefix = idPrefix;
    return this;
  }

   /**
   * Value that will be pre-pended in front of the entities Id that is stored in the database
   * @return idPrefix
  **/
  @Schema(description = "Value that will be pre-pended in front of the entities Id that is stored in the database")
  public String getIdPrefix() {
    return idPrefix;
  }

  public void setIdPrefix(String idPrefix) {
    this.idPrefix = idPrefix;
  }

  public DataClassification description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public DataClassification allowedFiles(List<FilenameValidator> allowedFiles) {
    this.allowedFiles = allowedFiles;
    return this;
  }

  /**
   * The first add replaces null with a new ArrayList. If the list came from allowedFiles(list) or
   * setAllowedFiles, the item goes into the caller's list, which must then be modifiable.
   */
  public DataClassification addAllowedFilesItem(FilenameValidator allowedFilesItem) {
    if (this.allowedFiles == null) {
      this.allowedFiles = new ArrayList<FilenameValidator>();
    }
    this.allowedFiles.add(allowedFilesItem);
    return this;
  }

   /**
   * List of FilenameValidators that can be used to prevent the wrong files being accidentally uploaded over this classification of data
   * @return allowedFiles
  **/
  @Schema(description = "List of FilenameValidators that can be used to prevent the wrong files being accidentally uploaded over this classification of data")
  public List<FilenameValidator> getAllowedFiles() {
    // Returns the stored list, not a copy. Edits made through it change this object's equals and
    // hashCode.
    return allowedFiles;
  }

  public void setAllowedFiles(List<FilenameValidator> allowedFiles) {
    this.allowedFiles = allowedFiles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check means subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataClassification dataClassification = (DataClassification) o;
    // All six fields take part, so a change to description alone makes two otherwise identical
    // classifications unequal.
    return Objects.equals(this.type, dataClassification.type) &&
        Objects.equals(this.name, dataClassification.name) &&
        Objects.equals(this.classification, dataClassification.classification) &&
        Objects.equals(this.idPrefix, dataClassification.idPrefix) &&
        Objects.equals(this.description, dataClassification.description) &&
        Objects.equals(this.allowedFiles, dataClassification.allowedFiles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, name, classification, idPrefix, description, allowedFiles);
  }


  @Override
  public String toString() {

    return "class DataClassification {\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    classification: " + toIndentedString(classification) + "\n" +
        "    idPrefix: " + toIndentedString(idPrefix) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    allowedFiles: " + toIndentedString(allowedFiles) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Null prints as "null". In other values each newline is followed by four spaces, so "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
