/*
 * Carries the filters and paging settings for a contact search as a mutable bean that Gson maps to
 * and from JSON by the @SerializedName keys. Each property has a chaining method that sets it and
 * returns this, a getter and a setter. The six list properties also have an add...Item method that
 * creates an ArrayList on first use and then appends. This class declares no enums or custom
 * adapters of its own. equals, hashCode and toString each cover the same fourteen fields, so a new
 * field must be added to all three.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts null except page and pageSize; null means the corresponding filter is absent.
 */
public class FindContactRequest {
  @SerializedName("contactIds")
  private List<Integer> contactIds = null;

  /**
   * Kept separate from contactIds; the two lists are stored and compared independently, and
   * nothing here merges or deduplicates them.
   */
  @SerializedName("forcedContactIds")
  private List<Integer> forcedContactIds = null;

  /**
   * External ids are strings, unlike the Integer ids in the other lists.
   */
  @SerializedName("externalIds")
  private List<String> externalIds = null;

  /**
   * The single groupId and the groupIds list are independent fields. Both may be set at once, and
   * this class does not reconcile them.
   */
  @SerializedName("groupId")
  private Integer groupId = null;

  @SerializedName("groupIds")
  private List<Integer> groupIds = null;

  @SerializedName("adminIds")
  private List<Integer> adminIds = null;

  /**
   * Boxed so that null (not sent) stays distinct from an explicit false.
   */
  @SerializedName("includeNestedGroups")
  private Boolean includeNestedGroups = null;

  @SerializedName("chatEnabledOnly")
  private Boolean chatEnabledOnly = null;

  /**
   * Starts null; this class applies no default of its own to it.
   */
  @SerializedName("includeAsset")
  private Boolean includeAsset = null;

  /**
   * Stored exactly as given, without trimming or case changes.
   */
  @SerializedName("search")
  private String search = null;

  @SerializedName("associations")
  private List<Association> associations = null;

  /**
   * Both paging defaults are set by field initializers. When Gson builds the object through the
   * implicit no-argument constructor, a JSON document without these keys keeps page 1 and pageSize
   * 25.
   */
  @SerializedName("page")
  private Integer page = 1;

  @SerializedName("pageSize")
  private Integer pageSize = 25;

  @SerializedName("sort")
  private String sort = null;

  /**
   * Stores the caller's list reference itself, not a copy, so later edits to that list show up in
   * this request.
   */
  public FindContactRequest contactIds(List<Integer> contactIds) {
    this.contactIds = contactIds;
    return this;
  }

  /**
   * Allocates the list on the first call, then appends. Duplicate and null ids are kept, so adding
   * 5 twice leaves [5, 5].
   */
  public FindContactRequest addContactIdsItem(Integer contactIdsItem) {
    if (this.contactIds == null) {
      this.contactIds = new ArrayList<Integer>();
    }
    this.contactIds.add(contactIdsItem);
    return this;
  }

   /**
   * the contact ids of the contacts to return, respecting AGs
   * @return contactIds
  **/
  @Schema(description = "the contact ids of the contacts to return, respecting AGs")
  public List<Integer> getContactIds() {
    return contactIds;
  }

  public void setContactIds(List<Integer> contactIds) {
    this.contactIds = contactIds;
  }

  public FindContactRequest forcedContactIds(List<Integer> forcedContactIds) {
    this.forcedContactIds = forcedContactIds;
    return this;
  }

  /**
   * Same lazy creation as addContactIdsItem; a list installed earlier through
   * forcedContactIds(...) or the setter must accept add.
   */
  public FindContactRequest addForcedContactIdsItem(Integer forcedContactIdsItem) {
    if (this.forcedContactIds == null) {
      this.forcedContactIds = new ArrayList<Integer>();
    }
    this.forcedContactIds.add(forcedContactIdsItem);
    return this;
  }

   /**
   * the contact ids of the contacts to return, ignoring AGs
   * @return forcedContactIds
  **/
  @Schema(description = "the contact ids of the contacts to return, ignoring AGs")
  public List<Integer> getForcedContactIds() {
    return forcedContactIds;
  }

  public void setForcedContactIds(List<Integer> forcedContactIds) {
    this.forcedContactIds = forcedContactIds;
  }

  public FindContactRequest externalIds(List<String> externalIds) {
    this.externalIds = externalIds;
    return this;
  }

  /**
   * Appends to the string list, creating it on first use; empty strings are stored like any other
   * value.
   */
  public FindContactRequest addExternalIdsItem(String externalIdsItem) {
    if (this.externalIds == null) {
      this.externalIds = new ArrayList<String>();
    }
    this.externalIds.add(externalIdsItem);
    return this;
  }

   /**
   * the externalIds of the contacts to return, respecting AGs
   * @return externalIds
  **/
  @Schema(description = "the externalIds of the contacts to return, respecting AGs")
  public List<String> getExternalIds() {
    return externalIds;
  }

  public void setExternalIds(List<String> externalIds) {
    this.externalIds = externalIds;
  }

  public FindContactRequest groupId(Integer groupId) {
    this.groupId = groupId;
    return this;
  }

   /**
   * the group id of the contacts to return
   * @return groupId
  **/
  @Schema(description = "the group id of the contacts to return")
  public Integer getGroupId() {
    return groupId;
  }

  public void setGroupId(Integer groupId) {
    this.groupId = groupId;
  }

  public FindContactRequest groupIds(List<Integer> groupIds) {
    this.groupIds = groupIds;
    return this;
  }

  /**
   * Appends to groupIds only; it leaves the single groupId field untouched.
   */
  public FindContactRequest addGroupIdsItem(Integer groupIdsItem) {
    if (this.groupIds == null) {
      this.groupIds = new ArrayList<Integer>();
    }
    this.groupIds.add(groupIdsItem);
    return this;
  }

   /**
   * A set of Group Ids that contacts belong to
   * @return groupIds
  **/
  @Schema(description = "A set of Group Ids that contacts belong to")
  public List<Integer> getGroupIds() {
    return groupIds;
  }

  public void setGroupIds(List<Integer> groupIds) {
    this.groupIds = groupIds;
  }

  public FindContactRequest adminIds(List<Integer> adminIds) {
    this.adminIds = adminIds;
    return this;
  }

  /**
   * Lazily creates the admin id list, then appends in call order.
   */
  public FindContactRequest addAdminIdsItem(Integer adminIdsItem) {
    if (this.adminIds == null) {
      this.adminIds = new ArrayList<Integer>();
    }
    this.adminIds.add(adminIdsItem);
    return this;
  }

   /**
   * A set of Admin Ids to resolve into contacts
   * @return adminIds
  **/
  @Schema(description = "A set of Admin Ids to resolve into contacts")
  public List<Integer> getAdminIds() {
    return adminIds;
  }

  public void setAdminIds(List<Integer> adminIds) {
    this.adminIds = adminIds;
  }

  public FindContactRequest includeNestedGroups(Boolean includeNestedGroups) {
    this.includeNestedGroups = includeNestedGroups;
    return this;
  }

   /**
   * When used in conjunction with groupId or groupIds asks the system to return all contacts in the groups specified and all of the nested groups underneath the groups specified.
   * @return includeNestedGroups
  **/
  @Schema(description = "When used in conjunction with groupId or groupIds asks the system to return all contacts in the groups specified and all of the nested groups underneath the groups specified.")
  public Boolean isIncludeNestedGroups() {
    return includeNestedGroups;
  }

  public void setIncludeNestedGroups(Boolean includeNestedGroups) {
    this.includeNestedGroups = includeNestedGroups;
  }

  public FindContactRequest chatEnabledOnly(Boolean chatEnabledOnly) {
    this.chatEnabledOnly = chatEnabledOnly;
    return this;
  }

   /**
   * search for contacts, returning only those who have a chat user id
   * @return chatEnabledOnly
  **/
  @Schema(description = "search for contacts, returning only those who have a chat user id")
  public Boolean isChatEnabledOnly() {
    return chatEnabledOnly;
  }

  public void setChatEnabledOnly(Boolean chatEnabledOnly) {
    this.chatEnabledOnly = chatEnabledOnly;
  }

  public FindContactRequest includeAsset(Boolean includeAsset) {
    this.includeAsset = includeAsset;
    return this;
  }

   /**
   * include Asset information along with each contact (true by default)
   * @return includeAsset
  **/
  @Schema(description = "include Asset information along with each contact (true by default)")
  public Boolean isIncludeAsset() {
    return includeAsset;
  }

  public void setIncludeAsset(Boolean includeAsset) {
    this.includeAsset = includeAsset;
  }

  public FindContactRequest search(String search) {
    this.search = search;
    return this;
  }

   /**
   * A value matched against one or more resource properties.
   * @return search
  **/
  @Schema(description = "A value matched against one or more resource properties.")
  public String getSearch() {
    return search;
  }

  public void setSearch(String search) {
    this.search = search;
  }

  public FindContactRequest associations(List<Association> associations) {
    this.associations = associations;
    return this;
  }

  /**
   * Appends to the association list, creating it on first use; the same Association object may be
   * added more than once.
   */
  public FindContactRequest addAssociationsItem(Association associationsItem) {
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
   * Replaces the default of 1 with any Integer, including null or non-positive values, with no
   * range check.
   */
  public FindContactRequest page(Integer page) {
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
   * Replaces the default of 25, with no range check.
   */
  public FindContactRequest pageSize(Integer pageSize) {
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

  /**
   * Kept as an unparsed string; the comma list and '-' prefixes are not checked here.
   */
  public FindContactRequest sort(String sort) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality keeps subclasses from comparing equal to a plain FindContactRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindContactRequest findContactRequest = (FindContactRequest) o;
    // Null fields match only null. Lists compare in order, so [3, 4] and [4, 3] are different
    // requests, and a null list differs from an empty one.
    return Objects.equals(this.contactIds, findContactRequest.contactIds) &&
        Objects.equals(this.forcedContactIds, findContactRequest.forcedContactIds) &&
        Objects.equals(this.externalIds, findContactRequest.externalIds) &&
        Objects.equals(this.groupId, findContactRequest.groupId) &&
        Objects.equals(this.groupIds, findContactRequest.groupIds) &&
        Objects.equals(this.adminIds, findContactRequest.adminIds) &&
        Objects.equals(this.includeNestedGroups, findContactRequest.includeNestedGroups) &&
        Objects.equals(this.chatEnabledOnly, findContactRequest.chatEnabledOnly) &&
        Objects.equals(this.includeAsset, findContactRequest.includeAsset) &&
        Objects.equals(this.search, findContactRequest.search) &&
        Objects.equals(this.associations, findContactRequest.associations) &&
        Objects.equals(this.page, findContactRequest.page) &&
        Objects.equals(this.pageSize, findContactRequest.pageSize) &&
        Objects.equals(this.sort, findContactRequest.sort);
  }

  @Override
  public int hashCode() {
    // Uses the same fourteen fields as equals so equal requests hash alike; mutating a field
    // afterwards changes the hash.
    return Objects.hash(contactIds, forcedContactIds, externalIds, groupId, groupIds, adminIds, includeNestedGroups, chatEnabledOnly, includeAsset, search, associations, page, pageSize, sort);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field, in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class FindContactRequest {\n");
    
    sb.append("    contactIds: ").append(toIndentedString(contactIds)).append("\n");
    sb.append("    forcedContactIds: ").append(toIndentedString(forcedContactIds)).append("\n");
    sb.append("    externalIds: ").append(toIndentedString(externalIds)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    groupIds: ").append(toIndentedString(groupIds)).append("\n");
    sb.append("    adminIds: ").append(toIndentedString(adminIds)).append("\n");
    sb.append("    includeNestedGroups: ").append(toIndentedString(includeNestedGroups)).append("\n");
    sb.append("    chatEnabledOnly: ").append(toIndentedString(chatEnabledOnly)).append("\n");
    sb.append("    includeAsset: ").append(toIndentedString(includeAsset)).append("\n");
    sb.append("    search: ").append(toIndentedString(search)).append("\n");
    sb.append("    associations: ").append(toIndentedString(associations)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the word null.
    if (o == null) {
      return "null";
    }
    // Re-indents each embedded newline by four spaces, so a nested Association's multi-line
    // toString stays aligned beneath its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
