/*
 * Carries a list of user ids, as strings, under the JSON key userIds. The list is kept by
 * reference, and equals, hashCode and toString all read only that list.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Users to remove from a chat channel.
 */
public class RemoveChatUsersFromChannelRequest {
  @SerializedName("userIds")
  private List<String> userIds = null;

  /**
   * Stores the caller's list without copying and returns this, so adding ids to that list
   * afterwards also changes this request.
   */
  public RemoveChatUsersFromChannelRequest userIds(List<String> userIds) {
    this.userIds = userIds;
    return this;
  }

   /**
   * Get userIds
   * @return userIds
  **/
  @Schema(description = "")
  public List<String> getUserIds() {
    return userIds;
  }

  public void setUserIds(List<String> userIds) {
    this.userIds = userIds;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoveChatUsersFromChannelRequest removeChatUsersFromChannelRequest = (RemoveChatUsersFromChannelRequest) o;
    // Equal only when both lists hold the same ids in the same order; an empty list and null are
    // not equal.
    return Objects.equals(this.userIds, removeChatUsersFromChannelRequest.userIds);
  }

  @Override
  public int hashCode() {
    // Follows the list's element hashes, so it changes if the list is edited after the request is
    // used as a map key.
    return Objects.hash(userIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoveChatUsersFromChannelRequest {\n");
    
    sb.append("    userIds: ").append(toIndentedString(userIds)).append("\n");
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
