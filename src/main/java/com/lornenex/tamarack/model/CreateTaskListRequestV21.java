/*
 * Describes one tasklist to create for Gson: title, description, priority and incident id, an
 * incident event, metadata, and lists of groups, user searches, tasks and users. Each field is
 * stored under the JSON key named in its @SerializedName. Every property has a fluent method that
 * returns this, plus a getter and a setter, and all of them store the reference they are given.
 * equals, hashCode and toString walk the same ten fields. A field added later must go into all
 * three so that equal requests still hash alike.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A tasklist to create.
 */
public class CreateTaskListRequestV21 {
  /**
   * Every field starts null, and a property never set stays null through equality, hashing and
   * toString.
   */
  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("priority")
  private PriorityEnum priority = null;

  /**
   * The incident id and incident event are set independently; nothing in this class ties one to
   * the other.
   */
  @SerializedName("incidentId")
  private String incidentId = null;

  @SerializedName("incidentEvent")
  private IncidentEvent incidentEvent = null;

  /**
   * The four list fields hold the caller's list objects directly. Changing such a list after
   * passing it in also changes this request's equality and hash code.
   */
  @SerializedName("groups")
  private List<TasklistGroup> groups = null;

  @SerializedName("userSearches")
  private List<TaskListSearch> userSearches = null;

  @SerializedName("metadata")
  private Metadata metadata = null;

  @SerializedName("tasks")
  private List<Task> tasks = null;

  @SerializedName("users")
  private List<TasklistUserRequest> users = null;

  /**
   * Fluent setter: it assigns and returns this, so new
   * CreateTaskListRequestV21().title(t).priority(p) builds a request in one expression.
   */
  public CreateTaskListRequestV21 title(String title) {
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

  /**
   * Plain setter with the same effect as the fluent method, but it returns nothing.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public CreateTaskListRequestV21 description(String description) {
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

  public CreateTaskListRequestV21 priority(PriorityEnum priority) {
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

  public CreateTaskListRequestV21 incidentId(String incidentId) {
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

  public CreateTaskListRequestV21 incidentEvent(IncidentEvent incidentEvent) {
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
   * Stores the reference rather than a copy, so a later groups call or setGroups replaces the
   * whole list.
   */
  public CreateTaskListRequestV21 groups(List<TasklistGroup> groups) {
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

  public CreateTaskListRequestV21 userSearches(List<TaskListSearch> userSearches) {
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

  public CreateTaskListRequestV21 metadata(Metadata metadata) {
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

  public CreateTaskListRequestV21 tasks(List<Task> tasks) {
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

  public CreateTaskListRequestV21 users(List<TasklistUserRequest> users) {
    this.users = users;
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @Schema(description = "")
  public List<TasklistUserRequest> getUsers() {
    return users;
  }

  public void setUsers(List<TasklistUserRequest> users) {
    this.users = users;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskListRequestV21 createTaskListRequestV21 = (CreateTaskListRequestV21) o;
    // Short-circuits on the first differing field, in declaration order. Objects.equals treats two
    // nulls as equal, and list fields compare element by element in order.
    return Objects.equals(this.title, createTaskListRequestV21.title) &&
        Objects.equals(this.description, createTaskListRequestV21.description) &&
        Objects.equals(this.priority, createTaskListRequestV21.priority) &&
        Objects.equals(this.incidentId, createTaskListRequestV21.incidentId) &&
        Objects.equals(this.incidentEvent, createTaskListRequestV21.incidentEvent) &&
        Objects.equals(this.groups, createTaskListRequestV21.groups) &&
        Objects.equals(this.userSearches, createTaskListRequestV21.userSearches) &&
        Objects.equals(this.metadata, createTaskListRequestV21.metadata) &&
        Objects.equals(this.tasks, createTaskListRequestV21.tasks) &&
        Objects.equals(this.users, createTaskListRequestV21.users);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals checks, so equal requests produce equal hash codes.
    return Objects.hash(title, description, priority, incidentId, incidentEvent, groups, userSearches, metadata, tasks, users);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTaskListRequestV21 {\n");
    
    // Each field goes on its own line, indented four spaces under the class line, with the label
    // before the value.
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    incidentId: ").append(toIndentedString(incidentId)).append("\n");
    sb.append("    incidentEvent: ").append(toIndentedString(incidentEvent)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    userSearches: ").append(toIndentedString(userSearches)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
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
    // Indents the continuation lines of a nested value's toString by four spaces. For example,
    // "x\ny" becomes "x\n    y", so nested objects and lists line up under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
