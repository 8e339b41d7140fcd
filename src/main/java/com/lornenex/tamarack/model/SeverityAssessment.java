/*
 * Holds a severity assessment as a free-text comment plus a list of SeverityAssessmentResponses
 * entries. Gson fills both from the JSON keys comment and responses, and leaves each null when its
 * key is missing. Both setters store what they are given as is. equals, hashCode and toString all
 * read both fields, so two assessments match only when their comments match and their response
 * lists hold equal entries in the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The severity assessment of an alert.
 */
public class SeverityAssessment {
  @SerializedName("comment")
  private String comment = null;

  /**
   * The list reference is stored without copying, so edits made by the caller afterwards are seen
   * here.
   */
  @SerializedName("responses")
  private List<SeverityAssessmentResponses> responses = null;

  public SeverityAssessment comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @Schema(description = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Returns this so it can be chained after comment(...).
   */
  public SeverityAssessment responses(List<SeverityAssessmentResponses> responses) {
    this.responses = responses;
    return this;
  }

   /**
   * Get responses
   * @return responses
  **/
  @Schema(description = "")
  public List<SeverityAssessmentResponses> getResponses() {
    return responses;
  }

  public void setResponses(List<SeverityAssessmentResponses> responses) {
    this.responses = responses;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SeverityAssessment severityAssessment = (SeverityAssessment) o;
    // Both fields must match. A null comment equals only another null comment.
    return Objects.equals(this.comment, severityAssessment.comment) &&
        Objects.equals(this.responses, severityAssessment.responses);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal assessments' hashes equal.
    return Objects.hash(comment, responses);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SeverityAssessment {\n");
    
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    responses: ").append(toIndentedString(responses)).append("\n");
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
    // Pushes each later line of a nested value four spaces right, so the response list prints
    // indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
