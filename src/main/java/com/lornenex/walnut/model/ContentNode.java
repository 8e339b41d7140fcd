/*
 * Holds one content node as a mutable bean that Gson maps to and from JSON by each @SerializedName
 * key. A node carries its title and body text, folder path and folder id, language and translation
 * flags, an optional reference to another node, an access list, child elements, metadata, tags,
 * storage keys, timestamps and checksum. All twenty-five fields start null. Each field can be set
 * with a fluent method that returns this, with a plain setter, or, for the two lists and two maps,
 * with an add/put helper that creates the collection on first use. The elements list holds
 * ContentElement objects, so a node's equals, hashCode and toString also call into each element.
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
 * Node Filters
 */
@Schema(description = "Node Filters")

public class ContentNode   {
  @SerializedName("title")
  private String title = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("folder")
  private String folder = null;

  /**
   * Stored as its own string. No method here derives it from folder or keeps the two in step, so
   * callers must set both.
   */
  @SerializedName("folderId")
  private String folderId = null;

  @SerializedName("tenantId")
  private String tenantId = null;

  @SerializedName("languageId")
  private String languageId = null;

  /**
   * Three states: true, false, and null when the value was never set or was absent from the JSON.
   */
  @SerializedName("translated")
  private Boolean translated = null;

  @SerializedName("humanTranslated")
  private Boolean humanTranslated = null;

  @SerializedName("translationAttribution")
  private String translationAttribution = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("contentBucketId")
  private String contentBucketId = null;

  /**
   * Set independently of elements. Nothing in this class clears, checks or reads the elements list
   * when this value is assigned.
   */
  @SerializedName("referencedNodeId")
  private String referencedNodeId = null;

  @SerializedName("accessRecipeIdList")
  private List<String> accessRecipeIdList = null;

  /**
   * Each entry is a ContentElement. List equality calls ContentElement.equals pairwise and in
   * order, so the node's equality depends on that class's implementation.
   */
  @SerializedName("elements")
  private List<ContentElement> elements = null;

  @SerializedName("metadata")
  private Map<String, String> metadata = null;

  /**
   * Each tag name maps to a list of values, for example {"color": ["red", "blue"]}. Both the map
   * and the inner lists are stored as given, not copied.
   */
  @SerializedName("tags")
  private Map<String, List<String>> tags = null;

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
   * Joda DateTime equality compares chronology as well as the instant, so the same moment in two
   * time zones makes two nodes unequal.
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
   * ContentNode().title(t).languageId("en").folder(f). The other single-value fluent methods work
   * the same way.
   */
  public ContentNode title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Title of the node (&#x27;name&#x27; of the name/value pair)
   * @return title
  **/
  @Schema(description = "Title of the node ('name' of the name/value pair)")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    // Same effect as title(String) but with no return value, matching the JavaBean setter form
    // used by the other setters.
    this.title = title;
  }

  public ContentNode content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Content for this node (only used in ROOT nodes to display in the master content container)
   * @return content
  **/
  @Schema(description = "Content for this node (only used in ROOT nodes to display in the master content container)")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public ContentNode folder(String folder) {
    this.folder = folder;
    return this;
  }

   /**
   * * ROOT NODES ONLY *  Slash delimited folder path for hierarchical organization of content root nodes.  Note: The segments of the Folder value are localized by machine/human translation and  are displayed in the client UI for navigation purposes.
   * @return folder
  **/
  @Schema(description = "* ROOT NODES ONLY *  Slash delimited folder path for hierarchical organization of content root nodes.  Note: The segments of the Folder value are localized by machine/human translation and  are displayed in the client UI for navigation purposes.")
  public String getFolder() {
    return folder;
  }

  public void setFolder(String folder) {
    this.folder = folder;
  }

  public ContentNode folderId(String folderId) {
    this.folderId = folderId;
    return this;
  }

   /**
   * * ROOT NODES ONLY *  Slash delimited folder path for hierarchical organization of content root nodes.  Note: The FolderId should always equal the English version of the Folder property. It  does not get translated/localized and is not used for display in the client UI.
   * @return folderId
  **/
  @Schema(description = "* ROOT NODES ONLY *  Slash delimited folder path for hierarchical organization of content root nodes.  Note: The FolderId should always equal the English version of the Folder property. It  does not get translated/localized and is not used for display in the client UI.")
  public String getFolderId() {
    return folderId;
  }

  public void setFolderId(String folderId) {
    this.folderId = folderId;
  }

  public ContentNode tenantId(String tenantId) {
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

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public ContentNode languageId(String languageId) {
    // Stores the value as given. No length check and no default are applied here, so a node whose
    // language was never set reports null.
    this.languageId = languageId;
    return this;
  }

   /**
   * 2-character identifier for the language of this node (default is \&quot;en\&quot;)
   * @return languageId
  **/
  @Schema(description = "2-character identifier for the language of this node (default is \"en\")")
  public String getLanguageId() {
    return languageId;
  }

  public void setLanguageId(String languageId) {
    this.languageId = languageId;
  }

  public ContentNode translated(Boolean translated) {
    this.translated = translated;
    return this;
  }

   /**
   * Status of translation
   * @return translated
  **/
  @Schema(description = "Status of translation")
  public Boolean isTranslated() {
    // Returns the boxed Boolean, which may be null. A caller writing if (node.isTranslated()) gets
    // a NullPointerException in that case; Boolean.TRUE.equals(node.isTranslated()) avoids the
    // unboxing.
    return translated;
  }

  public void setTranslated(Boolean translated) {
    this.translated = translated;
  }

  public ContentNode humanTranslated(Boolean humanTranslated) {
    this.humanTranslated = humanTranslated;
    return this;
  }

   /**
   * True if translated by human
   * @return humanTranslated
  **/
  @Schema(description = "True if translated by human")
  public Boolean isHumanTranslated() {
    // Also a nullable Boolean, set separately from translated. This class does not tie the two
    // flags together, so any combination, including nulls, can be stored.
    return humanTranslated;
  }

  public void setHumanTranslated(Boolean humanTranslated) {
    this.humanTranslated = humanTranslated;
  }

  public ContentNode translationAttribution(String translationAttribution) {
    this.translationAttribution = translationAttribution;
    return this;
  }

   /**
   * Identifier of who translated it (Microsoft, Google, \&quot;Fred\&quot;)
   * @return translationAttribution
  **/
  @Schema(description = "Identifier of who translated it (Microsoft, Google, \"Fred\")")
  public String getTranslationAttribution() {
    return translationAttribution;
  }

  public void setTranslationAttribution(String translationAttribution) {
    this.translationAttribution = translationAttribution;
  }

  public ContentNode version(String version) {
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

  public ContentNode contentBucketId(String contentBucketId) {
    this.contentBucketId = contentBucketId;
    return this;
  }

   /**
   * Content Bucket Id
   * @return contentBucketId
  **/
  @Schema(description = "Content Bucket Id")
  public String getContentBucketId() {
    return contentBucketId;
  }

  public void setContentBucketId(String contentBucketId) {
    this.contentBucketId = contentBucketId;
  }

  public ContentNode referencedNodeId(String referencedNodeId) {
    this.referencedNodeId = referencedNodeId;
    return this;
  }

   /**
   * This is an alias to another node. (optional)    When rendered, the contents of the referenced node will be displayed in place of the current node.  Note: Nodes with a ReferencedNodeId should not contain elements of their own (should be an empty list).
   * @return referencedNodeId
  **/
  @Schema(description = "This is an alias to another node. (optional)    When rendered, the contents of the referenced node will be displayed in place of the current node.  Note: Nodes with a ReferencedNodeId should not contain elements of their own (should be an empty list).")
  public String getReferencedNodeId() {
    return referencedNodeId;
  }

  public void setReferencedNodeId(String referencedNodeId) {
    this.referencedNodeId = referencedNodeId;
  }

  public ContentNode accessRecipeIdList(List<String> accessRecipeIdList) {
    // Keeps the caller's list by reference. Later edits through that reference, or items appended
    // by addAccessRecipeIdListItem, are seen by both the caller and this node.
    this.accessRecipeIdList = accessRecipeIdList;
    return this;
  }

  public ContentNode addAccessRecipeIdListItem(String accessRecipeId) {
    // Creates an ArrayList only while the field is null, then appends. Adding "r1" twice to a
    // fresh node yields ["r1", "r1"], since duplicates are not filtered. If an unmodifiable list
    // was set earlier, the add throws UnsupportedOperationException.
    if (this.accessRecipeIdList == null) {
      this.accessRecipeIdList = new ArrayList<String>();
    }
    this.accessRecipeIdList.add(accessRecipeId);
    return this;
  }

   /**
   * The ACL for this node.    Each id in this array corresponds to a record in the AccessRecipes endpoint
   * @return accessRecipeIdList
  **/
  @Schema(description = "The ACL for this node.    Each id in this array corresponds to a record in the AccessRecipes endpoint")
  public List<String> getAccessRecipeIdList() {
    // Returns the live list, so changes to the result alter this node's equals and hashCode.
    return accessRecipeIdList;
  }

  public void setAccessRecipeIdList(List<String> accessRecipeIdList) {
    this.accessRecipeIdList = accessRecipeIdList;
  }

  public ContentNode elements(List<ContentElement> elements) {
    // Stores the caller's list itself. Adding to it afterwards through addElementsItem mutates
    // that same list object.
    this.elements = elements;
    return this;
  }

  public ContentNode addElementsItem(ContentElement elementsItem) {
    // Creates an ArrayList on first use, then appends. A null elementsItem is accepted and stored,
    // and it shows up as "null" inside the list's toString.
    if (this.elements == null) {
      this.elements = new ArrayList<ContentElement>();
    }
    this.elements.add(elementsItem);
    return this;
  }

   /**
   * The list of elements in this node (optional)
   * @return elements
  **/
  @Schema(description = "The list of elements in this node (optional)")
  public List<ContentElement> getElements() {
    // Returns the stored list, not a copy. Elements added or removed through it change this node
    // directly.
    return elements;
  }

  public void setElements(List<ContentElement> elements) {
    this.elements = elements;
  }

  public ContentNode metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  public ContentNode putMetadataItem(String key, String metadataItem) {
    // Creates a HashMap on first use, then puts the entry. A repeated key overwrites: ("k", "1")
    // followed by ("k", "2") leaves {k=2}. Entry order is not kept.
    if (this.metadata == null) {
      this.metadata = new HashMap<String, String>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * A dictionary containing metadata for extensibility (not displayed)
   * @return metadata
  **/
  @Schema(description = "A dictionary containing metadata for extensibility (not displayed)")
  public Map<String, String> getMetadata() {
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public ContentNode tags(Map<String, List<String>> tags) {
    this.tags = tags;
    return this;
  }

  public ContentNode putTagsItem(String key, List<String> tagsItem) {
    // Replaces the whole value list for a key rather than merging. Putting ("color", ["red"]) and
    // then ("color", ["blue"]) leaves {color=[blue]}. To extend an existing tag, the list obtained
    // through getTags().get(key) must be modified instead.
    if (this.tags == null) {
      this.tags = new HashMap<String, List<String>>();
    }
    this.tags.put(key, tagsItem);
    return this;
  }

   /**
   * A list of tags containining one or more values per tag
   * @return tags
  **/
  @Schema(description = "A list of tags containining one or more values per tag")
  public Map<String, List<String>> getTags() {
    // Returns the live map, whose inner lists are the same objects that were put in, so changes at
    // either level affect this node.
    return tags;
  }

  public void setTags(Map<String, List<String>> tags) {
    this.tags = tags;
  }

  public ContentNode partitionKey(String partitionKey) {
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

  public ContentNode sortKey(String sortKey) {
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

  public ContentNode secondarySortKey(String secondarySortKey) {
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

  public ContentNode documentKey(String documentKey) {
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

  public ContentNode id(String id) {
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

  public ContentNode created(DateTime created) {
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

  public ContentNode updated(DateTime updated) {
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

  public ContentNode checksum(String checksum) {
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

  public ContentNode documentType(String documentType) {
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
   * Requires the same runtime class, so an instance of a subclass never equals a plain
   * ContentNode. It then compares all twenty-five fields with null-safe Objects.equals and stops
   * at the first mismatch. The two lists compare in order, so elements [a, b] and [b, a] differ,
   * while the metadata and tags maps ignore key order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentNode contentNode = (ContentNode) o;
    return Objects.equals(this.title, contentNode.title) &&
        Objects.equals(this.content, contentNode.content) &&
        Objects.equals(this.folder, contentNode.folder) &&
        Objects.equals(this.folderId, contentNode.folderId) &&
        Objects.equals(this.tenantId, contentNode.tenantId) &&
        Objects.equals(this.languageId, contentNode.languageId) &&
        Objects.equals(this.translated, contentNode.translated) &&
        Objects.equals(this.humanTranslated, contentNode.humanTranslated) &&
        Objects.equals(this.translationAttribution, contentNode.translationAttribution) &&
        Objects.equals(this.version, contentNode.version) &&
        Objects.equals(this.contentBucketId, contentNode.contentBucketId) &&
        Objects.equals(this.referencedNodeId, contentNode.referencedNodeId) &&
        Objects.equals(this.accessRecipeIdList, contentNode.accessRecipeIdList) &&
        Objects.equals(this.elements, contentNode.elements) &&
        Objects.equals(this.metadata, contentNode.metadata) &&
        Objects.equals(this.tags, contentNode.tags) &&
        Objects.equals(this.partitionKey, contentNode.partitionKey) &&
        Objects.equals(this.sortKey, contentNode.sortKey) &&
        Objects.equals(this.secondarySortKey, contentNode.secondarySortKey) &&
        Objects.equals(this.documentKey, contentNode.documentKey) &&
        Objects.equals(this.id, contentNode.id) &&
        Objects.equals(this.created, contentNode.created) &&
        Objects.equals(this.updated, contentNode.updated) &&
        Objects.equals(this.checksum, contentNode.checksum) &&
        Objects.equals(this.documentType, contentNode.documentType);
  }

  /**
   * Hashes exactly the fields that equals compares, including every element's hashCode, so equal
   * nodes hash alike. All of these fields are mutable, so a node changed after it is stored in a
   * HashSet or used as a HashMap key no longer matches its stored hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(title, content, folder, folderId, tenantId, languageId, translated, humanTranslated, translationAttribution, version, contentBucketId, referencedNodeId, accessRecipeIdList, elements, metadata, tags, partitionKey, sortKey, secondarySortKey, documentKey, id, created, updated, checksum, documentType);
  }


  /**
   * Prints one "    name: value" line per field, in declaration order, wrapped in a header line
   * and a closing brace. Collections print through their own toString, so the elements list shows
   * each ContentElement's toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentNode {\n");

    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    folder: ").append(toIndentedString(folder)).append("\n");
    sb.append("    folderId: ").append(toIndentedString(folderId)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    languageId: ").append(toIndentedString(languageId)).append("\n");
    sb.append("    translated: ").append(toIndentedString(translated)).append("\n");
    sb.append("    humanTranslated: ").append(toIndentedString(humanTranslated)).append("\n");
    sb.append("    translationAttribution: ").append(toIndentedString(translationAttribution)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    contentBucketId: ").append(toIndentedString(contentBucketId)).append("\n");
    sb.append("    referencedNodeId: ").append(toIndentedString(referencedNodeId)).append("\n");
    sb.append("    accessRecipeIdList: ").append(toIndentedString(accessRecipeIdList)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
    // A null field is written as the word null, so every field line appears even when unset.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first four spaces right. If a ContentElement prints as "x\ny", it
    // becomes "x\n    y", keeping the nested output indented under the field line.
    return o.toString().replace("\n", "\n    ");
  }

}
