/*
 * Lists, per delivery channel, the strings a recipient was reached at: email, sms and mobile, each
 * a List of String that Gson maps to the JSON key of the same name. Each list stays null until
 * set. The setters keep the caller's list as given rather than copying it, so later changes to
 * that list show through here and in equals and hashCode.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The channels a recipient was reached on.
 */
public class RecipientChannels {
  @SerializedName("email")
  private List<String> email = null;

  @SerializedName("sms")
  private List<String> sms = null;

  @SerializedName("mobile")
  private List<String> mobile = null;

  /**
   * Stores the given list itself and returns this for chaining; passing null clears the channel.
   */
  public RecipientChannels email(List<String> email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public List<String> getEmail() {
    return email;
  }

  public void setEmail(List<String> email) {
    this.email = email;
  }

  public RecipientChannels sms(List<String> sms) {
    this.sms = sms;
    return this;
  }

   /**
   * Get sms
   * @return sms
  **/
  @Schema(description = "")
  public List<String> getSms() {
    return sms;
  }

  public void setSms(List<String> sms) {
    this.sms = sms;
  }

  public RecipientChannels mobile(List<String> mobile) {
    this.mobile = mobile;
    return this;
  }

   /**
   * Get mobile
   * @return mobile
  **/
  @Schema(description = "")
  public List<String> getMobile() {
    return mobile;
  }

  public void setMobile(List<String> mobile) {
    this.mobile = mobile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientChannels recipientChannels = (RecipientChannels) o;
    // List equality is by element and order, so [a, b] and [b, a] make different channel sets; a
    // null list equals only another null list, not an empty one.
    return Objects.equals(this.email, recipientChannels.email) &&
        Objects.equals(this.sms, recipientChannels.sms) &&
        Objects.equals(this.mobile, recipientChannels.mobile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(email, sms, mobile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientChannels {\n");
    
    // A List prints as its elements in square brackets on one line, for example [a, b], or as null
    // when unset.
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
    sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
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
