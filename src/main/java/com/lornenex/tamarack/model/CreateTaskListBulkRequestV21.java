/*
 * Holds a list of tasklist create requests under the JSON key "requests" for Gson. The fluent
 * requests method and setRequests both store the caller's list reference. equals, hashCode and
 * toString all derive from that one field.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Several tasklists to create.
 */
public class CreateTaskListBulkRequestV21 {
  /**
   * Starts as null, so a wrapper built without requests or setRequests carries no list and equals
   * any other such wrapper.
   */
  @SerializedName("requests")
  private List<CreateTaskListRequestV21> requests = null;

  /**
   * Assigns the list and returns this, so the call can be chained right after construction.
   */
  public CreateTaskListBulkRequestV21 requests(List<CreateTaskListRequestV21> requests) {
    this.requests = requests;
    return this;
  }

   /**
   * Get requests
   * @return requests
  **/
  @Schema(description = "")
  public List<CreateTaskListRequestV21> getRequests() {
    return requests;
  }

  public void setRequests(List<CreateTaskListRequestV21> requests) {
    this.requests = requests;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskListBulkRequestV21 createTaskListBulkRequestV21 = (CreateTaskListBulkRequestV21) o;
    // List equality compares elements in order, so the same requests in a different order make two
    // wrappers unequal.
    return Objects.equals(this.requests, createTaskListBulkRequestV21.requests);
  }

  @Override
  public int hashCode() {
    return Objects.hash(requests);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTaskListBulkRequestV21 {\n");
    
    sb.append("    requests: ").append(toIndentedString(requests)).append("\n");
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
    // Adds four spaces after every newline, so a list whose toString spans lines stays under the
    // "requests:" label; a null list prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
