/*
 * Wraps one ContentFileInfo under the JSON key data, the shape of a response that returns a single
 * file. Equality, hashing and printing all delegate to that object.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Template for single response type
 */
public class SingleResponseContentFileInfo {
  /**
   * Null when the data key is missing or set to null. The object is held by reference, so changes
   * made through getData show in this wrapper.
   */
  @SerializedName("data")
  private ContentFileInfo data = null;

  public SingleResponseContentFileInfo data(ContentFileInfo data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public ContentFileInfo getData() {
    return data;
  }

  public void setData(ContentFileInfo data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleResponseContentFileInfo singleResponseContentFileInfo = (SingleResponseContentFileInfo) o;
    // Equal only when the wrapped objects are equal by ContentFileInfo's own equals, or when both
    // are null.
    return Objects.equals(this.data, singleResponseContentFileInfo.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleResponseContentFileInfo {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
