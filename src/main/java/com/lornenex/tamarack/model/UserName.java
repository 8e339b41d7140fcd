/*
 * Holds a user's given and family name as two independent, nullable strings; equals, hashCode and
 * toString all use both in the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The name of a user.
 */
public class UserName {
  /**
   * No trimming or checking happens on set, so an empty string and null are different values for
   * equals.
   */
  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("familyName")
  private String familyName = null;

  /**
   * Fluent form returns this, e.g. new UserName().givenName("A").familyName("B") sets both parts
   * in one expression.
   */
  public UserName givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

   /**
   * Get givenName
   * @return givenName
  **/
  @Schema(description = "")
  public String getGivenName() {
    return givenName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public UserName familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

   /**
   * Get familyName
   * @return familyName
  **/
  @Schema(description = "")
  public String getFamilyName() {
    return familyName;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserName userName = (UserName) o;
    // Case-sensitive comparison of both parts through String.equals; a name with only givenName
    // set differs from one with both parts set.
    return Objects.equals(this.givenName, userName.givenName) &&
        Objects.equals(this.familyName, userName.familyName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(givenName, familyName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserName {\n");
    
    // A name value containing a newline would print with its later lines indented four more spaces
    // by toIndentedString.
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    familyName: ").append(toIndentedString(familyName)).append("\n");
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
