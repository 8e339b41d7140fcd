/*
 * Pairs an alert id with a hide flag as nullable JSON properties, with value equality and a
 * readable form over both.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A change to one received alert.
 */
public class AlertReceivedUpdate {
  @SerializedName("id")
  private Integer id = null;

  /**
   * A boxed Boolean: null when unset or absent, which is separate from true and false.
   */
  @SerializedName("hide")
  private Boolean hide = null;

  public AlertReceivedUpdate id(Integer id) {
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

  /**
   * Returns this for chaining, e.g. new AlertReceivedUpdate().id(7).hide(true).
   */
  public AlertReceivedUpdate hide(Boolean hide) {
    this.hide = hide;
    return this;
  }

   /**
   * Get hide
   * @return hide
  **/
  @Schema(description = "")
  public Boolean isHide() {
    // Returns the boxed value, which may be null; using it directly in a condition unboxes it and
    // then throws NullPointerException.
    return hide;
  }

  public void setHide(Boolean hide) {
    this.hide = hide;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertReceivedUpdate alertReceivedUpdate = (AlertReceivedUpdate) o;
    // Both fields must match, and null equals null, so two unset updates compare equal.
    return Objects.equals(this.id, alertReceivedUpdate.id) &&
        Objects.equals(this.hide, alertReceivedUpdate.hide);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals.
    return Objects.hash(id, hide);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertReceivedUpdate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    hide: ").append(toIndentedString(hide)).append("\n");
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
