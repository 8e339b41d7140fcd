/*
 * Carries the user selection sent when setting up a tasklist, identifying the user by a numeric
 * userId and/or an externalId and stating four role flags as Booleans. Values are set through
 * setters or chainable fluent methods that return this, and equals, hashCode and toString cover
 * all six fields. Unlike the response-side user selection, the four flags start as false instead
 * of null.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Nothing here requires userId or externalId to be set, or the two to agree; both may be null, and
 * any such check happens in the code that consumes the request.
 */
public class TasklistUserRequest {
  @SerializedName("userId")
  private Integer userId = null;

  @SerializedName("externalId")
  private String externalId = null;

  /**
   * Defaults to false, and because Gson runs the implicit no-arg constructor, a JSON body that
   * omits "isManager" still yields false; only an explicit null, or passing null to a setter,
   * makes it null.
   */
  @SerializedName("isManager")
  private Boolean isManager = false;

  @SerializedName("isActivator")
  private Boolean isActivator = false;

  @SerializedName("isAssignee")
  private Boolean isAssignee = false;

  @SerializedName("isWatcher")
  private Boolean isWatcher = false;

  /**
   * Stored as an Integer, so it can stay null when the user is identified only by externalId.
   */
  public TasklistUserRequest userId(Integer userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Integer getUserId() {
    return userId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  public TasklistUserRequest externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  /**
   * The fluent form shares its name with the no-argument getter isManager(); the argument count
   * alone decides which one runs, and the other three flags work the same way.
   */
  public TasklistUserRequest isManager(Boolean isManager) {
    this.isManager = isManager;
    return this;
  }

   /**
   * Get isManager
   * @return isManager
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isManager() {
    return isManager;
  }

  public void setManager(Boolean isManager) {
    this.isManager = isManager;
  }

  public TasklistUserRequest isActivator(Boolean isActivator) {
    this.isActivator = isActivator;
    return this;
  }

   /**
   * Get isActivator
   * @return isActivator
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isActivator() {
    return isActivator;
  }

  public void setActivator(Boolean isActivator) {
    this.isActivator = isActivator;
  }

  public TasklistUserRequest isAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
    return this;
  }

   /**
   * Get isAssignee
   * @return isAssignee
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isAssignee() {
    return isAssignee;
  }

  public void setAssignee(Boolean isAssignee) {
    this.isAssignee = isAssignee;
  }

  public TasklistUserRequest isWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
    return this;
  }

   /**
   * Get isWatcher
   * @return isWatcher
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isWatcher() {
    return isWatcher;
  }

  public void setWatcher(Boolean isWatcher) {
    this.isWatcher = isWatcher;
  }


  /**
   * Compares all six fields with Objects.equals, so a request naming a user by userId never equals
   * one naming the same user only by externalId, and a flag left at false differs from one set to
   * null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TasklistUserRequest tasklistUserRequest = (TasklistUserRequest) o;
    return Objects.equals(this.userId, tasklistUserRequest.userId) &&
        Objects.equals(this.externalId, tasklistUserRequest.externalId) &&
        Objects.equals(this.isManager, tasklistUserRequest.isManager) &&
        Objects.equals(this.isActivator, tasklistUserRequest.isActivator) &&
        Objects.equals(this.isAssignee, tasklistUserRequest.isAssignee) &&
        Objects.equals(this.isWatcher, tasklistUserRequest.isWatcher);
  }

  /**
   * Hashes the same six fields as equals, in the same order, so the hash changes whenever a field
   * is reassigned after the object goes into a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(userId, externalId, isManager, isActivator, isAssignee, isWatcher);
  }

  @Override
  public String toString() {
    // Emits one line per field; userId and the flags print through their own toString, for example
    // "    isManager: false" under the default.
    StringBuilder sb = new StringBuilder();
    sb.append("class TasklistUserRequest {\n");
    
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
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
    // Null fields such as an unset userId print as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested multi-line values line up under
    // their labels.
    return o.toString().replace("\n", "\n    ");
  }

}
