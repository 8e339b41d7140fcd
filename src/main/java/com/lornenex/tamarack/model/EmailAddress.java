/*
 * Wraps one email address string under the JSON key "address" for Gson. It offers a fluent method,
 * a getter and a setter. Equality, hashing and the debug string depend only on that string.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * An email address.
 */
public class EmailAddress {
  /**
   * No format check is made: any string, including an empty one or null, is stored as given.
   */
  @SerializedName("address")
  private String address = null;

  /**
   * Assigns the address and returns this for chaining.
   */
  public EmailAddress address(String address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @Schema(description = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmailAddress emailAddress = (EmailAddress) o;
    // Compares the strings exactly, so addresses that differ only in letter case are unequal.
    return Objects.equals(this.address, emailAddress.address);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares.
    return Objects.hash(address);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmailAddress {\n");
    
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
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
