/*
 * Holds one user's selection on a tasklist as a Gson-mapped object: a Person paired with four
 * Boolean flags for the manager, activator, assignee and watcher roles. Values are set through
 * setters or chainable fluent methods that return this, and equals, hashCode and toString each
 * cover the same five fields in the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The layout matches the group selection model, with a Person in place of the group; every field
 * starts null, so a role that is absent from the JSON stays unknown rather than false.
 */
@io.swagger.v3.oas.annotations.media.Schema(description = "User selections for a tasklist")

public class TasklistUser {
  @SerializedName("user")
  private Person user = null;

  /**
   * Gson fills this from the "isManager" key; an absent key leaves null, so unboxing it into a
   * boolean without a check throws a NullPointerException.
   */
  @SerializedName("isManager")
  private Boolean isManager = null;

  @SerializedName("isActivator")
  private Boolean isActivator = null;

  @SerializedName("isAssignee")
  private Boolean isAssignee = null;

  @SerializedName("isWatcher")
  private Boolean isWatcher = null;

  public TasklistUser user(Person user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Person getUser() {
    return user;
  }

  public void setUser(Person user) {
    this.user = user;
  }

  /**
   * The fluent form takes an argument and returns this, while isManager() with no argument reads
   * the flag; the other three roles follow the same overloaded pattern.
   */
  public TasklistUser isManager(Boolean isManager) {
    this.isManager = isManager;
    return this;
  }

   /**
   * Whether this user is selected as a manager of the tasklist
   * @return isManager
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether this user is selected as a manager of the tasklist")
  public Boolean isManager() {
    return isManager;
  }

  public void setManager(Boolean isManager) {
    this.isManager = isManager;
  }

  public TasklistUser isActivator(Boolean isActivator) {
    this.isActivator = isActivator;
    return this;
  }

   /**
   * Whether this user is selected as a activator of the tasklist
   * @return isActivator
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether this user is selected as a activator of the tasklist")
  public Boolean isActivator() {
    return isActivator;
  }

  public void setActivator(Boolean isActivator) {
    this.isActivator = isActivator;
  }

  public TasklistUser isAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
    return this;
  }

   /**
   * Whether this user is selected as a assignee of the tasklist
   * @return isAssignee
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether this user is selected as a assignee of the tasklist")
  public Boolean isAssignee() {
    return isAssignee;
  }

  public void setAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
  }

  public TasklistUser isWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
    return this;
  }

   /**
   * Whether this user is selected as a watcher of the tasklist
   * @return isWatcher
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "Whether this user is selected as a watcher of the tasklist")
  public Boolean isWatcher() {
    return isWatcher;
  }

  public void setWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
  }


  /**
   * All five fields must match under Objects.equals, so null and false differ, and two selections
   * for equal Person objects with different flags are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TasklistUser tasklistUser = (TasklistUser) o;
    return Objects.equals(this.user, tasklistUser.user) &&
        Objects.equals(this.isManager, tasklistUser.isManager) &&
        Objects.equals(this.isActivator, tasklistUser.isActivator) &&
        Objects.equals(this.isAssignee, tasklistUser.isAssignee) &&
        Objects.equals(this.isWatcher, tasklistUser.isWatcher);
  }

  /**
   * Built from the same five fields as equals, so the hash follows any later change to the user or
   * a flag.
   */
  @Override
  public int hashCode() {
    return Objects.hash(user, isManager, isActivator, isAssignee, isWatcher);
  }

  @Override
  public String toString() {
    // Writes one line per field in declaration order between "class TasklistUser {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class TasklistUser {\n");
    
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
    // A null field prints as the text "null", so toString never calls a method on a null
    // reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so the nested user's multi-line output sits indented
    // under the "user:" label.
    return o.toString().replace("\n", "\n    ");
  }

}
