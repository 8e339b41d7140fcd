/*
 * Holds one user-metadata record as a mutable bean whose fields Gson maps to the JSON keys named
 * in each @SerializedName. The chained setters and the put/add helpers return this, so a record
 * can be built in one expression. Each field starts null. The put/add helpers create a HashMap or
 * ArrayList on first use, while the setters store the caller's collection reference as given.
 * equals, hashCode and toString all read the same seven fields.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class UserMetadata {
  @SerializedName("metadata")
  private Map<String, String> metadata = null;

  @SerializedName("tag")
  private Map<String, List<String>> tag = null;

  @SerializedName("source")
  private String source = null;

  @SerializedName("classification")
  private List<String> classification = null;

  @SerializedName("tenantId")
  private String tenantId = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("dateCreated")
  private DateTime dateCreated = null;

  public UserMetadata metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Writes into whatever map is already held, so after metadata(...) or setMetadata the entry
   * lands in the caller's map. A repeated key replaces the earlier value, as HashMap.put does.
   */
  public UserMetadata putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

  /**
   * Get metadata
   *
   * @return metadata
   **/
  @Schema(description = "")
  public Map<String, String> getMetadata() {
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public UserMetadata tag(Map<String, List<String>> tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Replaces the whole list stored under the key instead of appending to it. To add one tag value,
   * fetch the list with getTag and add to it there.
   */
  public UserMetadata putTagItem(String key, List<String> tagItem) {
    if (this.tag == null) {
      this.tag = new HashMap<>();
    }
    this.tag.put(key, tagItem);
    return this;
  }

  /**
   * Get tag
   *
   * @return tag
   **/
  @Schema(description = "")
  public Map<String, List<String>> getTag() {
    return tag;
  }

  public void setTag(Map<String, List<String>> tag) {
    this.tag = tag;
  }

  public UserMetadata source(String source) {
    this.source = source;
    return this;
  }

  /**
   * Get source
   *
   * @return source
   **/
  @Schema(description = "")
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public UserMetadata classification(List<String> classification) {
    this.classification = classification;
    return this;
  }

  /**
   * Appends even when the value is already present, so duplicates are kept in order. As with the
   * map helpers, it writes into a list passed in earlier.
   */
  public UserMetadata addClassificationItem(String classificationItem) {
    if (this.classification == null) {
      this.classification = new ArrayList<>();
    }
    this.classification.add(classificationItem);
    return this;
  }

  /**
   * Get classification
   *
   * @return classification
   **/
  @Schema(description = "")
  public List<String> getClassification() {
    return classification;
  }

  public void setClassification(List<String> classification) {
    this.classification = classification;
  }

  public UserMetadata tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  /**
   * Get tenantId
   *
   * @return tenantId
   **/
  @Schema(description = "")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public UserMetadata id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The Id property should not be serialized
   *
   * @return id
   **/
  @Schema(description = "The Id property should not be serialized")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public UserMetadata dateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

  /**
   * Get dateCreated
   *
   * @return dateCreated
   **/
  @Schema(description = "")
  public DateTime getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain UserMetadata, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserMetadata userMetadata = (UserMetadata) o;
    // Compares the collections by their own equals, so map entries match regardless of order, but
    // classification lists must match element by element in the same order.
    return Objects.equals(this.metadata, userMetadata.metadata) &&
        Objects.equals(this.tag, userMetadata.tag) &&
        Objects.equals(this.source, userMetadata.source) &&
        Objects.equals(this.classification, userMetadata.classification) &&
        Objects.equals(this.tenantId, userMetadata.tenantId) &&
        Objects.equals(this.id, userMetadata.id) &&
        Objects.equals(this.dateCreated, userMetadata.dateCreated);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, which keeps the two consistent. Changing any field
    // after the object is placed in a HashSet or used as a HashMap key changes its hash.
    return Objects.hash(metadata, tag, source, classification, tenantId, id, dateCreated);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserMetadata {\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces, so a multi-line nested value lines up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
