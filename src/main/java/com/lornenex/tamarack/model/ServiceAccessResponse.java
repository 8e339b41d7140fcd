/*
 * Carries a list of ServiceAccessInfo entries, which Gson reads from the JSON key services and
 * leaves null when that key is missing. equals, hashCode and toString all delegate to the list, so
 * they compare, hash or print its elements in order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The access details of the services asked for.
 */
public class ServiceAccessResponse {
  @SerializedName("services")
  private List<ServiceAccessInfo> services = null;

  /**
   * Keeps the passed list reference and returns this for chaining.
   */
  public ServiceAccessResponse services(List<ServiceAccessInfo> services) {
    this.services = services;
    return this;
  }

   /**
   * Get services
   * @return services
  **/
  @Schema(description = "")
  public List<ServiceAccessInfo> getServices() {
    return services;
  }

  public void setServices(List<ServiceAccessInfo> services) {
    this.services = services;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceAccessResponse serviceAccessResponse = (ServiceAccessResponse) o;
    // Equal only when both lists hold equal ServiceAccessInfo entries in the same order, or both
    // are null.
    return Objects.equals(this.services, serviceAccessResponse.services);
  }

  @Override
  public int hashCode() {
    return Objects.hash(services);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceAccessResponse {\n");
    
    // List.toString joins the elements' multi-line blocks. toIndentedString then shifts each
    // following line four spaces so the blocks sit under the services label.
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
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
