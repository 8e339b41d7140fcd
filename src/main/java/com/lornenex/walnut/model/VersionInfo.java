/*
 * Describes one version as JSON: a file count, a map of checksums keyed by string, and a map from
 * language key to a LanguageInfo, with Gson using the annotated key names. Fields start null and
 * are filled by fluent methods that return this, by setters, or entry by entry through put methods
 * that create a HashMap on first use. equals, hashCode and toString all read the three fields.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Information about each version
 */
@Schema(description = "Information about each version")
public class VersionInfo {
  /**
   * Boxed, so null means the count was never set, which differs from zero.
   */
  @SerializedName("totalFiles")
  private Integer totalFiles = null;

  @SerializedName("fileChecksumTable")
  private Map<String, String> fileChecksumTable = null;

  @SerializedName("languageTable")
  private Map<String, LanguageInfo> languageTable = null;

  public VersionInfo totalFiles(Integer totalFiles) {
    this.totalFiles = totalFiles;
    return this;
  }

   /**
   * Numberof files in this version
   * @return totalFiles
  **/
  @Schema(description = "Numberof files in this version")
  public Integer getTotalFiles() {
    return totalFiles;
  }

  public void setTotalFiles(Integer totalFiles) {
    this.totalFiles = totalFiles;
  }

  public VersionInfo fileChecksumTable(Map<String, String> fileChecksumTable) {
    this.fileChecksumTable = fileChecksumTable;
    return this;
  }

  /**
   * Builds a HashMap only when no map is stored; otherwise it writes into the map passed in
   * earlier. A repeated key replaces the previous checksum, so putting ("n1","x") then ("n1","y")
   * leaves one entry with value y.
   */
  public VersionInfo putFileChecksumTableItem(String key, String fileChecksumTableItem) {
    if (this.fileChecksumTable == null) {
      this.fileChecksumTable = new HashMap<>();
    }
    this.fileChecksumTable.put(key, fileChecksumTableItem);
    return this;
  }

   /**
   * key &#x3D; nodeId, value &#x3D; checksum for that node
   * @return fileChecksumTable
  **/
  @Schema(description = "key = nodeId, value = checksum for that node")
  public Map<String, String> getFileChecksumTable() {
    return fileChecksumTable;
  }

  public void setFileChecksumTable(Map<String, String> fileChecksumTable) {
    this.fileChecksumTable = fileChecksumTable;
  }

  public VersionInfo languageTable(Map<String, LanguageInfo> languageTable) {
    this.languageTable = languageTable;
    return this;
  }

  /**
   * Same lazy creation as the checksum map; a HashMap keeps no insertion order, so iterating the
   * table may not follow the order of the put calls.
   */
  public VersionInfo putLanguageTableItem(String key, LanguageInfo languageTableItem) {
    if (this.languageTable == null) {
      this.languageTable = new HashMap<>();
    }
    this.languageTable.put(key, languageTableItem);
    return this;
  }

   /**
   * Table of supported languages and info about each
   * @return languageTable
  **/
  @Schema(description = "Table of supported languages and info about each")
  public Map<String, LanguageInfo> getLanguageTable() {
    return languageTable;
  }

  public void setLanguageTable(Map<String, LanguageInfo> languageTable) {
    this.languageTable = languageTable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VersionInfo versionInfo = (VersionInfo) o;
    // Map equality compares entries regardless of order, so two tables built from the same pairs
    // in different orders still match; the LanguageInfo values are compared through their own
    // equals.
    return Objects.equals(this.totalFiles, versionInfo.totalFiles) &&
        Objects.equals(this.fileChecksumTable, versionInfo.fileChecksumTable) &&
        Objects.equals(this.languageTable, versionInfo.languageTable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalFiles, fileChecksumTable, languageTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionInfo {\n");
    
    sb.append("    totalFiles: ").append(toIndentedString(totalFiles)).append("\n");
    sb.append("    fileChecksumTable: ").append(toIndentedString(fileChecksumTable)).append("\n");
    sb.append("    languageTable: ").append(toIndentedString(languageTable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null; maps otherwise print with their own toString, and any line
    // breaks inside that text gain four spaces of indent.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
