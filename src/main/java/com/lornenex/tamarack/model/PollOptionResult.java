/*
 * Records the tally for one poll option: its optionId, description text, selectionChoice and the
 * number of picks in count. PollResultSummary holds a list of these, so its equality and hashing
 * rest on this class comparing all four fields. Every field is nullable and bound by Gson under
 * its own name.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * How many chose one poll option.
 */
public class PollOptionResult {
  @SerializedName("optionId")
  private Integer optionId = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("selectionChoice")
  private Integer selectionChoice = null;

  /**
   * Stays null unless set or present in the JSON, which is distinct from 0; code that sums counts,
   * e.g. 3 + null, must default nulls before unboxing.
   */
  @SerializedName("count")
  private Integer count = null;

  public PollOptionResult optionId(Integer optionId) {
    this.optionId = optionId;
    return this;
  }

   /**
   * Get optionId
   * @return optionId
  **/
  @Schema(description = "")
  public Integer getOptionId() {
    return optionId;
  }

  public void setOptionId(Integer optionId) {
    this.optionId = optionId;
  }

  public PollOptionResult description(String description) {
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

  public PollOptionResult selectionChoice(Integer selectionChoice) {
    this.selectionChoice = selectionChoice;
    return this;
  }

   /**
   * Get selectionChoice
   * @return selectionChoice
  **/
  @Schema(description = "")
  public Integer getSelectionChoice() {
    return selectionChoice;
  }

  public void setSelectionChoice(Integer selectionChoice) {
    this.selectionChoice = selectionChoice;
  }

  /**
   * Chainable; e.g. new PollOptionResult().optionId(2).count(5) leaves description and
   * selectionChoice null.
   */
  public PollOptionResult count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @Schema(description = "")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PollOptionResult pollOptionResult = (PollOptionResult) o;
    // All four fields take part, so two results for the same option with counts 4 and 5 are
    // unequal.
    return Objects.equals(this.optionId, pollOptionResult.optionId) &&
        Objects.equals(this.description, pollOptionResult.description) &&
        Objects.equals(this.selectionChoice, pollOptionResult.selectionChoice) &&
        Objects.equals(this.count, pollOptionResult.count);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields in the same order as equals, so equal results always produce the
    // same hash.
    return Objects.hash(optionId, description, selectionChoice, count);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PollOptionResult {\n");
    
    sb.append("    optionId: ").append(toIndentedString(optionId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    selectionChoice: ").append(toIndentedString(selectionChoice)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
    // Multi-line text, such as a description with line breaks, gets each later line indented four
    // spaces so the debug output stays aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
