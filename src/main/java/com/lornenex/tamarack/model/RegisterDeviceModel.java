/*
 * Holds a device registration record as a mutable object that Gson maps to and from JSON. It has
 * two integer ids, four device strings and two Boolean capability flags. Each field can be written
 * either through a chaining method that returns this or through a void setter, and read through a
 * getter. equals, hashCode and toString all read the same eight fields, so a field added here must
 * be wired into all three.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RegisterDeviceModel   {
  /**
   * JSON keys start with a capital letter ("Id", "DeviceToken") while the Java fields are
   * camelCase; only this annotation links them, so the string must match the payload exactly.
   */
  @SerializedName("Id")
  private Integer id = null;

  @SerializedName("CredentialsId")
  private Integer credentialsId = null;

  @SerializedName("DeviceToken")
  private String deviceToken = null;

  @SerializedName("DeviceType")
  private String deviceType = null;

  @SerializedName("DeviceMode")
  private String deviceMode = null;

  @SerializedName("DeviceUId")
  private String deviceUId = null;

  /**
   * Boxed Boolean, so "not sent" stays null and is distinct from false.
   */
  @SerializedName("SupportsGuaranteedNotifications")
  private Boolean supportsGuaranteedNotifications = null;

  @SerializedName("SupportsSendBirdNotifications")
  private Boolean supportsSendBirdNotifications = null;

  /**
   * Stores the value and returns this, allowing chains such as new
   * RegisterDeviceModel().id(5).deviceToken(t); null clears the field.
   */
  public RegisterDeviceModel id(Integer id) {
    this.id = id;
    return this;
  }

  @Schema(description = "")
  public Integer getId() {
    // Returns null until id or setId has stored a value.
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public RegisterDeviceModel credentialsId(Integer credentialsId) {
    this.credentialsId = credentialsId;
    return this;
  }

  @Schema(description = "")
  public Integer getCredentialsId() {
    return credentialsId;
  }

  public void setCredentialsId(Integer credentialsId) {
    this.credentialsId = credentialsId;
  }

  public RegisterDeviceModel deviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

  @Schema(description = "")
  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public RegisterDeviceModel deviceType(String deviceType) {
    this.deviceType = deviceType;
    return this;
  }

  @Schema(description = "")
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public RegisterDeviceModel deviceMode(String deviceMode) {
    this.deviceMode = deviceMode;
    return this;
  }

  @Schema(description = "")
  public String getDeviceMode() {
    return deviceMode;
  }

  public void setDeviceMode(String deviceMode) {
    this.deviceMode = deviceMode;
  }

  public RegisterDeviceModel deviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
    return this;
  }

  @Schema(description = "")
  public String getDeviceUId() {
    return deviceUId;
  }

  public void setDeviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
  }

  public RegisterDeviceModel supportsGuaranteedNotifications(Boolean supportsGuaranteedNotifications) {
    this.supportsGuaranteedNotifications = supportsGuaranteedNotifications;
    return this;
  }

  @Schema(description = "")
  public Boolean isSupportsGuaranteedNotifications() {
    // The getter uses the is prefix but returns a Boolean wrapper, so a caller writing if
    // (m.isSupportsGuaranteedNotifications()) throws NullPointerException while the flag is unset.
    return supportsGuaranteedNotifications;
  }

  public void setSupportsGuaranteedNotifications(Boolean supportsGuaranteedNotifications) {
    this.supportsGuaranteedNotifications = supportsGuaranteedNotifications;
  }

  public RegisterDeviceModel supportsSendBirdNotifications(Boolean supportsSendBirdNotifications) {
    this.supportsSendBirdNotifications = supportsSendBirdNotifications;
    return this;
  }

  @Schema(description = "")
  public Boolean isSupportsSendBirdNotifications() {
    return supportsSendBirdNotifications;
  }

  public void setSupportsSendBirdNotifications(Boolean supportsSendBirdNotifications) {
    this.supportsSendBirdNotifications = supportsSendBirdNotifications;
  }


  /**
   * Compares field by field, with nulls equal only to nulls; hashCode uses the same list so equal
   * objects hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance is never equal to a plain
    // RegisterDeviceModel.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterDeviceModel registerDeviceModel = (RegisterDeviceModel) o;
    return Objects.equals(this.id, registerDeviceModel.id) &&
        Objects.equals(this.credentialsId, registerDeviceModel.credentialsId) &&
        Objects.equals(this.deviceToken, registerDeviceModel.deviceToken) &&
        Objects.equals(this.deviceType, registerDeviceModel.deviceType) &&
        Objects.equals(this.deviceMode, registerDeviceModel.deviceMode) &&
        Objects.equals(this.deviceUId, registerDeviceModel.deviceUId) &&
        Objects.equals(this.supportsGuaranteedNotifications, registerDeviceModel.supportsGuaranteedNotifications) &&
        Objects.equals(this.supportsSendBirdNotifications, registerDeviceModel.supportsSendBirdNotifications);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the fields into an array and accepts nulls, so a fresh object with all
    // eight fields null still hashes without error.
    return Objects.hash(id, credentialsId, deviceToken, deviceType, deviceMode, deviceUId, supportsGuaranteedNotifications, supportsSendBirdNotifications);
  }

  @Override
  public String toString() {
    // Writes one "name: value" line per field, in declaration order, between the class header and
    // a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterDeviceModel {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    credentialsId: ").append(toIndentedString(credentialsId)).append("\n");
    sb.append("    deviceToken: ").append(toIndentedString(deviceToken)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    deviceMode: ").append(toIndentedString(deviceMode)).append("\n");
    sb.append("    deviceUId: ").append(toIndentedString(deviceUId)).append("\n");
    sb.append("    supportsGuaranteedNotifications: ").append(toIndentedString(supportsGuaranteedNotifications)).append("\n");
    sb.append("    supportsSendBirdNotifications: ").append(toIndentedString(supportsSendBirdNotifications)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields appear as null in the output.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line of a multi-line value by 4 spaces; a value "a\nb" prints as
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
