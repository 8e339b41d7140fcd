/*
 * Describes one transform step over imported tabular data as Gson-mapped fields. These cover
 * naming and type text, which file it applies to and in what order, and one field for each
 * transform kind: lookup, split, rename, copy, merge, join, exclude and fixed value. Further
 * fields hold a source, classification strings, a tenant, an id and a creation time. Every field
 * is optional and starts null. The class holds the kinds side by side and does not itself decide
 * which one applies. equals, hashCode and toString each walk all twenty fields in the same order.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Plain mutable bean with the default no-argument constructor. Gson can use that constructor to
 * create an instance before it fills the fields by reflection.
 */
public class DataTransform {
  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("filename")
  private String filename = null;

  /**
   * fileOrder, fileIndex and order are boxed Integer, so an unset value is null, which is
   * different from 0. Objects.equals(null, 0) is false, so a transform with order null is unequal
   * to one with order 0. Unboxing a null value throws NullPointerException.
   */
  @SerializedName("fileOrder")
  private Integer fileOrder = null;

  @SerializedName("fileIndex")
  private Integer fileIndex = null;

  @SerializedName("order")
  private Integer order = null;

  /**
   * Each transform kind is a separate nullable field. Setting one leaves the others untouched, so
   * an instance can carry several at once, and each set kind counts in equals and hashCode.
   */
  @SerializedName("lookup")
  private LookupValueTransform lookup = null;

  @SerializedName("split")
  private SplitColumnTransform split = null;

  @SerializedName("rename")
  private RenameColumnsTransform rename = null;

  @SerializedName("copy")
  private RowCopyTransform copy = null;

  @SerializedName("merge")
  private RowMergeTransform merge = null;

  @SerializedName("join")
  private JoinTablesTransform join = null;

  @SerializedName("exclude")
  private ExcludeColumnsTransform exclude = null;

  @SerializedName("fixedValue")
  private FixedValueTransform fixedValue = null;

  @SerializedName("source")
  private String source = null;

  /**
   * Held as a list rather than a single value, so one transform can carry several classification
   * strings. Their order matters, because List equality compares element by element: ["a","b"] and
   * ["b","a"] make two transforms unequal.
   */
  @SerializedName("classification")
  private List<String> classification = null;

  @SerializedName("tenantId")
  private String tenantId = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Joda DateTime equality includes the chronology as well as the instant, so equal moments held
   * in different zones still make two transforms unequal.
   */
  @SerializedName("dateCreated")
  private DateTime dateCreated = null;

  public DataTransform name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DataTransform description(String description) {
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

  public DataTransform type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DataTransform filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Get filename
   * @return filename
  **/
  @Schema(description = "")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public DataTransform fileOrder(Integer fileOrder) {
    this.fileOrder = fileOrder;
    return this;
  }

   /**
   * Get fileOrder
   * @return fileOrder
  **/
  @Schema(description = "")
  public Integer getFileOrder() {
    return fileOrder;
  }

  public void setFileOrder(Integer fileOrder) {
    this.fileOrder = fileOrder;
  }

  public DataTransform fileIndex(Integer fileIndex) {
    this.fileIndex = fileIndex;
    return this;
  }

   /**
   * Used to specify the index of a file to transform when handling multiple files at once.
   * @return fileIndex
  **/
  @Schema(description = "Used to specify the index of a file to transform when handling multiple files at once.")
  public Integer getFileIndex() {
    return fileIndex;
  }

  public void setFileIndex(Integer fileIndex) {
    this.fileIndex = fileIndex;
  }

  public DataTransform order(Integer order) {
    this.order = order;
    return this;
  }

   /**
   * Get order
   * @return order
  **/
  @Schema(description = "")
  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  public DataTransform lookup(LookupValueTransform lookup) {
    this.lookup = lookup;
    return this;
  }

   /**
   * Get lookup
   * @return lookup
  **/
  @Schema(description = "")
  public LookupValueTransform getLookup() {
    return lookup;
  }

  public void setLookup(LookupValueTransform lookup) {
    this.lookup = lookup;
  }

  public DataTransform split(SplitColumnTransform split) {
    this.split = split;
    return this;
  }

   /**
   * Get split
   * @return split
  **/
  @Schema(description = "")
  public SplitColumnTransform getSplit() {
    return split;
  }

  public void setSplit(SplitColumnTransform split) {
    this.split = split;
  }

  public DataTransform rename(RenameColumnsTransform rename) {
    this.rename = rename;
    return this;
  }

   /**
   * Get rename
   * @return rename
  **/
  @Schema(description = "")
  public RenameColumnsTransform getRename() {
    return rename;
  }

  public void setRename(RenameColumnsTransform rename) {
    this.rename = rename;
  }

  public DataTransform copy(RowCopyTransform copy) {
    this.copy = copy;
    return this;
  }

   /**
   * Get copy
   * @return copy
  **/
  @Schema(description = "")
  public RowCopyTransform getCopy() {
    return copy;
  }

  public void setCopy(RowCopyTransform copy) {
    this.copy = copy;
  }

  public DataTransform merge(RowMergeTransform merge) {
    this.merge = merge;
    return this;
  }

   /**
   * Get merge
   * @return merge
  **/
  @Schema(description = "")
  public RowMergeTransform getMerge() {
    return merge;
  }

  public void setMerge(RowMergeTransform merge) {
    this.merge = merge;
  }

  public DataTransform join(JoinTablesTransform join) {
    this.join = join;
    return this;
  }

   /**
   * Get join
   * @return join
  **/
  @Schema(description = "")
  public JoinTablesTransform getJoin() {
    return join;
  }

  public void setJoin(JoinTablesTransform join) {
    this.join = join;
  }

  public DataTransform exclude(ExcludeColumnsTransform exclude) {
    this.exclude = exclude;
    return this;
  }

   /**
   * Get exclude
   * @return exclude
  **/
  @Schema(description = "")
  public ExcludeColumnsTransform getExclude() {
    return exclude;
  }

  public void setExclude(ExcludeColumnsTransform exclude) {
    this.exclude = exclude;
  }

  public DataTransform fixedValue(FixedValueTransform fixedValue) {
    this.fixedValue = fixedValue;
    return this;
  }

   /**
   * Get fixedValue
   * @return fixedValue
  **/
  @Schema(description = "")
  public FixedValueTransform getFixedValue() {
    return fixedValue;
  }

  public void setFixedValue(FixedValueTransform fixedValue) {
    this.fixedValue = fixedValue;
  }

  public DataTransform source(String source) {
    this.source = source;
    return this;
  }

   /**
   * Get source
   * @return source
  **/
  @Schema(description = "")
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public DataTransform classification(List<String> classification) {
    this.classification = classification;
    return this;
  }

  /**
   * The list starts null and is created on the first call. Later calls append to whatever list is
   * stored, including one passed to classification or setClassification, which therefore must be
   * modifiable.
   */
  public DataTransform addClassificationItem(String classificationItem) {
    if (this.classification == null) {
      this.classification = new ArrayList<String>();
    }
    this.classification.add(classificationItem);
    return this;
  }

   /**
   * Get classification
   * @return classification
  **/
  @Schema(description = "")
  public List<String> getClassification() {
    // Returns the stored list itself, so edits through it change this transform's equality and
    // hashCode.
    return classification;
  }

  public void setClassification(List<String> classification) {
    this.classification = classification;
  }

  public DataTransform tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @Schema(description = "")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public DataTransform id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The Id property should not be serialized
   * @return id
  **/
  @Schema(description = "The Id property should not be serialized")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DataTransform dateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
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
  public boolean equals(java.lang.Object o) {
    // The identity check returns true at once, without comparing all twenty fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // DataTransform, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataTransform dataTransform = (DataTransform) o;
    // Stops at the first differing field. The nested transform equals methods therefore run only
    // when every field before them already matches.
    return Objects.equals(this.name, dataTransform.name) &&
        Objects.equals(this.description, dataTransform.description) &&
        Objects.equals(this.type, dataTransform.type) &&
        Objects.equals(this.filename, dataTransform.filename) &&
        Objects.equals(this.fileOrder, dataTransform.fileOrder) &&
        Objects.equals(this.fileIndex, dataTransform.fileIndex) &&
        Objects.equals(this.order, dataTransform.order) &&
        Objects.equals(this.lookup, dataTransform.lookup) &&
        Objects.equals(this.split, dataTransform.split) &&
        Objects.equals(this.rename, dataTransform.rename) &&
        Objects.equals(this.copy, dataTransform.copy) &&
        Objects.equals(this.merge, dataTransform.merge) &&
        Objects.equals(this.join, dataTransform.join) &&
        Objects.equals(this.exclude, dataTransform.exclude) &&
        Objects.equals(this.fixedValue, dataTransform.fixedValue) &&
        Objects.equals(this.source, dataTransform.source) &&
        Objects.equals(this.classification, dataTransform.classification) &&
        Objects.equals(this.tenantId, dataTransform.tenantId) &&
        Objects.equals(this.id, dataTransform.id) &&
        Objects.equals(this.dateCreated, dataTransform.dateCreated);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields as 31*h + fieldHash, starting from 1, so a field's position
    // affects the result. Swapping the values of name and description gives a different hash.
    // Mutable fields feed the hash, so a transform must not be changed while it is a HashMap key.
    return Objects.hash(name, description, type, filename, fileOrder, fileIndex, order, lookup, split, rename, copy, merge, join, exclude, fixedValue, source, classification, tenantId, id, dateCreated);
  }


  @Override
  public String toString() {

    // Prints one labelled entry for every field, nulls included as the word null. Nested transform
    // objects are indented one level through toIndentedString.
    return "class DataTransform {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    filename: " + toIndentedString(filename) + "\n" +
        "    fileOrder: " + toIndentedString(fileOrder) + "\n" +
        "    fileIndex: " + toIndentedString(fileIndex) + "\n" +
        "    order: " + toIndentedString(order) + "\n" +
        "    lookup: " + toIndentedString(lookup) + "\n" +
        "    split: " + toIndentedString(split) + "\n" +
        "    rename: " + toIndentedString(rename) + "\n" +
        "    copy: " + toIndentedString(copy) + "\n" +
        "    merge: " + toIndentedString(merge) + "\n" +
        "    join: " + toIndentedString(join) + "\n" +
        "    exclude: " + toIndentedString(exclude) + "\n" +
        "    fixedValue: " + toIndentedString(fixedValue) + "\n" +
        "    source: " + toIndentedString(source) + "\n" +
        "    classification: " + toIndentedString(classification) + "\n" +
        "    tenantId: " + toIndentedString(tenantId) + "\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    dateCreated: " + toIndentedString(dateCreated) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Only newline characters gain indentation; "a\nb" becomes "a\n    b". The first line gets no
    // added spaces because the caller's label already precedes it on that line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
