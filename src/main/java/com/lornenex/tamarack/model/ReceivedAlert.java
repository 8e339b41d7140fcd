/*
 * Extends AlertSettings with two per-user flags, isRead and isExpired, bound by Gson under those
 * key names. The inherited state is folded into equals, hashCode and toString, so two received
 * alerts match only when both flags and the superclass comparison agree.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An alert as received by the user.
 */
public class ReceivedAlert extends AlertSettings {
  @SerializedName("isRead")
  private Boolean isRead = null;

  @SerializedName("isExpired")
  private Boolean isExpired = null;

  /**
   * Overloads isRead: with an argument it sets the flag and returns this for chaining, and without
   * one it reads the flag.
   */
  public ReceivedAlert isRead(Boolean isRead) {
    this.isRead = isRead;
    return this;
  }

   /**
   * Get isRead
   * @return isRead
  **/
  @Schema(description = "")
  public Boolean isRead() {
    return isRead;
  }

  public void setRead(Boolean isRead) {
    this.isRead = isRead;
  }

  public ReceivedAlert isExpired(Boolean isExpired) {
    this.isExpired = isExpired;
    return this;
  }

   /**
   * Get isExpired
   * @return isExpired
  **/
  @Schema(description = "")
  public Boolean isExpired() {
    return isExpired;
  }

  public void setExpired(Boolean isExpired) {
    this.isExpired = isExpired;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReceivedAlert receivedAlert = (ReceivedAlert) o;
    // The flags are compared before super.equals, which runs only if both match; a null flag
    // differs from false.
    return Objects.equals(this.isRead, receivedAlert.isRead) &&
        Objects.equals(this.isExpired, receivedAlert.isExpired) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() enters as a third value, so the hash reflects both the flags and whatever
    // AlertSettings reports.
    return Objects.hash(isRead, isExpired, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReceivedAlert {\n");
    // The AlertSettings text appears first as an indented block, followed by the two flags.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    isRead: ").append(toIndentedString(isRead)).append("\n");
    sb.append("    isExpired: ").append(toIndentedString(isExpired)).append("\n");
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
