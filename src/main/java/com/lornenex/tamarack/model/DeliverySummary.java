/*
 * Holds the delivery results of an alert for Gson: a total recipient count and a poll result
 * summary. Each has a fluent method returning this, plus a getter and a setter. equals, hashCode
 * and toString use both fields in the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The delivery results of an alert.
 */
public class DeliverySummary {
  /**
   * A boxed Integer, so a count that was never supplied stays null and is told apart from a real
   * count of zero. Callers that unbox it must check for null first.
   */
  @SerializedName("totalRecipients")
  private Integer totalRecipients = null;

  /**
   * A nested summary object; it stays null when the delivery carried no poll.
   */
  @SerializedName("poll")
  private PollResultSummary poll = null;

  /**
   * Assigns and returns this, so poll(...) can follow in the same chained expression.
   */
  public DeliverySummary totalRecipients(Integer totalRecipients) {
    this.totalRecipients = totalRecipients;
    return this;
  }

   /**
   * Get totalRecipients
   * @return totalRecipients
  **/
  @Schema(description = "")
  public Integer getTotalRecipients() {
    return totalRecipients;
  }

  public void setTotalRecipients(Integer totalRecipients) {
    this.totalRecipients = totalRecipients;
  }

  public DeliverySummary poll(PollResultSummary poll) {
    this.poll = poll;
    return this;
  }

   /**
   * Get poll
   * @return poll
  **/
  @Schema(description = "")
  public PollResultSummary getPoll() {
    return poll;
  }

  public void setPoll(PollResultSummary poll) {
    this.poll = poll;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeliverySummary deliverySummary = (DeliverySummary) o;
    // Both fields must match. A summary with a null poll equals only another summary whose poll is
    // also null and whose count matches.
    return Objects.equals(this.totalRecipients, deliverySummary.totalRecipients) &&
        Objects.equals(this.poll, deliverySummary.poll);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal summaries hash alike.
    return Objects.hash(totalRecipients, poll);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeliverySummary {\n");
    
    sb.append("    totalRecipients: ").append(toIndentedString(totalRecipients)).append("\n");
    sb.append("    poll: ").append(toIndentedString(poll)).append("\n");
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
    // A multi-line poll printout is re-indented here so its lines sit under the "poll:" label.
    return o.toString().replace("\n", "\n    ");
  }

}
