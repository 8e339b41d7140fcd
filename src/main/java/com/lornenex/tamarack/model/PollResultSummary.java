/*
 * Wraps the per-option tallies of a poll as a single list of PollOptionResult entries under the
 * JSON key optionResults. The list is stored by reference, and equality, hashing and the debug
 * text are all derived from it.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The results of a poll.
 */
public class PollResultSummary {
  @SerializedName("optionResults")
  private List<PollOptionResult> optionResults = null;

  /**
   * Keeps the passed list itself, so later edits to that list are visible here.
   */
  public PollResultSummary optionResults(List<PollOptionResult> optionResults) {
    this.optionResults = optionResults;
    return this;
  }

   /**
   * Get optionResults
   * @return optionResults
  **/
  @Schema(description = "")
  public List<PollOptionResult> getOptionResults() {
    return optionResults;
  }

  public void setOptionResults(List<PollOptionResult> optionResults) {
    this.optionResults = optionResults;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PollResultSummary pollResultSummary = (PollResultSummary) o;
    // Equal only when both lists are null or hold equal results in the same order; e.g. [A, B] and
    // [B, A] differ.
    return Objects.equals(this.optionResults, pollResultSummary.optionResults);
  }

  @Override
  public int hashCode() {
    return Objects.hash(optionResults);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PollResultSummary {\n");
    
    // Each result's multi-line text is indented under the label.
    sb.append("    optionResults: ").append(toIndentedString(optionResults)).append("\n");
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
