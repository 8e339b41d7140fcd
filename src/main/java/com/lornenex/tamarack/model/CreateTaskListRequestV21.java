package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A tasklist to create.
 */
public class CreateTaskListRequestV21 {
  @SerializedName("metadata")
  private Metadata metadata = null;

  @SerializedName("tasks")
  private List<Task> tasks = null;

  @SerializedName("users")
  private List<TasklistUserRequest> users = null;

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
    return Objects.equals(this.metadata, createTaskListRequestV21.metadata) &&
        Objects.equals(this.tasks, createTaskListRequestV21.tasks) &&
        Objects.equals(this.users, createTaskListRequestV21.users);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadata, tasks, users);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTaskListRequestV21 {\n");
    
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
    return o.toString().replace("\n", "\n    ");
  }

}
