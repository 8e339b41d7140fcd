/*
 * Models one language of a content version as Gson maps it: a checksum string and a
 * nodeChecksumTable that maps string keys to string checksums. Fluent methods and setters fill
 * both fields, and equals, hashCode and toString each use exactly these two.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * One language of a content version.
 */
public class LanguageInfo {
  @SerializedName("checksum")
  private String checksum = null;

  /**
   * Stored as the map passed in, without a copy; a missing key in the JSON leaves it null rather
   * than an empty map.
   */
  @SerializedName("nodeChecksumTable")
  private Map<String, String> nodeChecksumTable = null;

  public LanguageInfo checksum(String checksum) {
    this.checksum = checksum;
    return this;
  }

   /**
   * Get checksum
   * @return checksum
  **/
  @Schema(description = "")
  public String getChecksum() {
    return checksum;
  }

  public void setChecksum(String checksum) {
    this.checksum = checksum;
  }

  public LanguageInfo nodeChecksumTable(Map<String, String> nodeChecksumTable) {
    this.nodeChecksumTable = nodeChecksumTable;
    return this;
  }

   /**
   * Get nodeChecksumTable
   * @return nodeChecksumTable
  **/
  @Schema(description = "")
  public Map<String, String> getNodeChecksumTable() {
    return nodeChecksumTable;
  }

  public void setNodeChecksumTable(Map<String, String> nodeChecksumTable) {
    this.nodeChecksumTable = nodeChecksumTable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LanguageInfo languageInfo = (LanguageInfo) o;
    // Two languages are equal only when the checksum string and every entry of the table match;
    // Map.equals ignores entry order.
    return Objects.equals(this.checksum, languageInfo.checksum) &&
        Objects.equals(this.nodeChecksumTable, languageInfo.nodeChecksumTable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(checksum, nodeChecksumTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LanguageInfo {\n");
    
    sb.append("    checksum: ").append(toIndentedString(checksum)).append("\n");
    sb.append("    nodeChecksumTable: ").append(toIndentedString(nodeChecksumTable)).append("\n");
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
    // A map's toString is one line, so the replace only changes the output when a value itself
    // contains line breaks; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
