/*
 * Groups the settings for up to six delivery channels, one field per medium, each mapped by Gson
 * under its own JSON key. Every channel is null until set through its chaining method, which
 * returns this, or through its setter. Equals, hashCode and toString cover all six fields in the
 * same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The channels an alert goes out on.
 */
public class ChannelSettings {
  /**
   * Each channel field holds its own settings object, and nothing here checks that at least one
   * channel is set.
   */
  @SerializedName("mobileBroadcast")
  private MobileBroadcastChannel mobileBroadcast = null;

  @SerializedName("push")
  private PushChannel push = null;

  @SerializedName("email")
  private EmailChannel email = null;

  @SerializedName("textMessage")
  private TextMessageChannel textMessage = null;

  @SerializedName("voice")
  private VoiceChannel voice = null;

  @SerializedName("fax")
  private FaxChannel fax = null;

  /**
   * Returning this lets several channels be set in one expression, e.g. new
   * ChannelSettings().email(e).voice(v).
   */
  public ChannelSettings mobileBroadcast(MobileBroadcastChannel mobileBroadcast) {
    this.mobileBroadcast = mobileBroadcast;
    return this;
  }

   /**
   * Get mobileBroadcast
   * @return mobileBroadcast
  **/
  @Schema(description = "")
  public MobileBroadcastChannel getMobileBroadcast() {
    return mobileBroadcast;
  }

  /**
   * Setting null removes that channel's settings from this object.
   */
  public void setMobileBroadcast(MobileBroadcastChannel mobileBroadcast) {
    this.mobileBroadcast = mobileBroadcast;
  }

  public ChannelSettings push(PushChannel push) {
    this.push = push;
    return this;
  }

   /**
   * Get push
   * @return push
  **/
  @Schema(description = "")
  public PushChannel getPush() {
    return push;
  }

  public void setPush(PushChannel push) {
    this.push = push;
  }

  public ChannelSettings email(EmailChannel email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public EmailChannel getEmail() {
    return email;
  }

  public void setEmail(EmailChannel email) {
    this.email = email;
  }

  public ChannelSettings textMessage(TextMessageChannel textMessage) {
    this.textMessage = textMessage;
    return this;
  }

   /**
   * Get textMessage
   * @return textMessage
  **/
  @Schema(description = "")
  public TextMessageChannel getTextMessage() {
    return textMessage;
  }

  public void setTextMessage(TextMessageChannel textMessage) {
    this.textMessage = textMessage;
  }

  public ChannelSettings voice(VoiceChannel voice) {
    this.voice = voice;
    return this;
  }

   /**
   * Get voice
   * @return voice
  **/
  @Schema(description = "")
  public VoiceChannel getVoice() {
    return voice;
  }

  public void setVoice(VoiceChannel voice) {
    this.voice = voice;
  }

  public ChannelSettings fax(FaxChannel fax) {
    this.fax = fax;
    return this;
  }

   /**
   * Get fax
   * @return fax
  **/
  @Schema(description = "")
  public FaxChannel getFax() {
    return fax;
  }

  public void setFax(FaxChannel fax) {
    this.fax = fax;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance never equals a ChannelSettings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChannelSettings channelSettings = (ChannelSettings) o;
    // Equality delegates to each channel class's equals, so two settings are equal only when all
    // six channels compare equal pairwise, null with null.
    return Objects.equals(this.mobileBroadcast, channelSettings.mobileBroadcast) &&
        Objects.equals(this.push, channelSettings.push) &&
        Objects.equals(this.email, channelSettings.email) &&
        Objects.equals(this.textMessage, channelSettings.textMessage) &&
        Objects.equals(this.voice, channelSettings.voice) &&
        Objects.equals(this.fax, channelSettings.fax);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal settings give equal hashes.
    return Objects.hash(mobileBroadcast, push, email, textMessage, voice, fax);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChannelSettings {\n");
    
    // Each channel's own toString output is nested here, and toIndentedString shifts its
    // continuation lines four spaces so the nested block sits under its label.
    sb.append("    mobileBroadcast: ").append(toIndentedString(mobileBroadcast)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    textMessage: ").append(toIndentedString(textMessage)).append("\n");
    sb.append("    voice: ").append(toIndentedString(voice)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A channel that was never set prints as the word null.
    if (o == null) {
      return "null";
    }
    // For example, "x {\n  y\n}" becomes "x {\n      y\n    }", with both later lines moved in by
    // four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
