/*
 * Gson-mapped bean with seven fields that take their JSON keys from @SerializedName and start as
 * null, so a key absent from the JSON leaves its field null rather than at a default. Each field
 * has a fluent method that sets it and returns this for chaining, plus a plain getter and setter.
 * equals and hashCode both cover all seven fields. toString passes each field through
 * toIndentedString, so nested objects such as the activity list print indented under their label.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A task of a tasklist.
 */
public class Task {
  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Boxed, so a missing sequence stays null; unboxing it to int throws a NullPointerException in
   * that case.
   */
  @SerializedName("sequence")
  private Integer sequence = null;

  /**
   * The Boolean flags have three states: null, true or false, and null is what a task read without
   * the key keeps.
   */
  @SerializedName("isComplete")
  private Boolean isComplete = null;

  @SerializedName("isSkipped")
  private Boolean isSkipped = null;

  /**
   * The fluent method and the setter both keep the caller's list reference, so later changes the
   * caller makes to that list show through in this task.
   */
  @SerializedName("activities")
  private List<TaskActivity> activities = null;

  public Task id(String id) {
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

  public Task title(String title) {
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

  public Task description(String description) {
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

  public Task sequence(Integer sequence) {
    this.sequence = sequence;
    return this;
  }

   /**
   * Get sequence
   * @return sequence
  **/
  @Schema(description = "")
  public Integer getSequence() {
    return sequence;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }

  /**
   * Overloads the getter isComplete(): with a Boolean argument it sets the flag and returns this,
   * while the plain setter is named setComplete.
   */
  public Task isComplete(Boolean isComplete) {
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

  public Task isSkipped(Boolean isSkipped) {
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

  public Task activities(List<TaskActivity> activities) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Task task = (Task) o;
    // Objects.equals counts two null fields as equal; activities compare element by element and in
    // order through List.equals, which relies on TaskActivity.equals.
    return Objects.equals(this.id, task.id) &&
        Objects.equals(this.title, task.title) &&
        Objects.equals(this.description, task.description) &&
        Objects.equals(this.sequence, task.sequence) &&
        Objects.equals(this.isComplete, task.isComplete) &&
        Objects.equals(this.isSkipped, task.isSkipped) &&
        Objects.equals(this.activities, task.activities);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so equal tasks get equal hash codes; a field added
    // to one method has to be added to the other.
    return Objects.hash(id, title, description, sequence, isComplete, isSkipped, activities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Task {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    sequence: ").append(toIndentedString(sequence)).append("\n");
    sb.append("    isComplete: ").append(toIndentedString(isComplete)).append("\n");
    sb.append("    isSkipped: ").append(toIndentedString(isSkipped)).append("\n");
    sb.append("    activities: ").append(toIndentedString(activities)).append("\n");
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
    // Puts four spaces after every newline, so a nested object's body lines, already at four
    // spaces, end up at eight under this task's label; the first line gets none because it follows
    // the label.
    return o.toString().replace("\n", "\n    ");
  }

}
