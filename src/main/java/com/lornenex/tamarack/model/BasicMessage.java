/*
 * Carries a message's subject and three separate text fields, each a string that Gson maps under
 * its own key. Every field has a chaining method returning this and a plain setter. Equals,
 * hashCode and toString cover all four fields in declaration order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The subject and text of a message.
 */
public class BasicMessage {
  /**
   * All four fields start null and stay null until set, with no check that any of them is filled.
   */
  @SerializedName("subject")
  private String subject = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("messageBody")
  private String messageBody = null;

  @SerializedName("messageRichContent")
  private String messageRichContent = null;

  /**
   * Returns this, so e.g. new BasicMessage().subject(s).messageBody(b) sets two fields in one
   * expression.
   */
  public BasicMessage subject(String subject) {
    this.subject = subject;
    return this;
  }

   /**
   * Get subject
   * @return subject
  **/
  @Schema(description = "")
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  /**
   * Sets only message; messageBody and messageRichContent are left as they were.
   */
  public BasicMessage message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Schema(description = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public BasicMessage messageBody(String messageBody) {
    this.messageBody = messageBody;
    return this;
  }

   /**
   * Get messageBody
   * @return messageBody
  **/
  @Schema(description = "")
  public String getMessageBody() {
    return messageBody;
  }

  public void setMessageBody(String messageBody) {
    this.messageBody = messageBody;
  }

  public BasicMessage messageRichContent(String messageRichContent) {
    this.messageRichContent = messageRichContent;
    return this;
  }

   /**
   * Get messageRichContent
   * @return messageRichContent
  **/
  @Schema(description = "")
  public String getMessageRichContent() {
    return messageRichContent;
  }

  public void setMessageRichContent(String messageRichContent) {
    this.messageRichContent = messageRichContent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BasicMessage basicMessage = (BasicMessage) o;
    // Equal only when all four strings match, with null matching null, so a message differing only
    // in messageRichContent is a different message.
    return Objects.equals(this.subject, basicMessage.subject) &&
        Objects.equals(this.message, basicMessage.message) &&
        Objects.equals(this.messageBody, basicMessage.messageBody) &&
        Objects.equals(this.messageRichContent, basicMessage.messageRichContent);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal messages hash alike.
    return Objects.hash(subject, message, messageBody, messageRichContent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BasicMessage {\n");
    
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    messageBody: ").append(toIndentedString(messageBody)).append("\n");
    // Text with line breaks keeps them, and toIndentedString pushes each continuation line four
    // spaces further in.
    sb.append("    messageRichContent: ").append(toIndentedString(messageRichContent)).append("\n");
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
    // For example "line1\nline2" becomes "line1\n    line2", lining up under the field label's
    // indent.
    return o.toString().replace("\n", "\n    ");
  }

}
