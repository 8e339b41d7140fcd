/*
 * Carries the remote command returned from a send operation, on top of the fields inherited from
 * ModelApiResponse; Gson maps the JSON key "command" onto the field. The fluent setter returns
 * this so calls can be chained, and equals, hashCode and toString each combine the command with
 * the parent class's own result.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A response from sending a remote command.
 */
public class SendRemoteCommandResponse extends ModelApiResponse {
  @SerializedName("command")
  private RemoteCommand command = null;

  public SendRemoteCommandResponse command(RemoteCommand command) {
    this.command = command;
    return this;
  }

   /**
   * Get command
   * @return command
  **/
  @Schema(description = "")
  public RemoteCommand getCommand() {
    return command;
  }

  public void setCommand(RemoteCommand command) {
    this.command = command;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendRemoteCommandResponse sendRemoteCommandResponse = (SendRemoteCommandResponse) o;
    // Both the command and the inherited state must match, and the getClass check above means an
    // object of the parent type never equals this one.
    return Objects.equals(this.command, sendRemoteCommandResponse.command) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(command, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendRemoteCommandResponse {\n");
    // The parent's text comes first, with its later lines indented so that the nested block stays
    // aligned inside this one.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    command: ").append(toIndentedString(command)).append("\n");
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
