/*
 * Holds the credentials and device identity sent to log in, as four nullable strings that Gson
 * maps to and from the JSON keys named in each @SerializedName. Each field can be written by a
 * fluent method that returns this, so a request can be built in one chain such as new
 * Login().username(u).password(p), or by a plain setter that writes the same field. Equality,
 * hashing and the text form all read the same four fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A log in with user name and password.
 */
public class Login {
  /**
   * The JSON key comes from the annotation, not the field name, so renaming the field keeps the
   * wire format while changing the string changes it.
   */
  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("deviceUId")
  private String deviceUId = null;

  @SerializedName("deviceToken")
  private String deviceToken = null;

  public Login username(String username) {
    this.username = username;
    return this;
  }

   /**
   * Get username
   * @return username
  **/
  @Schema(description = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public Login password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public Login deviceUId(String deviceUId) {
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

  public Login deviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

   /**
   * Get deviceToken
   * @return deviceToken
  **/
  @Schema(description = "")
  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass never equals a Login, even
    // with the same four values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Login login = (Login) o;
    // Objects.equals treats two nulls as equal, so two fresh Login objects with nothing set are
    // equal.
    return Objects.equals(this.username, login.username) &&
        Objects.equals(this.password, login.password) &&
        Objects.equals(this.deviceUId, login.deviceUId) &&
        Objects.equals(this.deviceToken, login.deviceToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike; the two
    // methods must change together.
    return Objects.hash(username, password, deviceUId, deviceToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Login {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    deviceUId: ").append(toIndentedString(deviceUId)).append("\n");
    sb.append("    deviceToken: ").append(toIndentedString(deviceToken)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value nests under its
    // label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
