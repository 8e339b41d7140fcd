/*
 * Holds per-platform bundle data for a user; only the android entry exists, so equality, hashing
 * and printing all reduce to that one field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The bundles of a user, per platform.
 */
public class UserBundle {
  /**
   * Null when the JSON has no android key; getAndroid then returns null and toString prints null.
   */
  @SerializedName("android")
  private PlatformBundle android = null;

  public UserBundle android(PlatformBundle android) {
    this.android = android;
    return this;
  }

   /**
   * Get android
   * @return android
  **/
  @Schema(description = "")
  public PlatformBundle getAndroid() {
    return android;
  }

  public void setAndroid(PlatformBundle android) {
    this.android = android;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserBundle userBundle = (UserBundle) o;
    // Two bundles are equal when their android values are both null or equal by PlatformBundle's
    // own equals.
    return Objects.equals(this.android, userBundle.android);
  }

  @Override
  public int hashCode() {
    return Objects.hash(android);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserBundle {\n");
    
    sb.append("    android: ").append(toIndentedString(android)).append("\n");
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
    // Moves each following line of the nested PlatformBundle text four spaces right so it nests
    // under the android key.
    return o.toString().replace("\n", "\n    ");
  }

}
