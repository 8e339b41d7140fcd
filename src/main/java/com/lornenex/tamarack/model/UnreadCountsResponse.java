package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The user's unread counts.
 */
public class UnreadCountsResponse {
  @SerializedName("unreadCounts")
  private UnreadCounts unreadCounts = null;

  public UnreadCountsResponse unreadCounts(UnreadCounts unreadCounts) {
    this.unreadCounts = unreadCounts;
    return this;
  }

   /**
   * Get unreadCounts
   * @return unreadCounts
  **/
  @Schema(description = "")
  public UnreadCounts getUnreadCounts() {
    return unreadCounts;
  }

  public void setUnreadCounts(UnreadCounts unreadCounts) {
    this.unreadCounts = unreadCounts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UnreadCountsResponse unreadCountsResponse = (UnreadCountsResponse) o;
    return Objects.equals(this.unreadCounts, unreadCountsResponse.unreadCounts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(unreadCounts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnreadCountsResponse {\n");
    
    sb.append("    unreadCounts: ").append(toIndentedString(unreadCounts)).append("\n");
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
