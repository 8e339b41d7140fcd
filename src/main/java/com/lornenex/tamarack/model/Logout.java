/*
 * Names the device to log out through a single nullable deviceUId string mapped to JSON by Gson,
 * set fluently or by setter.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A log out of a device.
 */
public class Logout {
  @SerializedName("deviceUId")
  private String deviceUId = null;

  public Logout deviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
    return this;
  }

   /**
   * Get deviceUId
   * @return deviceUId
  **/
  @Schema(description = "")
  public String getDeviceUId() {
    return deviceUId;
  }

  public void setDeviceUId(String deviceUId) {
    this.deviceUId = deviceUId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Logout logout = (Logout) o;
    // Two Logout objects are equal when their deviceUId strings match, including when both are
    // null.
    return Objects.equals(this.deviceUId, logout.deviceUId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 plus its hash code, so a null deviceUId hashes to 31.
    return Objects.hash(deviceUId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Logout {\n");
    
    sb.append("    deviceUId: ").append(toIndentedString(deviceUId)).append("\n");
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
