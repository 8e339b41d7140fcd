/*
 * Carries one answer to a poll as two integer ids, questionId and optionId, which Gson reads and
 * writes under those JSON keys. Both ids start null and can be set through the void setters or
 * through the chaining methods that return this. equals and hashCode compare both ids, and
 * toString prints them nested under the class name.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A recipient's answer to a poll.
 */
public class RecipientAnswerRequest {
  @SerializedName("questionId")
  private Integer questionId = null;

  @SerializedName("optionId")
  private Integer optionId = null;

  /**
   * Sets the question id and returns this, so a request reads as new
   * RecipientAnswerRequest().questionId(3).optionId(7).
   */
  public RecipientAnswerRequest questionId(Integer questionId) {
    this.questionId = questionId;
    return this;
  }

   /**
   * Get questionId
   * @return questionId
  **/
  @Schema(description = "")
  public Integer getQuestionId() {
    return questionId;
  }

  public void setQuestionId(Integer questionId) {
    this.questionId = questionId;
  }

  public RecipientAnswerRequest optionId(Integer optionId) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientAnswerRequest recipientAnswerRequest = (RecipientAnswerRequest) o;
    // Requests match only when both ids match; a null id equals only another null id.
    return Objects.equals(this.questionId, recipientAnswerRequest.questionId) &&
        Objects.equals(this.optionId, recipientAnswerRequest.optionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(questionId, optionId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientAnswerRequest {\n");
    
    sb.append("    questionId: ").append(toIndentedString(questionId)).append("\n");
    sb.append("    optionId: ").append(toIndentedString(optionId)).append("\n");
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
    // Pushes each line after the first four spaces further right; Integer values contain no
    // newlines, so here it only turns null into the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
