/*
 * Gson-mapped bean for a whole tasklist. It holds a title and description, Joda DateTime creation
 * and modification times, a group path, owner and assignee labels, a priority, an incident id and
 * IncidentEvent, lists of tasks, users, groups and user searches, and a Metadata object. Each of
 * the sixteen fields starts as null and is bound to its JSON key by @SerializedName. Every field
 * has a fluent method that sets it and returns this, plus a plain getter and setter. equals,
 * hashCode and toString cover all sixteen fields and descend into the nested Task, TasklistUser,
 * TasklistGroup and TaskListSearch lists.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A tasklist (version 2.1).
 */
public class TasklistV21 {
  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  /**
   * createdOn and modifiedOn are stored exactly as given; nothing here checks that modifiedOn is
   * not earlier than createdOn.
   */
  @SerializedName("createdOn")
  private DateTime createdOn = null;

  @SerializedName("modifiedOn")
  private DateTime modifiedOn = null;

  @SerializedName("groupPath")
  private String groupPath = null;

  @SerializedName("ownerLabel")
  private String ownerLabel = null;

  @SerializedName("assigneeLabel")
  private String assigneeLabel = null;

  /**
   * Stored as given with no default, so a tasklist read without a priority key keeps null here.
   */
  @SerializedName("priority")
  private PriorityEnum priority = null;

  /**
   * incidentId and incidentEvent are separate fields with no check between them; either, both or
   * neither can be set, and equals compares each on its own.
   */
  @SerializedName("incidentId")
  private String incidentId = null;

  @SerializedName("incidentEvent")
  private IncidentEvent incidentEvent = null;

  /**
   * Kept in the order given; nothing here sorts by Task.sequence, so a caller that needs sequence
   * order has to sort the list itself.
   */
  @SerializedName("tasks")
  private List<Task> tasks = null;

  @SerializedName("users")
  private List<TasklistUser> users = null;

  @SerializedName("groups")
  private List<TasklistGroup> groups = null;

  /**
   * Holds TaskListSearch entries, each with its own four Boolean flags, stored by reference like
   * the other lists.
   */
  @SerializedName("userSearches")
  private List<TaskListSearch> userSearches = null;

  @SerializedName("metadata")
  private Metadata metadata = null;

  public TasklistV21 id(String id) {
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

  public TasklistV21 title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public TasklistV21 description(String description) {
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

  public TasklistV21 createdOn(DateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

   /**
   * Get createdOn
   * @return createdOn
  **/
  @Schema(description = "")
  public DateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(DateTime createdOn) {
    this.createdOn = createdOn;
  }

  public TasklistV21 modifiedOn(DateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
    return this;
  }

   /**
   * Get modifiedOn
   * @return modifiedOn
  **/
  @Schema(description = "")
  public DateTime getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(DateTime modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public TasklistV21 groupPath(String groupPath) {
    this.groupPath = groupPath;
    return this;
  }

   /**
   * Get groupPath
   * @return groupPath
  **/
  @Schema(description = "")
  public String getGroupPath() {
    return groupPath;
  }

  public void setGroupPath(String groupPath) {
    this.groupPath = groupPath;
  }

  public TasklistV21 ownerLabel(String ownerLabel) {
    this.ownerLabel = ownerLabel;
    return this;
  }

   /**
   * Get ownerLabel
   * @return ownerLabel
  **/
  @Schema(description = "")
  public String getOwnerLabel() {
    return ownerLabel;
  }

  public void setOwnerLabel(String ownerLabel) {
    this.ownerLabel = ownerLabel;
  }

  public TasklistV21 assigneeLabel(String assigneeLabel) {
    this.assigneeLabel = assigneeLabel;
    return this;
  }

   /**
   * Get assigneeLabel
   * @return assigneeLabel
  **/
  @Schema(description = "")
  public String getAssigneeLabel() {
    return assigneeLabel;
  }

  public void setAssigneeLabel(String assigneeLabel) {
    this.assigneeLabel = assigneeLabel;
  }

  public TasklistV21 priority(PriorityEnum priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public PriorityEnum getPriority() {
    return priority;
  }

  public void setPriority(PriorityEnum priority) {
    this.priority = priority;
  }

  public TasklistV21 incidentId(String incidentId) {
    this.incidentId = incidentId;
    return this;
  }

   /**
   * Get incidentId
   * @return incidentId
  **/
  @Schema(description = "")
  public String getIncidentId() {
    return incidentId;
  }

  public void setIncidentId(String incidentId) {
    this.incidentId = incidentId;
  }

  public TasklistV21 incidentEvent(IncidentEvent incidentEvent) {
    this.incidentEvent = incidentEvent;
    return this;
  }

   /**
   * Get incidentEvent
   * @return incidentEvent
  **/
  @Schema(description = "")
  public IncidentEvent getIncidentEvent() {
    return incidentEvent;
  }

  public void setIncidentEvent(IncidentEvent incidentEvent) {
    this.incidentEvent = incidentEvent;
  }

  /**
   * Stores the given list itself, not a copy, so a caller that keeps adding to it after this call
   * also changes this tasklist and its equals and hashCode results.
   */
  public TasklistV21 tasks(List<Task> tasks) {
    this.tasks = tasks;
    return this;
  }

   /**
   * Get tasks
   * @return tasks
  **/
  @Schema(description = "")
  public List<Task> getTasks() {
    return tasks;
  }

  public void setTasks(List<Task> tasks) {
    this.tasks = tasks;
  }

  public TasklistV21 users(List<TasklistUser> users) {
    this.users = users;
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @Schema(description = "")
  public List<TasklistUser> getUsers() {
    return users;
  }

  public void setUsers(List<TasklistUser> users) {
    this.users = users;
  }

  public TasklistV21 groups(List<TasklistGroup> groups) {
    this.groups = groups;
    return this;
  }

   /**
   * Get groups
   * @return groups
  **/
  @Schema(description = "")
  public List<TasklistGroup> getGroups() {
    return groups;
  }

  public void setGroups(List<TasklistGroup> groups) {
    this.groups = groups;
  }

  public TasklistV21 userSearches(List<TaskListSearch> userSearches) {
    this.userSearches = userSearches;
    return this;
  }

   /**
   * Get userSearches
   * @return userSearches
  **/
  @Schema(description = "")
  public List<TaskListSearch> getUserSearches() {
    return userSearches;
  }

  public void setUserSearches(List<TaskListSearch> userSearches) {
    this.userSearches = userSearches;
  }

  public TasklistV21 metadata(Metadata metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public Metadata getMetadata() {
    return metadata;
  }

  public void setMetadata(Metadata metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TasklistV21 tasklistV21 = (TasklistV21) o;
    // Objects.equals lets two nulls match, and the list fields use List.equals, so they need the
    // same elements in the same order. The String fields come before the nested lists, so a
    // differing id ends the check before any list is walked. The DateTime fields also differ when
    // they hold the same instant in different zones.
    return Objects.equals(this.id, tasklistV21.id) &&
        Objects.equals(this.title, tasklistV21.title) &&
        Objects.equals(this.description, tasklistV21.description) &&
        Objects.equals(this.createdOn, tasklistV21.createdOn) &&
        Objects.equals(this.modifiedOn, tasklistV21.modifiedOn) &&
        Objects.equals(this.groupPath, tasklistV21.groupPath) &&
        Objects.equals(this.ownerLabel, tasklistV21.ownerLabel) &&
        Objects.equals(this.assigneeLabel, tasklistV21.assigneeLabel) &&
        Objects.equals(this.priority, tasklistV21.priority) &&
        Objects.equals(this.incidentId, tasklistV21.incidentId) &&
        Objects.equals(this.incidentEvent, tasklistV21.incidentEvent) &&
        Objects.equals(this.tasks, tasklistV21.tasks) &&
        Objects.equals(this.users, tasklistV21.users) &&
        Objects.equals(this.groups, tasklistV21.groups) &&
        Objects.equals(this.userSearches, tasklistV21.userSearches) &&
        Objects.equals(this.metadata, tasklistV21.metadata);
  }

  @Override
  public int hashCode() {
    // Uses the same sixteen fields as equals, so equal tasklists hash alike; a new field has to go
    // into equals, hashCode and toString together. Because the hash covers mutable lists, changing
    // a tasklist after using it as a HashSet element or HashMap key leaves it in the wrong bucket.
    return Objects.hash(id, title, description, createdOn, modifiedOn, groupPath, ownerLabel, assigneeLabel, priority, incidentId, incidentEvent, tasks, users, groups, userSearches, metadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TasklistV21 {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // DateTime values print through Joda's toString, which gives ISO 8601 text including the zone
    // offset.
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    modifiedOn: ").append(toIndentedString(modifiedOn)).append("\n");
    sb.append("    groupPath: ").append(toIndentedString(groupPath)).append("\n");
    sb.append("    ownerLabel: ").append(toIndentedString(ownerLabel)).append("\n");
    sb.append("    assigneeLabel: ").append(toIndentedString(assigneeLabel)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    incidentId: ").append(toIndentedString(incidentId)).append("\n");
    sb.append("    incidentEvent: ").append(toIndentedString(incidentEvent)).append("\n");
    // List.toString wraps the elements in brackets and joins them with ", ", and each Task prints
    // its own multi-line block inside; toIndentedString then shifts every inner line four more
    // spaces.
    sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    userSearches: ").append(toIndentedString(userSearches)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // Only lines after the first are shifted, since the first follows the label on the same line.
    // For a nested Task, its field lines move from four to eight spaces and its TaskActivity lines
    // from eight to twelve.
    return o.toString().replace("\n", "\n    ");
  }

}
