/*
 * Holds one answer to a severity assessment question as four strings: the question and option
 * identifiers plus their display texts, each mapped by Gson to a JSON key of the same name. The
 * schema marks the identifiers as required, while clients may leave the texts null. Each property
 * has a fluent setter that returns this for chaining, plus a plain getter and setter. Equality and
 * hashing cover all four fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A response to a severity assessment question.
 */
public class SeverityAssessmentResponses {
  @SerializedName("questionId")
  private String questionId = null;

  @SerializedName("question")
  private String question = null;

  @SerializedName("optionId")
  private String optionId = null;

  @SerializedName("option")
  private String option = null;

  /**
   * Assigns and returns this, so calls such as new
   * SeverityAssessmentResponses().questionId(q).optionId(o) can be chained.
   */
  public SeverityAssessmentResponses questionId(String questionId) {
    this.questionId = questionId;
    return this;
  }

   /**
   * Get questionId
   * @return questionId
  **/
  @Schema(required = true, description = "")
  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  public SeverityAssessmentResponses question(String question) {
    this.question = question;
    return this;
  }

   /**
   * Clients need not set this value. If missing, it will be set on the server.
   * @return question
  **/
  @Schema(description = "Clients need not set this value. If missing, it will be set on the server.")
  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public SeverityAssessmentResponses optionId(String optionId) {
    this.optionId = optionId;
    return this;
  }

   /**
   * Get optionId
   * @return optionId
  **/
  @Schema(required = true, description = "")
  public String getOptionId() {
    return optionId;
  }

  public void setOptionId(String optionId) {
    this.optionId = optionId;
  }

  public SeverityAssessmentResponses option(String option) {
    this.option = option;
    return this;
  }

   /**
   * Clients need not set this value. If missing, it will be set on the server.
   * @return option
  **/
  @Schema(description = "Clients need not set this value. If missing, it will be set on the server.")
  public String getOption() {
    return option;
  }

  public void setOption(String option) {
    this.option = option;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SeverityAssessmentResponses severityAssessmentResponses = (SeverityAssessmentResponses) o;
    // Fields compare with Objects.equals, so two nulls count as equal, and a response with only
    // the IDs set differs from one whose texts were also filled in.
    return Objects.equals(this.questionId, severityAssessmentResponses.questionId) &&
        Objects.equals(this.question, severityAssessmentResponses.question) &&
        Objects.equals(this.optionId, severityAssessmentResponses.optionId) &&
        Objects.equals(this.option, severityAssessmentResponses.option);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals so that equal objects hash alike; Objects.hash accepts
    // null entries.
    return Objects.hash(questionId, question, optionId, option);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SeverityAssessmentResponses {\n");
    
    // Each field goes on its own line, four spaces in, and a null value prints as the word null.
    sb.append("    questionId: ").append(toIndentedString(questionId)).append("\n");
    sb.append("    question: ").append(toIndentedString(question)).append("\n");
    sb.append("    optionId: ").append(toIndentedString(optionId)).append("\n");
    sb.append("    option: ").append(toIndentedString(option)).append("\n");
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
    // Indenting every line after the first keeps a multi-line value, such as a nested object's
    // toString, lined up; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
