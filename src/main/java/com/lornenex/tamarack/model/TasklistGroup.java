/*
 * Holds one group's selection on a tasklist as a Gson-mapped object: a GroupSummary paired with
 * four Boolean flags for the manager, activator, assignee and watcher roles. The values are filled
 * through setters or chainable fluent methods that return this, and equals, hashCode and toString
 * all cover the same five fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Each flag stays null until set, so there are three states: true, false, and not given.
 */
@io.swagger.v3.oas.annotations.media.Schema(description = "Group selections for a tasklist")

public class TasklistGroup {
  @SerializedName("group")
  private GroupSummary group = null;

  /**
   * A Boolean rather than a boolean, so a JSON body that leaves out "isManager" leaves it null,
   * and callers unboxing it into a boolean must check for null first.
   */
  @SerializedName("isManager")
  private Boolean isManager = null;

  @SerializedName("isActivator")
  private Boolean isActivator = null;

  @SerializedName("isAssignee")
  private Boolean isAssignee = null;

  @SerializedName("isWatcher")
  private Boolean isWatcher = null;

  public TasklistGroup group(GroupSummary group) {
    this.group = group;
    return this;
  }

   /**
   * Get group
   * @return group
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public GroupSummary getGroup() {
    return group;
  }

  public void setGroup(GroupSummary group) {
    this.group = group;
  }

  /**
   * This fluent setter shares its name with the getter isManager(); the argument count alone tells
   * the two apart, and the same pairing holds for the activator, assignee and watcher flags.
   */
  public TasklistGroup isManager(Boolean isManager) {
    this.isManager = isManager;
    return this;
  }

   /**
   * Whether members of this group are selected as managers of the tasklist
   * @return isManager
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether members of this group are selected as managers of the tasklist")
  public Boolean isManager() {
    return isManager;
  }

  public void setManager(Boolean isManager) {
    this.isManager = isManager;
  }

  public TasklistGroup isActivator(Boolean isActivator) {
    this.isActivator = isActivator;
    return this;
  }

   /**
   * Whether members of this group are selected as activators of the tasklist
   * @return isActivator
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether members of this group are selected as activators of the tasklist")
  public Boolean isActivator() {
    return isActivator;
  }

  public void setActivator(Boolean isActivator) {
    this.isActivator = isActivator;
  }

  public TasklistGroup isAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
    return this;
  }

   /**
   * Whether members of this group are selected as assignees of the tasklist
   * @return isAssignee
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether members of this group are selected as assignees of the tasklist")
  public Boolean isAssignee() {
    return isAssignee;
  }

  public void setAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
  }

  public TasklistGroup isWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
    return this;
  }

   /**
   * Whether members of this group are selected as watchers of the tasklist
   * @return isWatcher
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether members of this group are selected as watchers of the tasklist")
  public Boolean isWatcher() {
    return isWatcher;
  }

  public void setWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
  }


  /**
   * Two selections are equal only when the group and all four flags match under Objects.equals, so
   * a null flag never equals false, and a subclass instance never equals this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TasklistGroup tasklistGroup = (TasklistGroup) o;
    return Objects.equals(this.group, tasklistGroup.group) &&
        Objects.equals(this.isManager, tasklistGroup.isManager) &&
        Objects.equals(this.isActivator, tasklistGroup.isActivator) &&
        Objects.equals(this.isAssignee, tasklistGroup.isAssignee) &&
        Objects.equals(this.isWatcher, tasklistGroup.isWatcher);
  }

  /**
   * Hashes the same five fields that equals compares; mutating any of them changes the hash, so an
   * instance should not be changed while it is stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(group, isManager, isActivator, isAssignee, isWatcher);
  }

  @Override
  public String toString() {
    // Prints one line per field in declaration order, letting toIndentedString indent the nested
    // group's own multi-line output.
    StringBuilder sb = new StringBuilder();
    sb.append("class TasklistGroup {\n");
    
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    isManager: ").append(toIndentedString(isManager)).append("\n");
    sb.append("    isActivator: ").append(toIndentedString(isActivator)).append("\n");
    sb.append("    isAssignee: ").append(toIndentedString(isAssignee)).append("\n");
    sb.append("    isWatcher: ").append(toIndentedString(isWatcher)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing group or flag prints as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces, so the group's closing brace ends up indented to match its
    // "group:" label.
    return o.toString().replace("\n", "\n    ");
  }

}
