/*
 * Holds the optional filters and paging settings for an alert search as a mutable bean that Gson
 * maps to and from JSON through the @SerializedName keys. Each property has a chaining method that
 * sets it and returns this, a getter, and a plain setter. The three list properties also get an
 * add...Item method that creates the list on first use. Two nested enums carry their own Gson
 * adapters, so priorities and statuses travel as their display strings rather than their constant
 * names. equals, hashCode and toString each walk the same eighteen fields, so a new field has to
 * be added to all three.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Every filter field starts as null, meaning the filter is not set; only page and pageSize start
 * with values.
 */
public class FindAlertRequest {
  /**
   * Boxed Boolean rather than boolean, so null (no filter) stays distinct from false.
   */
  @SerializedName("hidden")
  private Boolean hidden = null;

  @SerializedName("hiddenReceived")
  private Boolean hiddenReceived = null;

  @SerializedName("alertType")
  private AlertTypeEnum alertType = null;

  /**
   * Filter alerts by priority.
   */
  @JsonAdapter(PriorityEnum.Adapter.class)
public enum PriorityEnum {
    /**
     * Each constant carries the exact string used in JSON; the Java constant name never appears on
     * the wire.
     */
    EMERGENCY("Emergency"),
    
    NONEMERGENCY("NonEmergency");

    private String value;

    PriorityEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the request's toString shows "Emergency" rather than
      // "EMERGENCY".
      return String.valueOf(value);
    }

    /**
     * Linear scan over the constants with a case-sensitive equals: fromValue("NonEmergency")
     * returns NONEMERGENCY, but fromValue("nonemergency") matches nothing.
     */
    public static PriorityEnum fromValue(String text) {
      for (PriorityEnum b : PriorityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for any unmatched text, including null, since String.valueOf(b.value).equals(null)
      // is false for every constant.
      return null;
    }

    public static class Adapter extends TypeAdapter<PriorityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PriorityEnum enumeration) throws IOException {
        // Writes the display string, so EMERGENCY becomes "Emergency" in the JSON.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PriorityEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised priority string yields null instead of an exception, so the field ends
        // up unset rather than failing the whole parse.
        return PriorityEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gson reads and writes the key string, not the field name, so renaming the Java field leaves
   * the JSON unchanged while editing this string changes it.
   */
  @SerializedName("messagepriority")
  private PriorityEnum messagepriority = null;

  @SerializedName("subject")
  private String subject = null;

  @SerializedName("from")
  private String from = null;

  @SerializedName("senderIds")
  private List<Integer> senderIds = null;

  /**
   * Both bounds are stored independently; nothing in this class checks that after precedes before,
   * and either may be null.
   */
  @SerializedName("after")
  private DateTime after = null;

  @SerializedName("before")
  private DateTime before = null;

  @SerializedName("facilityName")
  private String facilityName = null;

  @SerializedName("incident")
  private String incident = null;

  @SerializedName("isDefault")
  private Boolean isDefault = null;

  @SerializedName("loadPollResults")
  private Boolean loadPollResults = null;

  @SerializedName("associations")
  private List<Association> associations = null;

  /**
   * When Gson builds the object through the implicit no-argument constructor, these initializers
   * run first, so a JSON document without a page key keeps 1.
   */
  @SerializedName("page")
  private Integer page = 1;

  /**
   * Same defaulting as page: a missing pageSize key leaves 25.
   */
  @SerializedName("pageSize")
  private Integer pageSize = 25;

  /**
   * Kept as an unparsed string; nothing here checks the property names or the '-' prefix.
   */
  @SerializedName("sort")
  private String sort = null;

  /**
   * Filter alerts by status.
   */
  @JsonAdapter(AlertStatusesEnum.Adapter.class)
public enum AlertStatusesEnum {
    /**
     * Same pattern as PriorityEnum: capitalised wire strings, case-sensitive lookup, and its own
     * Gson adapter.
     */
    UNKNOWN("Unknown"),
    
    NEW("New"),
    
    QUEUED("Queued"),
    
    PROCESSING("Processing"),
    
    SENT("Sent"),
    
    CANCELED("Canceled"),
    
    SCHEDULED("Scheduled"),
    
    UNSCHEDULED("Unscheduled");

    private String value;

    AlertStatusesEnum(String value) {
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
     * Example: fromValue("Canceled") returns CANCELED, while "Cancelled" or "canceled" returns
     * null.
     */
    public static AlertStatusesEnum fromValue(String text) {
      for (AlertStatusesEnum b : AlertStatusesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AlertStatusesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AlertStatusesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AlertStatusesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Unknown text becomes null, so inside the alertStatuses list an unrecognised status turns
        // into a null element rather than an error.
        return AlertStatusesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Elements are converted one by one through the enum adapter above.
   */
  @SerializedName("alertStatuses")
  private List<AlertStatusesEnum> alertStatuses = null;

  /**
   * Stores the value and returns this, so calls chain, as in new
   * FindAlertRequest().hidden(false).page(2).
   */
  public FindAlertRequest hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

   /**
   * Filter alerts by visibility.
   * @return hidden
  **/
  @Schema(description = "Filter alerts by visibility.")
  public Boolean isHidden() {
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public FindAlertRequest hiddenReceived(Boolean hiddenReceived) {
    this.hiddenReceived = hiddenReceived;
    return this;
  }

   /**
   * Filter alerts by received and whether to return hidden or visible.
   * @return hiddenReceived
  **/
  @Schema(description = "Filter alerts by received and whether to return hidden or visible.")
  public Boolean isHiddenReceived() {
    return hiddenReceived;
  }

  public void setHiddenReceived(Boolean hiddenReceived) {
    this.hiddenReceived = hiddenReceived;
  }

  public FindAlertRequest alertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
    return this;
  }

   /**
   * Filter alerts by type.
   * @return alertType
  **/
  @Schema(description = "Filter alerts by type.")
  public AlertTypeEnum getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertTypeEnum alertType) {
    this.alertType = alertType;
  }

  public FindAlertRequest messagepriority(PriorityEnum messagepriority) {
    this.messagepriority = messagepriority;
    return this;
  }

   /**
   * Filter alerts by priority.
   * @return messagepriority
  **/
  @Schema(description = "Filter alerts by priority.")
  public PriorityEnum getMessagepriority() {
    return messagepriority;
  }

  public void setMessagepriority(PriorityEnum messagepriority) {
    this.messagepriority = messagepriority;
  }

  public FindAlertRequest subject(String subject) {
    this.subject = subject;
    return this;
  }

   /**
   * Filter alerts by subject.
   * @return subject
  **/
  @Schema(description = "Filter alerts by subject.")
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public FindAlertRequest from(String from) {
    this.from = from;
    return this;
  }

   /**
   * Filter alerts by sender.
   * @return from
  **/
  @Schema(description = "Filter alerts by sender.")
  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  /**
   * Keeps the caller's list reference without copying it, so later changes through either
   * reference are visible to both.
   */
  public FindAlertRequest senderIds(List<Integer> senderIds) {
    this.senderIds = senderIds;
    return this;
  }

  /**
   * Creates an ArrayList only when no list is set yet, then appends. Duplicates and null items are
   * kept as given. If a list was set earlier, it must accept add.
   */
  public FindAlertRequest addSenderIdsItem(Integer senderIdsItem) {
    if (this.senderIds == null) {
      this.senderIds = new ArrayList<Integer>();
    }
    this.senderIds.add(senderIdsItem);
    return this;
  }

   /**
   * Get senderIds
   * @return senderIds
  **/
  @Schema(description = "")
  public List<Integer> getSenderIds() {
    // Returns the stored list itself, so changes made through the result alter this request.
    return senderIds;
  }

  public void setSenderIds(List<Integer> senderIds) {
    this.senderIds = senderIds;
  }

  public FindAlertRequest after(DateTime after) {
    this.after = after;
    return this;
  }

   /**
   * Filter alerts by date sent.
   * @return after
  **/
  @Schema(description = "Filter alerts by date sent.")
  public DateTime getAfter() {
    return after;
  }

  public void setAfter(DateTime after) {
    this.after = after;
  }

  public FindAlertRequest before(DateTime before) {
    this.before = before;
    return this;
  }

   /**
   * Filter alerts by date sent.
   * @return before
  **/
  @Schema(description = "Filter alerts by date sent.")
  public DateTime getBefore() {
    return before;
  }

  public void setBefore(DateTime before) {
    this.before = before;
  }

  public FindAlertRequest facilityName(String facilityName) {
    this.facilityName = facilityName;
    return this;
  }

   /**
   * Filter alerts by facility name.
   * @return facilityName
  **/
  @Schema(description = "Filter alerts by facility name.")
  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public FindAlertRequest incident(String incident) {
    this.incident = incident;
    return this;
  }

   /**
   * Filter alerts by incident name.
   * @return incident
  **/
  @Schema(description = "Filter alerts by incident name.")
  public String getIncident() {
    return incident;
  }

  public void setIncident(String incident) {
    this.incident = incident;
  }

  public FindAlertRequest isDefault(Boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

   /**
   * Get isDefault
   * @return isDefault
  **/
  @Schema(description = "")
  public Boolean isDefault() {
    return isDefault;
  }

  /**
   * Writes the isDefault field that the chaining method isDefault(Boolean) also sets.
   */
  public void setDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public FindAlertRequest loadPollResults(Boolean loadPollResults) {
    this.loadPollResults = loadPollResults;
    return this;
  }

   /**
   * Get loadPollResults
   * @return loadPollResults
  **/
  @Schema(description = "")
  public Boolean isLoadPollResults() {
    return loadPollResults;
  }

  public void setLoadPollResults(Boolean loadPollResults) {
    this.loadPollResults = loadPollResults;
  }

  public FindAlertRequest associations(List<Association> associations) {
    this.associations = associations;
    return this;
  }

  /**
   * Same lazy creation as addSenderIdsItem: the first call allocates the list, later calls append
   * in order.
   */
  public FindAlertRequest addAssociationsItem(Association associationsItem) {
    if (this.associations == null) {
      this.associations = new ArrayList<Association>();
    }
    this.associations.add(associationsItem);
    return this;
  }

   /**
   * Associations describing which users sent the alert(s).
   * @return associations
  **/
  @Schema(description = "Associations describing which users sent the alert(s).")
  public List<Association> getAssociations() {
    return associations;
  }

  public void setAssociations(List<Association> associations) {
    this.associations = associations;
  }

  /**
   * Overwrites the default of 1. Any Integer is accepted, including null, zero or negative values,
   * with no range check.
   */
  public FindAlertRequest page(Integer page) {
    this.page = page;
    return this;
  }

   /**
   * The page number of items to return. (1 by default)
   * @return page
  **/
  @Schema(description = "The page number of items to return. (1 by default)")
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  /**
   * Overwrites the default of 25, with no range check.
   */
  public FindAlertRequest pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * The desired number of items per page. (25 by default)
   * @return pageSize
  **/
  @Schema(description = "The desired number of items per page. (25 by default)")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public FindAlertRequest sort(String sort) {
    this.sort = sort;
    return this;
  }

   /**
   * A comma seperated list of properties to order by. Properties preceded by a '-' will be ordered descending. (e.g.  ?sort=lastName,firstName,-responseTime). Property names are case insensitive.
   * @return sort
  **/
  @Schema(description = "A comma seperated list of properties to order by. Properties preceded by a '-' will be ordered descending. (e.g.  ?sort=lastName,firstName,-responseTime). Property names are case insensitive.")
  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public FindAlertRequest alertStatuses(List<AlertStatusesEnum> alertStatuses) {
    this.alertStatuses = alertStatuses;
    return this;
  }

  /**
   * Appends to the status list, creating it on the first call; calling it twice with SENT stores
   * SENT twice.
   */
  public FindAlertRequest addAlertStatusesItem(AlertStatusesEnum alertStatusesItem) {
    if (this.alertStatuses == null) {
      this.alertStatuses = new ArrayList<AlertStatusesEnum>();
    }
    this.alertStatuses.add(alertStatusesItem);
    return this;
  }

   /**
   * Filter alerts by status.
   * @return alertStatuses
  **/
  @Schema(description = "Filter alerts by status.")
  public List<AlertStatusesEnum> getAlertStatuses() {
    return alertStatuses;
  }

  public void setAlertStatuses(List<AlertStatusesEnum> alertStatuses) {
    this.alertStatuses = alertStatuses;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Shortcut for comparing an instance with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain FindAlertRequest, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindAlertRequest findAlertRequest = (FindAlertRequest) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so [1,
    // 2] and [2, 1] differ, and a null list differs from an empty one.
    return Objects.equals(this.hidden, findAlertRequest.hidden) &&
        Objects.equals(this.hiddenReceived, findAlertRequest.hiddenReceived) &&
        Objects.equals(this.alertType, findAlertRequest.alertType) &&
        Objects.equals(this.messagepriority, findAlertRequest.messagepriority) &&
        Objects.equals(this.subject, findAlertRequest.subject) &&
        Objects.equals(this.from, findAlertRequest.from) &&
        Objects.equals(this.senderIds, findAlertRequest.senderIds) &&
        Objects.equals(this.after, findAlertRequest.after) &&
        Objects.equals(this.before, findAlertRequest.before) &&
        Objects.equals(this.facilityName, findAlertRequest.facilityName) &&
        Objects.equals(this.incident, findAlertRequest.incident) &&
        Objects.equals(this.isDefault, findAlertRequest.isDefault) &&
        Objects.equals(this.loadPollResults, findAlertRequest.loadPollResults) &&
        Objects.equals(this.associations, findAlertRequest.associations) &&
        Objects.equals(this.page, findAlertRequest.page) &&
        Objects.equals(this.pageSize, findAlertRequest.pageSize) &&
        Objects.equals(this.sort, findAlertRequest.sort) &&
        Objects.equals(this.alertStatuses, findAlertRequest.alertStatuses);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares, so equal requests produce equal
    // hashes. Changing any field after storing the request in a hash-based collection changes its
    // hash.
    return Objects.hash(hidden, hiddenReceived, alertType, messagepriority, subject, from, senderIds, after, before, facilityName, incident, isDefault, loadPollResults, associations, page, pageSize, sort, alertStatuses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one line per field, each indented four spaces, wrapped in a class header and a
    // closing brace.
    sb.append("class FindAlertRequest {\n");
    
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    hiddenReceived: ").append(toIndentedString(hiddenReceived)).append("\n");
    sb.append("    alertType: ").append(toIndentedString(alertType)).append("\n");
    sb.append("    messagepriority: ").append(toIndentedString(messagepriority)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    senderIds: ").append(toIndentedString(senderIds)).append("\n");
    sb.append("    after: ").append(toIndentedString(after)).append("\n");
    sb.append("    before: ").append(toIndentedString(before)).append("\n");
    sb.append("    facilityName: ").append(toIndentedString(facilityName)).append("\n");
    sb.append("    incident: ").append(toIndentedString(incident)).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
    sb.append("    loadPollResults: ").append(toIndentedString(loadPollResults)).append("\n");
    sb.append("    associations: ").append(toIndentedString(associations)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
    sb.append("    alertStatuses: ").append(toIndentedString(alertStatuses)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal text null for unset fields instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line output so it lines up under its field. A value printing as "class
    // X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
