/*
 * Holds a user's identity as three nullable fields (id, username and an authenticated flag), which
 * Gson maps to and from JSON under their @SerializedName keys. Each field can be set through a
 * chaining method that returns this or through a plain setter. equals, hashCode and toString all
 * read the same three fields, so two instances with equal values compare equal and hash alike.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The identity of a user.
 */
public class Identity {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("isAuthenticated")
  private Boolean isAuthenticated = null;

  /**
   * Returns this so that calls can chain, e.g. new
   * Identity().id(7).username("ann").isAuthenticated(true).
   */
  public Identity id(Integer id) {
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

  public Identity username(String username) {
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

  /**
   * The flag is a boxed Boolean, so null means unset, and equals treats null as different from
   * false.
   */
  public Identity isAuthenticated(Boolean isAuthenticated) {
    this.isAuthenticated = isAuthenticated;
    return this;
  }

   /**
   * Get isAuthenticated
   * @return isAuthenticated
  **/
  @Schema(description = "")
  public Boolean isAuthenticated() {
    return isAuthenticated;
  }

  public void setAuthenticated(Boolean isAuthenticated) {
    this.isAuthenticated = isAuthenticated;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an Identity even
   * when its field values match. Objects.equals counts two null fields as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Identity identity = (Identity) o;
    return Objects.equals(this.id, identity.id) &&
        Objects.equals(this.username, identity.username) &&
        Objects.equals(this.isAuthenticated, identity.isAuthenticated);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, username, isAuthenticated);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Identity {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    isAuthenticated: ").append(toIndentedString(isAuthenticated)).append("\n");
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
