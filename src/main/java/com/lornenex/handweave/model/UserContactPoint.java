/*
 * Pairs a type label with a value as two JSON-named string properties. It has fluent and bean
 * setters and value equality over both.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An email address or phone number of a user, with its type.
 */
public class UserContactPoint {
  /**
   * A free-form string; nothing here restricts which labels are allowed.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Returns this so calls chain, e.g. new UserContactPoint().type(t).value(v).
   */
  public UserContactPoint type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public UserContactPoint value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Both fields take part and null matches null, so two blank points are equal.
    UserContactPoint userContactPoint = (UserContactPoint) o;
    return Objects.equals(this.type, userContactPoint.type) &&
        Objects.equals(this.value, userContactPoint.value);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal points hash alike.
    return Objects.hash(type, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // User prints its contact lists through this method, and each line after the first gets extra
    // indent there.
    sb.append("class UserContactPoint {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
