/*
 * Carries one access token string returned after authenticating for chat, mapped by Gson to the
 * JSON key accessToken.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The chat access token.
 */
public class SendBirdAuthenticateResponse {
  @SerializedName("accessToken")
  private String accessToken = null;

  /**
   * Sets the token and returns this for chaining.
   */
  public SendBirdAuthenticateResponse accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
   * Get accessToken
   * @return accessToken
  **/
  @Schema(description = "")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendBirdAuthenticateResponse sendBirdAuthenticateResponse = (SendBirdAuthenticateResponse) o;
    // Tokens compare as strings, case-sensitively and character by character.
    return Objects.equals(this.accessToken, sendBirdAuthenticateResponse.accessToken);
  }

  @Override
  public int hashCode() {
    // The hash is 31 plus the token's String hash, or 31 when no token is set.
    return Objects.hash(accessToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendBirdAuthenticateResponse {\n");
    
    // toString includes the full token text, so any log that prints this object also prints the
    // token.
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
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
