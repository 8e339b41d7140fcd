/*
 * Gson-mapped bean holding an id, a name and four independent Boolean flags, all six bound to JSON
 * keys through @SerializedName. Nothing ties the flags to each other, so any mix of them,
 * including all null, can be stored. Each flag has three methods: a no-argument getter isX(), a
 * fluent isX(Boolean) that sets it and returns this, and a setter setX(Boolean). equals, hashCode
 * and toString cover all six fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A search chosen for a tasklist role.
 */
public class TaskListSearch {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Boxed Boolean, so null is distinct from false; an if test on a null flag throws a
   * NullPointerException on unboxing, while Boolean.TRUE.equals(flag) treats null as false without
   * throwing.
   */
  @SerializedName("isManager")
  private Boolean isManager = null;

  @SerializedName("isActivator")
  private Boolean isActivator = null;

  @SerializedName("isAssignee")
  private Boolean isAssignee = null;

  @SerializedName("isWatcher")
  private Boolean isWatcher = null;

  public TaskListSearch id(String id) {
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

  public TaskListSearch name(String name) {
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

  /**
   * Shares its name with the getter but takes an argument; Java tells them apart by arity, so
   * isManager() reads the flag and isManager(true) sets it and returns this for chaining.
   */
  public TaskListSearch isManager(Boolean isManager) {
    this.isManager = isManager;
    return this;
  }

   /**
   * Get isManager
   * @return isManager
  **/
  @Schema(description = "")
  public Boolean isManager() {
    return isManager;
  }

  public void setManager(Boolean isManager) {
    this.isManager = isManager;
  }

  public TaskListSearch isActivator(Boolean isActivator) {
    this.isActivator = isActivator;
    return this;
  }

   /**
   * Get isActivator
   * @return isActivator
  **/
  @Schema(description = "")
  public Boolean isActivator() {
    return isActivator;
  }

  public void setActivator(Boolean isActivator) {
    this.isActivator = isActivator;
  }

  /**
   * The fluent isAssignee and setAssignee below take a Boolean flag, unlike
   * TaskActivity.setAssignee, which takes a Person.
   */
  public TaskListSearch isAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
    return this;
  }

   /**
   * Get isAssignee
   * @return isAssignee
  **/
  @Schema(description = "")
  public Boolean isAssignee() {
    return isAssignee;
  }

  public void setAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
  }

  public TaskListSearch isWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
    return this;
  }

   /**
   * Get isWatcher
   * @return isWatcher
  **/
  @Schema(description = "")
  public Boolean isWatcher() {
    return isWatcher;
  }

  public void setWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskListSearch taskListSearch = (TaskListSearch) o;
    // A search with isManager null is not equal to one with isManager false, because
    // Objects.equals matches null only with null.
    return Objects.equals(this.id, taskListSearch.id) &&
        Objects.equals(this.name, taskListSearch.name) &&
        Objects.equals(this.isManager, taskListSearch.isManager) &&
        Objects.equals(this.isActivator, taskListSearch.isActivator) &&
        Objects.equals(this.isAssignee, taskListSearch.isAssignee) &&
        Objects.equals(this.isWatcher, taskListSearch.isWatcher);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal searches get equal hash codes; the Boolean
    // flags contribute fixed hashes for true and false and 0 for null.
    return Objects.hash(id, name, isManager, isActivator, isAssignee, isWatcher);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskListSearch {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
