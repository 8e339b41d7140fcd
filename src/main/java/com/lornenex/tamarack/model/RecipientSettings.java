/*
 * Holds one recipient selection as a mutable object that Gson maps to and from JSON. It has eight
 * lists (integer ids, string ids, and contact, group, search and feature-layer summaries), one
 * individual number string, three integer counts and a FeatureCollection. Each property can be
 * written in up to three ways, and all of them assign the same field: a chaining method that
 * returns this, a void setter, and, for each list, an add method that creates the list on first
 * use. Every field starts null. equals, hashCode and toString all read the same thirteen fields,
 * so a new field has to be added to all three.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RecipientSettings
 */

public class RecipientSettings   {
  /**
   * The annotation string is the JSON key Gson reads and writes, so renaming the Java field keeps
   * the wire format, while editing the string changes it.
   */
  @SerializedName("contactIds")
  private List<Integer> contactIds = null;

  @SerializedName("groupIds")
  private List<Integer> groupIds = null;

  @SerializedName("individualNumber")
  private String individualNumber = null;

  @SerializedName("searchIds")
  private List<String> searchIds = null;

  @SerializedName("mandatoryGroupIds")
  private List<Integer> mandatoryGroupIds = null;

  /**
   * Boxed Integer, so an absent count stays null instead of reading as 0; unboxing it into an int
   * while it is unset throws NullPointerException.
   */
  @SerializedName("uniqueContactCount")
  private Integer uniqueContactCount = null;

  @SerializedName("uniqueEtnCount")
  private Integer uniqueEtnCount = null;

  @SerializedName("uniqueMyAlertsAppCount")
  private Integer uniqueMyAlertsAppCount = null;

  @SerializedName("contacts")
  private List<ContactSummary> contacts = null;

  @SerializedName("groups")
  private List<GroupSummary> groups = null;

  @SerializedName("searches")
  private List<SearchSummary> searches = null;

  /**
   * A single FeatureCollection rather than a list, which is why this property has no add method.
   */
  @SerializedName("geofences")
  private FeatureCollection geofences = null;

  @SerializedName("featureLayers")
  private List<FeatureLayerSettings> featureLayers = null;

  /**
   * Stores the caller's list reference itself, not a copy, and returns this so calls chain, as in
   * new RecipientSettings().contactIds(ids).groupIds(gids); passing null clears the property.
   */
  public RecipientSettings contactIds(List<Integer> contactIds) {
    this.contactIds = contactIds;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends; two calls with 3 and
   * then 7 on a fresh object leave [3, 7]. If a list was stored earlier through contactIds or
   * setContactIds, the item goes into that same list, so an unmodifiable list there makes add
   * throw UnsupportedOperationException.
   */
  public RecipientSettings addContactIdsItem(Integer contactIdsItem) {
    if (this.contactIds == null) {
      this.contactIds = new ArrayList<Integer>();
    }
    this.contactIds.add(contactIdsItem);
    return this;
  }

   /**
   * Get contactIds
   * @return contactIds
  **/
  @Schema(description = "")
  public List<Integer> getContactIds() {
    // Returns the live field, which is null if nothing was set or added; edits made through the
    // returned list change this object and therefore its equals and hashCode results.
    return contactIds;
  }

  /**
   * Same assignment as the chaining contactIds method, without returning this.
   */
  public void setContactIds(List<Integer> contactIds) {
    this.contactIds = contactIds;
  }

  public RecipientSettings groupIds(List<Integer> groupIds) {
    this.groupIds = groupIds;
    return this;
  }

  /**
   * Same lazy creation and shared-list behaviour as addContactIdsItem.
   */
  public RecipientSettings addGroupIdsItem(Integer groupIdsItem) {
    if (this.groupIds == null) {
      this.groupIds = new ArrayList<Integer>();
    }
    this.groupIds.add(groupIdsItem);
    return this;
  }

   /**
   * Get groupIds
   * @return groupIds
  **/
  @Schema(description = "")
  public List<Integer> getGroupIds() {
    return groupIds;
  }

  public void setGroupIds(List<Integer> groupIds) {
    this.groupIds = groupIds;
  }

  /**
   * A single string, so unlike the id lists there is no add method; null and the empty string are
   * kept as distinct values.
   */
  public RecipientSettings individualNumber(String individualNumber) {
    this.individualNumber = individualNumber;
    return this;
  }

   /**
   * Get individualNumber
   * @return individualNumber
  **/
  @Schema(description = "")
  public String getIndividualNumber() {
    return individualNumber;
  }

  public void setIndividualNumber(String individualNumber) {
    this.individualNumber = individualNumber;
  }

  public RecipientSettings searchIds(List<String> searchIds) {
    this.searchIds = searchIds;
    return this;
  }

  /**
   * Appends strings, unlike the integer id lists; the list is created on first use, as in the
   * other add methods.
   */
  public RecipientSettings addSearchIdsItem(String searchIdsItem) {
    if (this.searchIds == null) {
      this.searchIds = new ArrayList<String>();
    }
    this.searchIds.add(searchIdsItem);
    return this;
  }

   /**
   * Get searchIds
   * @return searchIds
  **/
  @Schema(description = "")
  public List<String> getSearchIds() {
    return searchIds;
  }

  public void setSearchIds(List<String> searchIds) {
    this.searchIds = searchIds;
  }

  public RecipientSettings mandatoryGroupIds(List<Integer> mandatoryGroupIds) {
    this.mandatoryGroupIds = mandatoryGroupIds;
    return this;
  }

  public RecipientSettings addMandatoryGroupIdsItem(Integer mandatoryGroupIdsItem) {
    if (this.mandatoryGroupIds == null) {
      this.mandatoryGroupIds = new ArrayList<Integer>();
    }
    this.mandatoryGroupIds.add(mandatoryGroupIdsItem);
    return this;
  }

   /**
   * Get mandatoryGroupIds
   * @return mandatoryGroupIds
  **/
  @Schema(description = "")
  public List<Integer> getMandatoryGroupIds() {
    return mandatoryGroupIds;
  }

  public void setMandatoryGroupIds(List<Integer> mandatoryGroupIds) {
    this.mandatoryGroupIds = mandatoryGroupIds;
  }

  /**
   * Plain assignment; nothing here checks that the count agrees with the size of any id list.
   */
  public RecipientSettings uniqueContactCount(Integer uniqueContactCount) {
    this.uniqueContactCount = uniqueContactCount;
    return this;
  }

   /**
   * Get uniqueContactCount
   * @return uniqueContactCount
  **/
  @Schema(description = "")
  public Integer getUniqueContactCount() {
    return uniqueContactCount;
  }

  public void setUniqueContactCount(Integer uniqueContactCount) {
    this.uniqueContactCount = uniqueContactCount;
  }

  public RecipientSettings uniqueEtnCount(Integer uniqueEtnCount) {
    this.uniqueEtnCount = uniqueEtnCount;
    return this;
  }

   /**
   * Get uniqueEtnCount
   * @return uniqueEtnCount
  **/
  @Schema(description = "")
  public Integer getUniqueEtnCount() {
    return uniqueEtnCount;
  }

  public void setUniqueEtnCount(Integer uniqueEtnCount) {
    this.uniqueEtnCount = uniqueEtnCount;
  }

  public RecipientSettings uniqueMyAlertsAppCount(Integer uniqueMyAlertsAppCount) {
    this.uniqueMyAlertsAppCount = uniqueMyAlertsAppCount;
    return this;
  }

   /**
   * Get uniqueMyAlertsAppCount
   * @return uniqueMyAlertsAppCount
  **/
  @Schema(description = "")
  public Integer getUniqueMyAlertsAppCount() {
    return uniqueMyAlertsAppCount;
  }

  public void setUniqueMyAlertsAppCount(Integer uniqueMyAlertsAppCount) {
    this.uniqueMyAlertsAppCount = uniqueMyAlertsAppCount;
  }

  public RecipientSettings contacts(List<ContactSummary> contacts) {
    this.contacts = contacts;
    return this;
  }

  /**
   * Elements are ContactSummary objects, and their own equals decides whether two contacts lists
   * compare equal below.
   */
  public RecipientSettings addContactsItem(ContactSummary contactsItem) {
    if (this.contacts == null) {
      this.contacts = new ArrayList<ContactSummary>();
    }
    this.contacts.add(contactsItem);
    return this;
  }

   /**
   * Get contacts
   * @return contacts
  **/
  @Schema(description = "")
  public List<ContactSummary> getContacts() {
    return contacts;
  }

  public void setContacts(List<ContactSummary> contacts) {
    this.contacts = contacts;
  }

  public RecipientSettings groups(List<GroupSummary> groups) {
    this.groups = groups;
    return this;
  }

  public RecipientSettings addGroupsItem(GroupSummary groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<GroupSummary>();
    }
    this.groups.add(groupsItem);
    return this;
  }

   /**
   * Get groups
   * @return groups
  **/
  @Schema(description = "")
  public List<GroupSummary> getGroups() {
    return groups;
  }

  public void setGroups(List<GroupSummary> groups) {
    this.groups = groups;
  }

  public RecipientSettings searches(List<SearchSummary> searches) {
    this.searches = searches;
    return this;
  }

  public RecipientSettings addSearchesItem(SearchSummary searchesItem) {
    if (this.searches == null) {
      this.searches = new ArrayList<SearchSummary>();
    }
    this.searches.add(searchesItem);
    return this;
  }

   /**
   * Get searches
   * @return searches
  **/
  @Schema(description = "")
  public List<SearchSummary> getSearches() {
    return searches;
  }

  public void setSearches(List<SearchSummary> searches) {
    this.searches = searches;
  }

  public RecipientSettings geofences(FeatureCollection geofences) {
    this.geofences = geofences;
    return this;
  }

   /**
   * Get geofences
   * @return geofences
  **/
  @Schema(description = "")
  public FeatureCollection getGeofences() {
    return geofences;
  }

  public void setGeofences(FeatureCollection geofences) {
    this.geofences = geofences;
  }

  public RecipientSettings featureLayers(List<FeatureLayerSettings> featureLayers) {
    this.featureLayers = featureLayers;
    return this;
  }

  /**
   * Same null-to-ArrayList step as the other add methods; geofences, by contrast, can only be
   * replaced whole.
   */
  public RecipientSettings addFeatureLayersItem(FeatureLayerSettings featureLayersItem) {
    if (this.featureLayers == null) {
      this.featureLayers = new ArrayList<FeatureLayerSettings>();
    }
    this.featureLayers.add(featureLayersItem);
    return this;
  }

   /**
   * Get featureLayers
   * @return featureLayers
  **/
  @Schema(description = "")
  public List<FeatureLayerSettings> getFeatureLayers() {
    return featureLayers;
  }

  public void setFeatureLayers(List<FeatureLayerSettings> featureLayers) {
    this.featureLayers = featureLayers;
  }


  /**
   * Value equality over all thirteen fields, in step with hashCode so that equal objects hash the
   * same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison makes an instance of any subclass unequal to a plain
    // RecipientSettings, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientSettings recipientSettings = (RecipientSettings) o;
    // Objects.equals treats two nulls as equal, but null and an empty list as different. A fresh
    // object and one that had contactIds(new ArrayList<>()) are therefore not equal, while two
    // fresh objects are.
    return Objects.equals(this.contactIds, recipientSettings.contactIds) &&
        Objects.equals(this.groupIds, recipientSettings.groupIds) &&
        Objects.equals(this.individualNumber, recipientSettings.individualNumber) &&
        Objects.equals(this.searchIds, recipientSettings.searchIds) &&
        Objects.equals(this.mandatoryGroupIds, recipientSettings.mandatoryGroupIds) &&
        Objects.equals(this.uniqueContactCount, recipientSettings.uniqueContactCount) &&
        Objects.equals(this.uniqueEtnCount, recipientSettings.uniqueEtnCount) &&
        Objects.equals(this.uniqueMyAlertsAppCount, recipientSettings.uniqueMyAlertsAppCount) &&
        Objects.equals(this.contacts, recipientSettings.contacts) &&
        Objects.equals(this.groups, recipientSettings.groups) &&
        Objects.equals(this.searches, recipientSettings.searches) &&
        Objects.equals(this.geofences, recipientSettings.geofences) &&
        Objects.equals(this.featureLayers, recipientSettings.featureLayers);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, and lists hash by content, so mutating a list after
    // storing this object in a HashSet or as a HashMap key makes it unfindable there.
    return Objects.hash(contactIds, groupIds, individualNumber, searchIds, mandatoryGroupIds, uniqueContactCount, uniqueEtnCount, uniqueMyAlertsAppCount, contacts, groups, searches, geofences, featureLayers);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field between "class RecipientSettings {" and "}", in the
    // same order as the fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientSettings {\n");
    
    sb.append("    contactIds: ").append(toIndentedString(contactIds)).append("\n");
    sb.append("    groupIds: ").append(toIndentedString(groupIds)).append("\n");
    sb.append("    individualNumber: ").append(toIndentedString(individualNumber)).append("\n");
    sb.append("    searchIds: ").append(toIndentedString(searchIds)).append("\n");
    sb.append("    mandatoryGroupIds: ").append(toIndentedString(mandatoryGroupIds)).append("\n");
    sb.append("    uniqueContactCount: ").append(toIndentedString(uniqueContactCount)).append("\n");
    sb.append("    uniqueEtnCount: ").append(toIndentedString(uniqueEtnCount)).append("\n");
    sb.append("    uniqueMyAlertsAppCount: ").append(toIndentedString(uniqueMyAlertsAppCount)).append("\n");
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    searches: ").append(toIndentedString(searches)).append("\n");
    sb.append("    geofences: ").append(toIndentedString(geofences)).append("\n");
    sb.append("    featureLayers: ").append(toIndentedString(featureLayers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Pushes each embedded newline 4 spaces deeper, so a nested "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }" and stays aligned under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
