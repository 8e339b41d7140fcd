/*
 * Records one job's status as Gson-mapped fields: the PublishRequest that started it, a JobState,
 * a list of JobStatusStage entries, a success flag, an id and a creation time. Gson reads and
 * writes the fields directly by reflection, so the setters and chainable methods serve only code
 * that builds or edits the object by hand, and logic added to them will not run when JSON is
 * parsed. equals, hashCode and toString each cover all six fields. Any field added later has to go
 * into all three, so that equal statuses still hash alike.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class ConfigProcessorJobStatus {
  @SerializedName("originatingRequest")
  private PublishRequest originatingRequest = null;

  @SerializedName("state")
  private JobState state = null;

  @SerializedName("stages")
  private List<JobStatusStage> stages = null;

  /**
   * Boxed Boolean, so it has three states: null, true and false. Code that unboxes the result of
   * isIsSuccess to a primitive boolean gets a NullPointerException while the value is still null.
   */
  @SerializedName("isSuccess")
  private Boolean isSuccess = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Joda DateTime equality compares both the instant and the chronology. The same moment held in
   * two different time zones therefore makes two statuses unequal.
   */
  @SerializedName("dateCreated")
  private DateTime dateCreated = null;

  public ConfigProcessorJobStatus originatingRequest(PublishRequest originatingRequest) {
    this.originatingRequest = originatingRequest;
    return this;
  }

   /**
   * Get originatingRequest
   * @return originatingRequest
  **/
  @Schema(description = "")
  public PublishRequest getOriginatingRequest() {
    return originatingRequest;
  }

  public void setOriginatingRequest(PublishRequest originatingRequest) {
    this.originatingRequest = originatingRequest;
  }

  public ConfigProcessorJobStatus state(JobState state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public JobState getState() {
    return state;
  }

  public void setState(JobState state) {
    this.state = state;
  }

  public ConfigProcessorJobStatus stages(List<JobStatusStage> stages) {
    this.stages = stages;
    return this;
  }

  /**
   * stages stays null until the first item is added. Appending changes whatever list was handed to
   * stages or setStages, so that list must be modifiable.
   */
  public ConfigProcessorJobStatus addStagesItem(JobStatusStage stagesItem) {
    if (this.stages == null) {
      this.stages = new ArrayList<JobStatusStage>();
    }
    this.stages.add(stagesItem);
    return this;
  }

   /**
   * Get stages
   * @return stages
  **/
  @Schema(description = "")
  public List<JobStatusStage> getStages() {
    // Returns the stored list itself rather than a copy, so changes made through it change this
    // status, its equality and its hashCode.
    return stages;
  }

  public void setStages(List<JobStatusStage> stages) {
    this.stages = stages;
  }

  public ConfigProcessorJobStatus isSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

   /**
   * Get isSuccess
   * @return isSuccess
  **/
  @Schema(description = "")
  public Boolean isIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public ConfigProcessorJobStatus id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The Id property should not be serialized
   * @return id
  **/
  @Schema(description = "The Id property should not be serialized")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ConfigProcessorJobStatus dateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
   * @return dateCreated
  **/
  @Schema(description = "")
  public DateTime getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigProcessorJobStatus configProcessorJobStatus = (ConfigProcessorJobStatus) o;
    return Objects.equals(this.originatingRequest, configProcessorJobStatus.originatingRequest) &&
        Objects.equals(this.state, configProcessorJobStatus.state) &&
        Objects.equals(this.stages, configProcessorJobStatus.stages) &&
        Objects.equals(this.isSuccess, configProcessorJobStatus.isSuccess) &&
        Objects.equals(this.id, configProcessorJobStatus.id) &&
        Objects.equals(this.dateCreated, configProcessorJobStatus.dateCreated);
  }

  @Override
  public int hashCode() {
    // The hash reads the mutable stage list and other mutable fields. A status kept in a HashSet
    // or used as a HashMap key must not be changed while it is stored, or later lookups will miss
    // it.
    return Objects.hash(originatingRequest, state, stages, isSuccess, id, dateCreated);
  }


  @Override
  public String toString() {

    return "class ConfigProcessorJobStatus {\n" +
        "    originatingRequest: " + toIndentedString(originatingRequest) + "\n" +
        "    state: " + toIndentedString(state) + "\n" +
        "    stages: " + toIndentedString(stages) + "\n" +
        "    isSuccess: " + toIndentedString(isSuccess) + "\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    dateCreated: " + toIndentedString(dateCreated) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value's own newlines each gain four spaces. For example, a stage printing "class X
    // {\n    a: 1\n}" appears as "class X {\n        a: 1\n    }" inside this output, so it sits
    // one level deeper than the labels.
    return o.toString().replace("\n", "\n    ");
  }

}
