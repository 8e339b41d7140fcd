package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The unread alerts and chats.
 */
public class UnreadCounts {
  @SerializedName("alerts")
  private Integer alerts = null;

  @SerializedName("chats")
  private Integer chats = null;

  public UnreadCounts alerts(Integer alerts) {
    this.alerts = alerts;
    return this;
  }

   /**
   * Get alerts
   * @return alerts
  **/
  @Schema(description = "")
  public Integer getAlerts() {
    return alerts;
  }

  public void setAlerts(Integer alerts) {
    this.alerts = alerts;
  }

  public UnreadCounts chats(Integer chats) {
    this.chats = chats;
    return this;
  }

   /**
   * Get chats
   * @return chats
  **/
  @Schema(description = "")
  public Integer getChats() {
    return chats;
  }

  public void setChats(Integer chats) {
    this.chats = chats;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UnreadCounts unreadCounts = (UnreadCounts) o;
    return Objects.equals(this.alerts, unreadCounts.alerts) &&
        Objects.equals(this.chats, unreadCounts.chats);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alerts, chats);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnreadCounts {\n");
    
    sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
    sb.append("    chats: ").append(toIndentedString(chats)).append("\n");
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
