/*
 * Asks for access to a list of services, each named by a ServicesEnum constant. Its adapter writes
 * and reads each constant as plain text. The list is kept as the exact reference passed in and is
 * null until set. equals and hashCode depend on the list's contents, so changing the list after
 * the request is placed in a hash-based collection changes its hash.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Asks for access to services.
 */
public class ServiceAccessRequest {
  /**
   * Gets or Sets ServicesEnum
   */
  @JsonAdapter(ServicesEnum.Adapter.class)
  public enum ServicesEnum {
    TRANSLATE("TRANSLATE");

    private String value;

    ServicesEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Exact, case-sensitive lookup over values(). An unknown or null text returns null, so a JSON
     * list can hold null entries.
     */
    public static ServicesEnum fromValue(String text) {
      for (ServicesEnum b : ServicesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ServicesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServicesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServicesEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a string or number token as text and maps it through fromValue.
        String value = jsonReader.nextString();
        return ServicesEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("services")
  private List<ServicesEnum> services = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * request. Returns this for chaining.
   */
  public ServiceAccessRequest services(List<ServicesEnum> services) {
    this.services = services;
    return this;
  }

   /**
   * Get services
   * @return services
  **/
  @Schema(description = "")
  public List<ServicesEnum> getServices() {
    return services;
  }

  public void setServices(List<ServicesEnum> services) {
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
    ServiceAccessRequest serviceAccessRequest = (ServiceAccessRequest) o;
    // List equality runs element by element in order. [TRANSLATE] equals [TRANSLATE], but a null
    // list never equals an empty one.
    return Objects.equals(this.services, serviceAccessRequest.services);
  }

  @Override
  public int hashCode() {
    return Objects.hash(services);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceAccessRequest {\n");
    
    // A list of these constants prints as [TRANSLATE], because each constant's toString returns
    // its value text.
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
