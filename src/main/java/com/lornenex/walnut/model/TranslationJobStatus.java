/*
 * Reports how far a translation job has got: the job's id and a percentComplete number, as Gson
 * maps them, returned by the jobs status endpoint. Fluent methods and setters fill the fields, and
 * equals, hashCode and toString use both.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * How far a translation job is.
 */
public class TranslationJobStatus {
  @SerializedName("id")
  private String id = null;

  /**
   * A boxed Double, so a missing value stays null, and unboxing it into a double without a check
   * would throw NullPointerException. The range is not checked here.
   */
  @SerializedName("percentComplete")
  private Double percentComplete = null;

  public TranslationJobStatus id(String id) {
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

  public TranslationJobStatus percentComplete(Double percentComplete) {
    this.percentComplete = percentComplete;
    return this;
  }

   /**
   * Get percentComplete
   * @return percentComplete
  **/
  @Schema(description = "")
  public Double getPercentComplete() {
    return percentComplete;
  }

  public void setPercentComplete(Double percentComplete) {
    this.percentComplete = percentComplete;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslationJobStatus translationJobStatus = (TranslationJobStatus) o;
    // Objects.equals on the boxed Doubles uses Double.equals, so 0.0 and -0.0 differ while NaN
    // equals NaN.
    return Objects.equals(this.id, translationJobStatus.id) &&
        Objects.equals(this.percentComplete, translationJobStatus.percentComplete);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, percentComplete);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslationJobStatus {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Prints the Double through its toString, so a value of 50 shows as 50.0.
    sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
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
