/*
 * Describes one selectable poll option: a numeric optionId, its display text in value, and a
 * selectionChoice number, all nullable fields bound by Gson. Instances appear in the options list
 * of PollQuestionModel, whose own equals and hashCode depend on the ones here.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One option of a poll.
 */
public class PollOptionModel {
  /**
   * Boxed Integer, so an absent JSON value stays null; unboxing it into an int while unset throws
   * NullPointerException.
   */
  @SerializedName("optionId")
  private Integer optionId = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Kept separate from optionId; nothing here relates the two numbers, so either may be set
   * without the other.
   */
  @SerializedName("selectionChoice")
  private Integer selectionChoice = null;

  /**
   * Returns this for chaining, e.g. new
   * PollOptionModel().optionId(1).value("Yes").selectionChoice(1).
   */
  public PollOptionModel optionId(Integer optionId) {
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

  public PollOptionModel value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public PollOptionModel selectionChoice(Integer selectionChoice) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PollOptionModel pollOptionModel = (PollOptionModel) o;
    // All three fields must match; Integer values are compared with equals, not ==, so two options
    // with optionId 1000 match even when they were boxed separately.
    return Objects.equals(this.optionId, pollOptionModel.optionId) &&
        Objects.equals(this.value, pollOptionModel.value) &&
        Objects.equals(this.selectionChoice, pollOptionModel.selectionChoice);
  }

  @Override
  public int hashCode() {
    return Objects.hash(optionId, value, selectionChoice);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PollOptionModel {\n");
    
    sb.append("    optionId: ").append(toIndentedString(optionId)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    selectionChoice: ").append(toIndentedString(selectionChoice)).append("\n");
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
