/*
 * Holds one chat user's id, first name, last name and display name as strings, which Gson maps to
 * and from the JSON keys named in each field's SerializedName annotation. Each field can be set
 * through a fluent method that returns the same object for chaining, or through a plain setter,
 * and read through a getter. Equality, hashing and the text form all cover the same four fields,
 * so two users match only when every field matches, nulls included.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A chat user.
 */
public class ChatUser {
  @SerializedName("id")
  private String id = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Returns this instance rather than a copy, so a chain such as new
   * ChatUser().id("u1").displayName("Ann") fills one object step by step.
   */
  public ChatUser id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ChatUser firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @Schema(description = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public ChatUser lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @Schema(description = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public ChatUser displayName(String displayName) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because the exact runtime classes are compared, an instance of a subclass never equals a
    // plain ChatUser, even when every field value is the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChatUser chatUser = (ChatUser) o;
    return Objects.equals(this.id, chatUser.id) &&
        Objects.equals(this.firstName, chatUser.firstName) &&
        Objects.equals(this.lastName, chatUser.lastName) &&
        Objects.equals(this.displayName, chatUser.displayName);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal users hash alike; changing a field while the
    // object is held in a hash set or map changes its hash.
    return Objects.hash(id, firstName, lastName, displayName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChatUser {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
