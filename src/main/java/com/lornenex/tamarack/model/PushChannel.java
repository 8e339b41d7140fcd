/*
 * Holds one nullable flag, send, bound by Gson under the key send, with equality and hashing built
 * on that flag alone.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The push channel.
 */
public class PushChannel {
  /**
   * Three states: true, false, and null when unset or absent; code doing if (channel.isSend())
   * throws NullPointerException on null, so Boolean.TRUE.equals(channel.isSend()) reads null as
   * false.
   */
  @SerializedName("send")
  private Boolean send = null;

  public PushChannel send(Boolean send) {
    this.send = send;
    return this;
  }

   /**
   * Get send
   * @return send
  **/
  @Schema(description = "")
  public Boolean isSend() {
    return send;
  }

  public void setSend(Boolean send) {
    this.send = send;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PushChannel pushChannel = (PushChannel) o;
    // null and false are different values here, so an unset channel is not equal to one with send
    // set to false.
    return Objects.equals(this.send, pushChannel.send);
  }

  @Override
  public int hashCode() {
    return Objects.hash(send);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PushChannel {\n");
    
    sb.append("    send: ").append(toIndentedString(send)).append("\n");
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
