/*
 * Four nullable flags for a voice channel, each read through an is-prefixed getter and written
 * through a fluent method or a plain setter; equals, hashCode and toString cover all four in
 * declaration order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The voice channel.
 */
public class VoiceChannel {
  /**
   * Boxed Boolean, so null means the key was absent, which is distinct from false; unboxing a null
   * from isSend() throws NullPointerException.
   */
  @SerializedName("send")
  private Boolean send = null;

  @SerializedName("isCellPhone")
  private Boolean isCellPhone = null;

  @SerializedName("isBusinessPhone")
  private Boolean isBusinessPhone = null;

  @SerializedName("isHomePhone")
  private Boolean isHomePhone = null;

  /**
   * Fluent setter returning this, e.g. new VoiceChannel().send(true).isCellPhone(false) sets two
   * flags and leaves the other two null.
   */
  public VoiceChannel send(Boolean send) {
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

  /**
   * This one-argument isCellPhone overload writes the flag and returns this, while the no-argument
   * isCellPhone overload below reads it.
   */
  public VoiceChannel isCellPhone(Boolean isCellPhone) {
    this.isCellPhone = isCellPhone;
    return this;
  }

   /**
   * Get isCellPhone
   * @return isCellPhone
  **/
  @Schema(description = "")
  public Boolean isCellPhone() {
    return isCellPhone;
  }

  public void setCellPhone(Boolean isCellPhone) {
    this.isCellPhone = isCellPhone;
  }

  public VoiceChannel isBusinessPhone(Boolean isBusinessPhone) {
    this.isBusinessPhone = isBusinessPhone;
    return this;
  }

   /**
   * Get isBusinessPhone
   * @return isBusinessPhone
  **/
  @Schema(description = "")
  public Boolean isBusinessPhone() {
    return isBusinessPhone;
  }

  public void setBusinessPhone(Boolean isBusinessPhone) {
    this.isBusinessPhone = isBusinessPhone;
  }

  /**
   * Like the other is-named fluent methods, passing null resets the flag to the unset state.
   */
  public VoiceChannel isHomePhone(Boolean isHomePhone) {
    this.isHomePhone = isHomePhone;
    return this;
  }

   /**
   * Get isHomePhone
   * @return isHomePhone
  **/
  @Schema(description = "")
  public Boolean isHomePhone() {
    return isHomePhone;
  }

  public void setHomePhone(Boolean isHomePhone) {
    this.isHomePhone = isHomePhone;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoiceChannel voiceChannel = (VoiceChannel) o;
    // Compares all four flags with Objects.equals, so null and false count as different values and
    // make two channels unequal.
    return Objects.equals(this.send, voiceChannel.send) &&
        Objects.equals(this.isCellPhone, voiceChannel.isCellPhone) &&
        Objects.equals(this.isBusinessPhone, voiceChannel.isBusinessPhone) &&
        Objects.equals(this.isHomePhone, voiceChannel.isHomePhone);
  }

  @Override
  public int hashCode() {
    // Hashes the four flags in the same order equals checks them, so equal channels always share a
    // hash code.
    return Objects.hash(send, isCellPhone, isBusinessPhone, isHomePhone);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoiceChannel {\n");
    
    // Unset flags print as null, so the output distinguishes a flag never set from one set to
    // false.
    sb.append("    send: ").append(toIndentedString(send)).append("\n");
    sb.append("    isCellPhone: ").append(toIndentedString(isCellPhone)).append("\n");
    sb.append("    isBusinessPhone: ").append(toIndentedString(isBusinessPhone)).append("\n");
    sb.append("    isHomePhone: ").append(toIndentedString(isHomePhone)).append("\n");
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
