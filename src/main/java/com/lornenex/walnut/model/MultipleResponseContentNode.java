/*
 * Wraps a list of ContentNode read from or written to the JSON key data, for responses that carry
 * several nodes. The single field drives equals, hashCode and toString alike.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Template for multiple response type
 */
public class MultipleResponseContentNode {
  /**
   * Stays null when the data key is absent, while an empty array gives an empty list, so null and
   * empty mean different things here.
   */
  @SerializedName("data")
  private List<ContentNode> data = null;

  public MultipleResponseContentNode data(List<ContentNode> data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<ContentNode> getData() {
    return data;
  }

  public void setData(List<ContentNode> data) {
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
    MultipleResponseContentNode multipleResponseContentNode = (MultipleResponseContentNode) o;
    // Item order counts, since List.equals compares element by element; the same nodes in another
    // order are not equal.
    return Objects.equals(this.data, multipleResponseContentNode.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MultipleResponseContentNode {\n");
    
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
