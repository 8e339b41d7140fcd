/*
 * Wraps one IncidentSettings value that Gson reads and writes under the key "item". It can be set
 * through a fluent method or a plain setter. Equality, hash code and text form all come from that
 * single field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One incident.
 */
public class SingleIncidentSettingsResponse {
  /**
   * Starts as null, so an instance built without setting it compares, hashes and prints as an
   * empty wrapper.
   */
  @SerializedName("item")
  private IncidentSettings item = null;

  /**
   * Assigns the field and returns this object, so calls can be chained right after construction.
   */
  public SingleIncidentSettingsResponse item(IncidentSettings item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public IncidentSettings getItem() {
    return item;
  }

  public void setItem(IncidentSettings item) {
    this.item = item;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleIncidentSettingsResponse singleIncidentSettingsResponse = (SingleIncidentSettingsResponse) o;
    return Objects.equals(this.item, singleIncidentSettingsResponse.item);
  }

  /**
   * Objects.hash(item) is 31 plus the item's hash code, so a null item gives 31; this stays
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(item);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleIncidentSettingsResponse {\n");
    
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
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
    // Example: a nested toString of "a\nb" becomes "a\n    b", so its later lines sit under the
    // four-space field indent used in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
