/*
 * Holds the sender of an alert as six optional values that Gson maps to and from the JSON keys
 * named in each @SerializedName. Every field starts null, so a key missing from the JSON stays
 * null after reading. Each value has a chaining method that sets it and returns this, plus a
 * getter and a void setter. equals, hashCode and toString all read the same six fields, so a new
 * field must be added to all three to keep equal objects hashing alike.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The sender of an alert.
 */
public class SenderSettings {
  /**
   * A boxed Integer, so a missing id reads as null rather than 0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("callerId")
  private String callerId = null;

  /**
   * A nested object; toIndentedString indents its own toString output under this one.
   */
  @SerializedName("asset")
  private AssetInformation asset = null;

  /**
   * Returns this so setters chain, for example new SenderSettings().id(7).email(...), with each
   * call overwriting one field.
   */
  public SenderSettings id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public SenderSettings externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public SenderSettings displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @Schema(description = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public SenderSettings email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public SenderSettings callerId(String callerId) {
    this.callerId = callerId;
    return this;
  }

   /**
   * Get callerId
   * @return callerId
  **/
  @Schema(description = "")
  public String getCallerId() {
    return callerId;
  }

  public void setCallerId(String callerId) {
    this.callerId = callerId;
  }

  public SenderSettings asset(AssetInformation asset) {
    this.asset = asset;
    return this;
  }

   /**
   * Get asset
   * @return asset
  **/
  @Schema(description = "")
  public AssetInformation getAsset() {
    return asset;
  }

  public void setAsset(AssetInformation asset) {
    this.asset = asset;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // SenderSettings, even when all six fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SenderSettings senderSettings = (SenderSettings) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with every field unset are
    // equal.
    return Objects.equals(this.id, senderSettings.id) &&
        Objects.equals(this.externalId, senderSettings.externalId) &&
        Objects.equals(this.displayName, senderSettings.displayName) &&
        Objects.equals(this.email, senderSettings.email) &&
        Objects.equals(this.callerId, senderSettings.callerId) &&
        Objects.equals(this.asset, senderSettings.asset);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so objects that are equal get equal hashes.
    return Objects.hash(id, externalId, displayName, email, callerId, asset);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SenderSettings {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    callerId: ").append(toIndentedString(callerId)).append("\n");
    sb.append("    asset: ").append(toIndentedString(asset)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces to the right. A nested value printing "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under this object's
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
