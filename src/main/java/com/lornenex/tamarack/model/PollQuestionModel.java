/*
 * Bundles one poll question: its numeric id, the question text, a keyword string with its own
 * keywordId, and the list of PollOptionModel choices. The options list is held by reference, so it
 * is shared with whoever passed it in. Equality and hashing walk that list element by element, and
 * Gson binds each field under its own name, leaving unset values null.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The question of a poll and its options.
 */
public class PollQuestionModel {
  @SerializedName("questionId")
  private Integer questionId = null;

  @SerializedName("question")
  private String question = null;

  @SerializedName("keyword")
  private String keyword = null;

  /**
   * A String, unlike the Integer questionId; values are compared as text, so "7" and "07" differ.
   */
  @SerializedName("keywordId")
  private String keywordId = null;

  /**
   * Null until set; an empty list and null are distinct states, and equals treats them as
   * different.
   */
  @SerializedName("options")
  private List<PollOptionModel> options = null;

  public PollQuestionModel questionId(Integer questionId) {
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

  public PollQuestionModel question(String question) {
    this.question = question;
    return this;
  }

   /**
   * Get question
   * @return question
  **/
  @Schema(description = "")
  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public PollQuestionModel keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

   /**
   * Get keyword
   * @return keyword
  **/
  @Schema(description = "")
  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public PollQuestionModel keywordId(String keywordId) {
    this.keywordId = keywordId;
    return this;
  }

   /**
   * Get keywordId
   * @return keywordId
  **/
  @Schema(description = "")
  public String getKeywordId() {
    return keywordId;
  }

  public void setKeywordId(String keywordId) {
    this.keywordId = keywordId;
  }

  /**
   * Stores the caller's list itself, not a copy, so adding to that list later changes this
   * question's options, its hashCode and its equality.
   */
  public PollQuestionModel options(List<PollOptionModel> options) {
    this.options = options;
    return this;
  }

   /**
   * Get options
   * @return options
  **/
  @Schema(description = "")
  public List<PollOptionModel> getOptions() {
    return options;
  }

  public void setOptions(List<PollOptionModel> options) {
    this.options = options;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PollQuestionModel pollQuestionModel = (PollQuestionModel) o;
    // Options compare through List.equals, which needs the same size and pairwise equal
    // PollOptionModel entries in the same order; a reordered list makes two questions unequal.
    return Objects.equals(this.questionId, pollQuestionModel.questionId) &&
        Objects.equals(this.question, pollQuestionModel.question) &&
        Objects.equals(this.keyword, pollQuestionModel.keyword) &&
        Objects.equals(this.keywordId, pollQuestionModel.keywordId) &&
        Objects.equals(this.options, pollQuestionModel.options);
  }

  @Override
  public int hashCode() {
    // Includes the list's hash, so changing options after placing the question in a HashSet leaves
    // it filed under a stale hash.
    return Objects.hash(questionId, question, keyword, keywordId, options);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PollQuestionModel {\n");
    
    sb.append("    questionId: ").append(toIndentedString(questionId)).append("\n");
    sb.append("    question: ").append(toIndentedString(question)).append("\n");
    sb.append("    keyword: ").append(toIndentedString(keyword)).append("\n");
    sb.append("    keywordId: ").append(toIndentedString(keywordId)).append("\n");
    // The list's text, built from each PollOptionModel's multi-line toString, is passed through
    // toIndentedString so every nested block is shifted four spaces under the options label.
    sb.append("    options: ").append(toIndentedString(options)).append("\n");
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
