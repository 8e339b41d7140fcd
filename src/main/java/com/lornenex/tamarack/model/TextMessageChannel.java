package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The text message channel.
 */
public class TextMessageChannel {
  @SerializedName("send")
  private Boolean send = null;

  @SerializedName("isPrimary")
  private Boolean isPrimary = null;

  @SerializedName("isSecondary")
  private Boolean isSecondary = null;

  public TextMessageChannel send(Boolean send) {
    this.send = send;
    return this;
  }

   /**
   * Get send
   * @return send
  **/
  @Schema(description = "")
  public Boolean isSend() {
    return send;
  }

  public void setSend(Boolean send) {
    this.send = send;
  }

  public TextMessageChannel isPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
    return this;
  }

   /**
   * Get isPrimary
   * @return isPrimary
  **/
  @Schema(description = "")
  public Boolean isPrimary() {
    return isPrimary;
  }

  public void setPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
  }

  public TextMessageChannel isSecondary(Boolean isSecondary) {
    this.isSecondary = isSecondary;
    return this;
  }

   /**
   * Get isSecondary
   * @return isSecondary
  **/
  @Schema(description = "")
  public Boolean isSecondary() {
    return isSecondary;
  }

  public void setSecondary(Boolean isSecondary) {
    this.isSecondary = isSecondary;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TextMessageChannel textMessageChannel = (TextMessageChannel) o;
    return Objects.equals(this.send, textMessageChannel.send) &&
        Objects.equals(this.isPrimary, textMessageChannel.isPrimary) &&
        Objects.equals(this.isSecondary, textMessageChannel.isSecondary);
  }

  @Override
  public int hashCode() {
    return Objects.hash(send, isPrimary, isSecondary);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TextMessageChannel {\n");
    
    sb.append("    send: ").append(toIndentedString(send)).append("\n");
    sb.append("    isPrimary: ").append(toIndentedString(isPrimary)).append("\n");
    sb.append("    isSecondary: ").append(toIndentedString(isSecondary)).append("\n");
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
