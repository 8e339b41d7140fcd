/*
 * Gson-mapped bean with a task's id, title, completion and skip flags and activity list, plus the
 * whole TasklistV21 it points to, each under the JSON key given by @SerializedName. Fluent methods
 * set one field and return this, and getters and setters read and write the same fields. equals,
 * hashCode and toString each walk all six fields. Because tasklist is a full TasklistV21, these
 * calls descend into its own tasks, users, groups and other nested values.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A task with its tasklist.
 */
public class TaskSummary {
  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("isComplete")
  private Boolean isComplete = null;

  @SerializedName("isSkipped")
  private Boolean isSkipped = null;

  @SerializedName("activities")
  private List<TaskActivity> activities = null;

  /**
   * Holds a whole TasklistV21 rather than an id, so serializing a summary also writes every field
   * of that tasklist, including its tasks list.
   */
  @SerializedName("tasklist")
  private TasklistV21 tasklist = null;

  public TaskSummary id(String id) {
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

  public TaskSummary title(String title) {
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

  /**
   * Overloads the isComplete() getter: passing a Boolean sets the flag and returns this, while the
   * plain setter is setComplete.
   */
  public TaskSummary isComplete(Boolean isComplete) {
    this.isComplete = isComplete;
    return this;
  }

   /**
   * Get isComplete
   * @return isComplete
  **/
  @Schema(description = "")
  public Boolean isComplete() {
    return isComplete;
  }

  public void setComplete(Boolean isComplete) {
    this.isComplete = isComplete;
  }

  public TaskSummary isSkipped(Boolean isSkipped) {
    this.isSkipped = isSkipped;
    return this;
  }

   /**
   * Get isSkipped
   * @return isSkipped
  **/
  @Schema(description = "")
  public Boolean isSkipped() {
    return isSkipped;
  }

  public void setSkipped(Boolean isSkipped) {
    this.isSkipped = isSkipped;
  }

  public TaskSummary activities(List<TaskActivity> activities) {
    this.activities = activities;
    return this;
  }

   /**
   * Get activities
   * @return activities
  **/
  @Schema(description = "")
  public List<TaskActivity> getActivities() {
    return activities;
  }

  public void setActivities(List<TaskActivity> activities) {
    this.activities = activities;
  }

  public TaskSummary tasklist(TasklistV21 tasklist) {
    this.tasklist = tasklist;
    return this;
  }

   /**
   * Get tasklist
   * @return tasklist
  **/
  @Schema(description = "")
  public TasklistV21 getTasklist() {
    return tasklist;
  }

  public void setTasklist(TasklistV21 tasklist) {
    this.tasklist = tasklist;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskSummary taskSummary = (TaskSummary) o;
    // The && chain stops at the first mismatch, and tasklist is checked last through
    // TasklistV21.equals over sixteen fields and nested lists, so summaries that differ in id
    // never reach that walk.
    return Objects.equals(this.id, taskSummary.id) &&
        Objects.equals(this.title, taskSummary.title) &&
        Objects.equals(this.isComplete, taskSummary.isComplete) &&
        Objects.equals(this.isSkipped, taskSummary.isSkipped) &&
        Objects.equals(this.activities, taskSummary.activities) &&
        Objects.equals(this.tasklist, taskSummary.tasklist);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals; nothing is cached, so each call recomputes
    // TasklistV21.hashCode over its sixteen fields and nested lists.
    return Objects.hash(id, title, isComplete, isSkipped, activities, tasklist);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskSummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    isComplete: ").append(toIndentedString(isComplete)).append("\n");
    sb.append("    isSkipped: ").append(toIndentedString(isSkipped)).append("\n");
    sb.append("    activities: ").append(toIndentedString(activities)).append("\n");
    // toIndentedString shifts the tasklist's multi-line output, so its field lines sit at eight
    // spaces and its closing brace at four, under the tasklist label.
    sb.append("    tasklist: ").append(toIndentedString(tasklist)).append("\n");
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
