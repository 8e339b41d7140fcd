/*
 * Holds the body of a device registration request as a mutable object that Gson maps to and from
 * JSON. It has six strings and two Boolean capability flags. It shares the DeviceToken,
 * DeviceType, DeviceMode, DeviceUId and two Supports keys with RegisterDeviceModel. Unlike that
 * class, it has AppId and DeviceName and no Id or CredentialsId. Each field is written through a
 * chaining method or a void setter. equals, hashCode and toString all cover the same eight fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RegisterDeviceRequest   {
  /**
   * The capitalised key is what appears in JSON; the camelCase Java field name never does.
   */
  @SerializedName("DeviceToken")
  private String deviceToken = null;

  @SerializedName("DeviceType")
  private String deviceType = null;

  @SerializedName("DeviceMode")
  private String deviceMode = null;

  @SerializedName("DeviceUId")
  private String deviceUId = null;

  /**
   * AppId and DeviceName exist only in this class, so copying values into or out of
   * RegisterDeviceModel has to handle them separately.
   */
  @SerializedName("AppId")
  private String appId = null;

  @SerializedName("DeviceName")
  private String deviceName = null;

  /**
   * Boxed Boolean, so leaving it unset keeps null, which is distinct from an explicit false.
   */
  @SerializedName("SupportsGuaranteedNotifications")
  private Boolean supportsGuaranteedNotifications = null;

  @SerializedName("SupportsSendBirdNotifications")
  private Boolean supportsSendBirdNotifications = null;

  /**
   * Assigns and returns this, so a request can be built in one chain such as new
   * RegisterDeviceRequest().deviceToken(t).deviceType(k).
   */
  public RegisterDeviceRequest deviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

  @Schema(description = "")
  public String getDeviceToken() {
    // Returns null until a value has been stored.
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public RegisterDeviceRequest deviceType(String deviceType) {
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

  public RegisterDeviceRequest deviceMode(String deviceMode) {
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

  public RegisterDeviceRequest deviceUId(String deviceUId) {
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

  public RegisterDeviceRequest appId(String appId) {
    this.appId = appId;
    return this;
  }

  @Schema(description = "")
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public RegisterDeviceRequest deviceName(String deviceName) {
    this.deviceName = deviceName;
    return this;
  }

  @Schema(description = "")
  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public RegisterDeviceRequest supportsGuaranteedNotifications(Boolean supportsGuaranteedNotifications) {
    this.supportsGuaranteedNotifications = supportsGuaranteedNotifications;
    return this;
  }

  @Schema(description = "")
  public Boolean isSupportsGuaranteedNotifications() {
    // Returns the Boolean wrapper despite the is prefix; unboxing it into a boolean while it is
    // unset throws NullPointerException.
    return supportsGuaranteedNotifications;
  }

  public void setSupportsGuaranteedNotifications(Boolean supportsGuaranteedNotifications) {
    this.supportsGuaranteedNotifications = supportsGuaranteedNotifications;
  }

  public RegisterDeviceRequest supportsSendBirdNotifications(Boolean supportsSendBirdNotifications) {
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
   * Field-by-field value equality in which two nulls match; paired with hashCode over the same
   * eight fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match is required, so subclasses never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) o;
    return Objects.equals(this.deviceToken, registerDeviceRequest.deviceToken) &&
        Objects.equals(this.deviceType, registerDeviceRequest.deviceType) &&
        Objects.equals(this.deviceMode, registerDeviceRequest.deviceMode) &&
        Objects.equals(this.deviceUId, registerDeviceRequest.deviceUId) &&
        Objects.equals(this.appId, registerDeviceRequest.appId) &&
        Objects.equals(this.deviceName, registerDeviceRequest.deviceName) &&
        Objects.equals(this.supportsGuaranteedNotifications, registerDeviceRequest.supportsGuaranteedNotifications) &&
        Objects.equals(this.supportsSendBirdNotifications, registerDeviceRequest.supportsSendBirdNotifications);
  }

  @Override
  public int hashCode() {
    // Null fields are accepted; changing any field after the object is used as a hash key changes
    // its hash.
    return Objects.hash(deviceToken, deviceType, deviceMode, deviceUId, appId, deviceName, supportsGuaranteedNotifications, supportsSendBirdNotifications);
  }

  @Override
  public String toString() {
    // Lists each field as "name: value" on its own line, in declaration order, wrapped in "class
    // RegisterDeviceRequest {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterDeviceRequest {\n");
    
    sb.append("    deviceToken: ").append(toIndentedString(deviceToken)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    deviceMode: ").append(toIndentedString(deviceMode)).append("\n");
    sb.append("    deviceUId: ").append(toIndentedString(deviceUId)).append("\n");
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
    sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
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
    // Missing values are printed as the text null.
    if (o == null) {
      return "null";
    }
    // Adds 4 spaces after every newline inside a value, so a two-line value prints its second line
    // indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
