package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Changes to received alerts.
 */
public class UpdateAlertsReceivedRequest {
  @SerializedName("updates")
  private List<AlertReceivedUpdate> updates = null;

  public UpdateAlertsReceivedRequest updates(List<AlertReceivedUpdate> updates) {
    this.updates = updates;
    return this;
  }

  public UpdateAlertsReceivedRequest addUpdatesItem(AlertReceivedUpdate updatesItem) {
    if (this.updates == null) {
      this.updates = new ArrayList<>();
    }
    this.updates.add(updatesItem);
    return this;
  }

   /**
   * Get updates
   * @return updates
  **/
  @Schema(description = "")
  public List<AlertReceivedUpdate> getUpdates() {
    return updates;
  }

  public void setUpdates(List<AlertReceivedUpdate> updates) {
    this.updates = updates;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateAlertsReceivedRequest updateAlertsReceivedRequest = (UpdateAlertsReceivedRequest) o;
    return Objects.equals(this.updates, updateAlertsReceivedRequest.updates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(updates);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateAlertsReceivedRequest {\n");
    
    sb.append("    updates: ").append(toIndentedString(updates)).append("\n");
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
