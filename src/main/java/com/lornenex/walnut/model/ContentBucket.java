/*
 * Models a content bucket as Gson maps it: an id, a root node id and a table of VersionInfo keyed
 * by string. Fluent setters return this so calls can chain, and plain setters and getters serve
 * the serializer and callers. equals, hashCode and toString all read the same three fields, so a
 * field added later has to be added to all three.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Objects;

/**
 * A content bucket and its versions.
 */
public class ContentBucket {
  @SerializedName("id")
  private String id = null;

  @SerializedName("rootNodeId")
  private String rootNodeId = null;

  /**
   * Keys are strings, as JSON object keys are; the map is stored as given and not copied, so later
   * changes by the caller show through.
   */
  @SerializedName("versionTable")
  private Map<String, VersionInfo> versionTable = null;

  public ContentBucket id(String id) {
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

  public ContentBucket rootNodeId(String rootNodeId) {
    this.rootNodeId = rootNodeId;
    return this;
  }

   /**
   * Get rootNodeId
   * @return rootNodeId
  **/
  @Schema(description = "")
  public String getRootNodeId() {
    return rootNodeId;
  }

  public void setRootNodeId(String rootNodeId) {
    this.rootNodeId = rootNodeId;
  }

  public ContentBucket versionTable(Map<String, VersionInfo> versionTable) {
    this.versionTable = versionTable;
    return this;
  }

   /**
   * Get versionTable
   * @return versionTable
  **/
  @Schema(description = "")
  public Map<String, VersionInfo> getVersionTable() {
    return versionTable;
  }

  public void setVersionTable(Map<String, VersionInfo> versionTable) {
    this.versionTable = versionTable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentBucket contentBucket = (ContentBucket) o;
    // Two buckets are equal only if the id, the root node id and the whole version table match,
    // with Objects.equals letting null equal null.
    return Objects.equals(this.id, contentBucket.id) &&
        Objects.equals(this.rootNodeId, contentBucket.rootNodeId) &&
        Objects.equals(this.versionTable, contentBucket.versionTable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, rootNodeId, versionTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentBucket {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    rootNodeId: ").append(toIndentedString(rootNodeId)).append("\n");
    sb.append("    versionTable: ").append(toIndentedString(versionTable)).append("\n");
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
    // Nested values print with each line break followed by four spaces, so a multi-line
    // VersionInfo stays indented under its label; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
