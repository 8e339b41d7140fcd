/*
 * Holds the record of one stored file as a mutable bean: its tenant, bucket, access list, name,
 * MIME type, URI, size, free-form metadata, storage keys, timestamps and checksum. Gson maps it to
 * and from JSON using the key in each @SerializedName. Every field starts null. Each field can be
 * set with a fluent method that returns this, with a plain setter, or, for the list and the map,
 * with an add/put helper that creates the collection on first use. No method checks or copies its
 * input, so callers share the collections they pass in. equals, hashCode and toString all cover
 * the same eighteen fields.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Represents information about a file in the content system
 */
@Schema(description = "Represents information about a file in the content system")

public class ContentFileInfo   {
  @SerializedName("tenantId")
  private String tenantId = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("contentBucketId")
  private String contentBucketId = null;

  /**
   * Null and an empty list are different states here. equals treats them as unequal, and toString
   * prints "null" for one and "[]" for the other.
   */
  @SerializedName("accessRecipeIdList")
  private List<String> accessRecipeIdList = null;

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("mimeType")
  private String mimeType = null;

  @SerializedName("uri")
  private String uri = null;

  /**
   * A boxed Long, so a size that was never set stays null instead of defaulting to 0. Null and 0L
   * compare unequal in equals.
   */
  @SerializedName("fileSize")
  private Long fileSize = null;

  @SerializedName("metadata")
  private Map<String, String> metadata = null;

  @SerializedName("partitionKey")
  private String partitionKey = null;

  @SerializedName("sortKey")
  private String sortKey = null;

  @SerializedName("secondarySortKey")
  private String secondarySortKey = null;

  @SerializedName("documentKey")
  private String documentKey = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Joda DateTime equality compares the chronology as well as the instant. The same moment held in
   * two different time zones therefore makes equals return false.
   */
  @SerializedName("created")
  private DateTime created = null;

  @SerializedName("updated")
  private DateTime updated = null;

  @SerializedName("checksum")
  private String checksum = null;

  @SerializedName("documentType")
  private String documentType = null;

  /**
   * Assigns the field and returns this, so calls can be chained, as in new
   * ContentFileInfo().tenantId(t).filename(n).uri(u). Every other single-value fluent method in
   * this class follows the same pattern.
   */
  public ContentFileInfo tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * tenant Id
   * @return tenantId
  **/
  @Schema(description = "tenant Id")
  public String getTenantId() {
    return tenantId;
  }

  /**
   * Same effect as tenantId(String) but returns nothing, which matches the JavaBean setter form.
   */
  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public ContentFileInfo version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Version
   * @return version
  **/
  @Schema(description = "Version")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public ContentFileInfo contentBucketId(String contentBucketId) {
    this.contentBucketId = contentBucketId;
    return this;
  }

   /**
   * ID of the bucket this file belongs to
   * @return contentBucketId
  **/
  @Schema(description = "ID of the bucket this file belongs to")
  public String getContentBucketId() {
    return contentBucketId;
  }

  public void setContentBucketId(String contentBucketId) {
    this.contentBucketId = contentBucketId;
  }

  /**
   * Keeps the caller's list by reference without copying it. Later changes made through that
   * reference, or items added with addAccessRecipeIdListItem, are visible from both sides.
   */
  public ContentFileInfo accessRecipeIdList(List<String> accessRecipeIdList) {
    this.accessRecipeIdList = accessRecipeIdList;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends. On a fresh object,
   * adding "a" yields ["a"], and adding "a" again yields ["a", "a"], so duplicates are kept. If an
   * unmodifiable list was set earlier, the add throws UnsupportedOperationException.
   */
  public ContentFileInfo addAccessRecipeIdListItem(String accessRecipeId) {
    if (this.accessRecipeIdList == null) {
      this.accessRecipeIdList = new ArrayList<String>();
    }
    this.accessRecipeIdList.add(accessRecipeId);
    return this;
  }

   /**
   * Who has access to this file (default &#x3D; *)
   * @return accessRecipeIdList
  **/
  @Schema(description = "Who has access to this file (default = *)")
  public List<String> getAccessRecipeIdList() {
    // Returns the stored list itself, not a copy. Modifying the result modifies this object and
    // changes its equals and hashCode.
    return accessRecipeIdList;
  }

  public void setAccessRecipeIdList(List<String> accessRecipeIdList) {
    this.accessRecipeIdList = accessRecipeIdList;
  }

  public ContentFileInfo filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Name of the file
   * @return filename
  **/
  @Schema(description = "Name of the file")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public ContentFileInfo mimeType(String mimeType) {
    this.mimeType = mimeType;
    return this;
  }

   /**
   * MIMEType
   * @return mimeType
  **/
  @Schema(description = "MIMEType")
  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public ContentFileInfo uri(String uri) {
    this.uri = uri;
    return this;
  }

   /**
   * External URI for the stored resource
   * @return uri
  **/
  @Schema(description = "External URI for the stored resource")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public ContentFileInfo fileSize(Long fileSize) {
    this.fileSize = fileSize;
    return this;
  }

   /**
   * Size of file (if 0, it means we&#39;ve created the FileInfo record, but the file hasn&#39;t actually be uploaded yet)
   * @return fileSize
  **/
  @Schema(description = "Size of file (if 0, it means we've created the FileInfo record, but the file hasn't actually be uploaded yet)")
  public Long getFileSize() {
    // May be null when the size was never set. Unboxing the result into a primitive long then
    // throws NullPointerException.
    return fileSize;
  }

  public void setFileSize(Long fileSize) {
    this.fileSize = fileSize;
  }

  public ContentFileInfo metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Creates a HashMap on first use and then puts the entry. An existing key is overwritten:
   * putting ("k", "1") and then ("k", "2") leaves {k=2}. A HashMap keeps no insertion order, so
   * toString may list entries in any order.
   */
  public ContentFileInfo putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new HashMap<String, String>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * Metadata
   * @return metadata
  **/
  @Schema(description = "Metadata")
  public Map<String, String> getMetadata() {
    // Returns the live map, so entries put into the result change this object.
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public ContentFileInfo partitionKey(String partitionKey) {
    this.partitionKey = partitionKey;
    return this;
  }

   /**
   * The partition key.
   * @return partitionKey
  **/
  @Schema(description = "The partition key.")
  public String getPartitionKey() {
    return partitionKey;
  }

  public void setPartitionKey(String partitionKey) {
    this.partitionKey = partitionKey;
  }

  public ContentFileInfo sortKey(String sortKey) {
    this.sortKey = sortKey;
    return this;
  }

   /**
   * The sort key.
   * @return sortKey
  **/
  @Schema(description = "The sort key.")
  public String getSortKey() {
    return sortKey;
  }

  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
  }

  public ContentFileInfo secondarySortKey(String secondarySortKey) {
    this.secondarySortKey = secondarySortKey;
    return this;
  }

   /**
   * Local secondary index range key.
   * @return secondarySortKey
  **/
  @Schema(description = "Local secondary index range key.")
  public String getSecondarySortKey() {
    return secondarySortKey;
  }

  public void setSecondarySortKey(String secondarySortKey) {
    this.secondarySortKey = secondarySortKey;
  }

  public ContentFileInfo documentKey(String documentKey) {
    this.documentKey = documentKey;
    return this;
  }

   /**
   * Get documentKey
   * @return documentKey
  **/
  @Schema(description = "")
  public String getDocumentKey() {
    return documentKey;
  }

  public void setDocumentKey(String documentKey) {
    this.documentKey = documentKey;
  }

  public ContentFileInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * the object ID
   * @return id
  **/
  @Schema(description = "the object ID")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ContentFileInfo created(DateTime created) {
    this.created = created;
    return this;
  }

   /**
   * When the document was created
   * @return created
  **/
  @Schema(description = "When the document was created")
  public DateTime getCreated() {
    return created;
  }

  public void setCreated(DateTime created) {
    this.created = created;
  }

  public ContentFileInfo updated(DateTime updated) {
    this.updated = updated;
    return this;
  }

   /**
   * when the document was updated
   * @return updated
  **/
  @Schema(description = "when the document was updated")
  public DateTime getUpdated() {
    return updated;
  }

  public void setUpdated(DateTime updated) {
    this.updated = updated;
  }

  public ContentFileInfo checksum(String checksum) {
    this.checksum = checksum;
    return this;
  }

   /**
   * Checksum for this entity
   * @return checksum
  **/
  @Schema(description = "Checksum for this entity")
  public String getChecksum() {
    return checksum;
  }

  public void setChecksum(String checksum) {
    this.checksum = checksum;
  }

  public ContentFileInfo documentType(String documentType) {
    this.documentType = documentType;
    return this;
  }

   /**
   * the type of document
   * @return documentType
  **/
  @Schema(description = "the type of document")
  public String getDocumentType() {
    return documentType;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }


  /**
   * Equal only when both objects have exactly the same runtime class and all eighteen fields match
   * under Objects.equals, which treats two nulls as equal. The access list compares element by
   * element in order, while the metadata map ignores entry order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentFileInfo contentFileInfo = (ContentFileInfo) o;
    return Objects.equals(this.tenantId, contentFileInfo.tenantId) &&
        Objects.equals(this.version, contentFileInfo.version) &&
        Objects.equals(this.contentBucketId, contentFileInfo.contentBucketId) &&
        Objects.equals(this.accessRecipeIdList, contentFileInfo.accessRecipeIdList) &&
        Objects.equals(this.filename, contentFileInfo.filename) &&
        Objects.equals(this.mimeType, contentFileInfo.mimeType) &&
        Objects.equals(this.uri, contentFileInfo.uri) &&
        Objects.equals(this.fileSize, contentFileInfo.fileSize) &&
        Objects.equals(this.metadata, contentFileInfo.metadata) &&
        Objects.equals(this.partitionKey, contentFileInfo.partitionKey) &&
        Objects.equals(this.sortKey, contentFileInfo.sortKey) &&
        Objects.equals(this.secondarySortKey, contentFileInfo.secondarySortKey) &&
        Objects.equals(this.documentKey, contentFileInfo.documentKey) &&
        Objects.equals(this.id, contentFileInfo.id) &&
        Objects.equals(this.created, contentFileInfo.created) &&
        Objects.equals(this.updated, contentFileInfo.updated) &&
        Objects.equals(this.checksum, contentFileInfo.checksum) &&
        Objects.equals(this.documentType, contentFileInfo.documentType);
  }

  /**
   * Hashes the same eighteen fields that equals compares, so equal objects get equal hash codes.
   * All fields are mutable, so changing one after the object is stored in a HashSet or used as a
   * HashMap key leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(tenantId, version, contentBucketId, accessRecipeIdList, filename, mimeType, uri, fileSize, metadata, partitionKey, sortKey, secondarySortKey, documentKey, id, created, updated, checksum, documentType);
  }


  /**
   * Writes one "    name: value" line per field, in declaration order, between the header line and
   * a closing brace. Each value goes through toIndentedString so that a nested multi-line value
   * stays indented under its field.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentFileInfo {\n");

    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    contentBucketId: ").append(toIndentedString(contentBucketId)).append("\n");
    sb.append("    accessRecipeIdList: ").append(toIndentedString(accessRecipeIdList)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    mimeType: ").append(toIndentedString(mimeType)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    partitionKey: ").append(toIndentedString(partitionKey)).append("\n");
    sb.append("    sortKey: ").append(toIndentedString(sortKey)).append("\n");
    sb.append("    secondarySortKey: ").append(toIndentedString(secondarySortKey)).append("\n");
    sb.append("    documentKey: ").append(toIndentedString(documentKey)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    updated: ").append(toIndentedString(updated)).append("\n");
    sb.append("    checksum: ").append(toIndentedString(checksum)).append("\n");
    sb.append("    documentType: ").append(toIndentedString(documentType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field appears as the literal text null rather than being skipped.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. A value whose toString is "a\nb" becomes
    // "a\n    b", so its second line lines up with the four-space indent of the field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
