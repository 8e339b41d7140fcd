/*
 * Carries the reply to a log in: a numeric credentials id and the user name, email and auth token
 * strings, each mapped to its JSON key by Gson. Fields start null and stay null when the reply
 * omits the key. Fluent methods return this for chaining and write the same fields as the setters;
 * equals, hashCode and toString all read the same four fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The answer to a log in.
 */
public class LoginResponse {
  /**
   * An Integer rather than an int, so a missing key leaves null instead of 0; unboxing it into an
   * int throws NullPointerException in that case.
   */
  @SerializedName("credentialsId")
  private Integer credentialsId = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("authToken")
  private String authToken = null;

  public LoginResponse credentialsId(Integer credentialsId) {
    this.credentialsId = credentialsId;
    return this;
  }

   /**
   * Get credentialsId
   * @return credentialsId
  **/
  @Schema(description = "")
  public Integer getCredentialsId() {
    return credentialsId;
  }

  public void setCredentialsId(Integer credentialsId) {
    this.credentialsId = credentialsId;
  }

  public LoginResponse username(String username) {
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

  public LoginResponse email(String email) {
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

  public LoginResponse authToken(String authToken) {
    this.authToken = authToken;
    return this;
  }

   /**
   * Get authToken
   * @return authToken
  **/
  @Schema(description = "")
  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance with the same values is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginResponse loginResponse = (LoginResponse) o;
    // Objects.equals on Integer compares values, so ids 7 and 7 match even when held in different
    // Integer objects.
    return Objects.equals(this.credentialsId, loginResponse.credentialsId) &&
        Objects.equals(this.username, loginResponse.username) &&
        Objects.equals(this.email, loginResponse.email) &&
        Objects.equals(this.authToken, loginResponse.authToken);
  }

  @Override
  public int hashCode() {
    // Built from the fields equals compares, so equal replies give the same hash.
    return Objects.hash(credentialsId, username, email, authToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoginResponse {\n");
    
    // A null field prints as the text null through toIndentedString.
    sb.append("    credentialsId: ").append(toIndentedString(credentialsId)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    authToken: ").append(toIndentedString(authToken)).append("\n");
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
