/*
 * Holds the JSON reply of an authentication call: a token string, its expiration as a Joda
 * DateTime, an error flag, and lists of error codes and error texts, each mapped by Gson to its
 * annotated key. Every field starts null; callers fill it through fluent methods that return this,
 * through setters, or through add methods that create a list on the first item. equals, hashCode
 * and toString read all five fields, and toString prints the token in full.
 */
package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The return type from calling the Auth controller
 */
@Schema(description = "The return type from calling the Auth controller")
public class AuthTokenResponse {
  @SerializedName("token")
  private String token = null;

  @SerializedName("expiration")
  private DateTime expiration = null;

  /**
   * Boxed, so it can be null, TRUE or FALSE; test it with Boolean.TRUE.equals rather than
   * unboxing, to avoid a NullPointerException when the key was absent.
   */
  @SerializedName("hasErrors")
  private Boolean hasErrors = null;

  @SerializedName("errorCodeList")
  private List<String> errorCodeList = null;

  /**
   * Named errorTextList here, while the walnut single-response envelope uses errorMessageList, so
   * code shared across both must read the matching key.
   */
  @SerializedName("errorTextList")
  private List<String> errorTextList = null;

  public AuthTokenResponse token(String token) {
    this.token = token;
    return this;
  }

   /**
   * JWT
   * @return token
  **/
  @Schema(description = "JWT")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public AuthTokenResponse expiration(DateTime expiration) {
    this.expiration = expiration;
    return this;
  }

   /**
   * JWT Expiration
   * @return expiration
  **/
  @Schema(description = "JWT Expiration")
  public DateTime getExpiration() {
    return expiration;
  }

  public void setExpiration(DateTime expiration) {
    this.expiration = expiration;
  }

  public AuthTokenResponse hasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
    return this;
  }

   /**
   * TRUE if there were errors
   * @return hasErrors
  **/
  @Schema(description = "TRUE if there were errors")
  public Boolean isHasErrors() {
    return hasErrors;
  }

  public void setHasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
  }

  public AuthTokenResponse errorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
    return this;
  }

  /**
   * Makes an ArrayList only when no list is stored; a list supplied earlier through errorCodeList
   * or setErrorCodeList is appended to directly, since it is kept by reference.
   */
  public AuthTokenResponse addErrorCodeListItem(String errorCodeListItem) {
    if (this.errorCodeList == null) {
      this.errorCodeList = new ArrayList<>();
    }
    this.errorCodeList.add(errorCodeListItem);
    return this;
  }

   /**
   * Collection of error codes, if they exist
   * @return errorCodeList
  **/
  @Schema(description = "Collection of error codes, if they exist")
  public List<String> getErrorCodeList() {
    return errorCodeList;
  }

  public void setErrorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
  }

  public AuthTokenResponse errorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
    return this;
  }

  /**
   * Same lazy creation for error texts: calling addErrorTextListItem("a") then
   * addErrorTextListItem("b") on a fresh object leaves the list [a, b].
   */
  public AuthTokenResponse addErrorTextListItem(String errorTextListItem) {
    if (this.errorTextList == null) {
      this.errorTextList = new ArrayList<>();
    }
    this.errorTextList.add(errorTextListItem);
    return this;
  }

   /**
   * Collection of additional error text (ENGLISH ONLY), as appropriate
   * @return errorTextList
  **/
  @Schema(description = "Collection of additional error text (ENGLISH ONLY), as appropriate")
  public List<String> getErrorTextList() {
    return errorTextList;
  }

  public void setErrorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthTokenResponse authTokenResponse = (AuthTokenResponse) o;
    // Objects.equals treats two nulls as equal; Joda's DateTime.equals also compares chronology
    // and time zone, so the same instant expressed in two zones gives unequal responses.
    return Objects.equals(this.token, authTokenResponse.token) &&
        Objects.equals(this.expiration, authTokenResponse.expiration) &&
        Objects.equals(this.hasErrors, authTokenResponse.hasErrors) &&
        Objects.equals(this.errorCodeList, authTokenResponse.errorCodeList) &&
        Objects.equals(this.errorTextList, authTokenResponse.errorTextList);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal responses hash alike; adding to a list
    // afterwards changes the hash.
    return Objects.hash(token, expiration, hasErrors, errorCodeList, errorTextList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthTokenResponse {\n");
    
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    expiration: ").append(toIndentedString(expiration)).append("\n");
    sb.append("    hasErrors: ").append(toIndentedString(hasErrors)).append("\n");
    sb.append("    errorCodeList: ").append(toIndentedString(errorCodeList)).append("\n");
    sb.append("    errorTextList: ").append(toIndentedString(errorTextList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null; other values gain four spaces after each line break, so
    // multi-line values stay indented under their field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
