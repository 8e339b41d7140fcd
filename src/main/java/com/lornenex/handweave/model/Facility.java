/*
 * A record of an id, a name, two address lines, city, state, postal code, country and a
 * GeoLocation, with its JSON keys for Gson given by @SerializedName. Each of the nine fields can
 * be set through a plain setter or through a same-named method that returns this, so values chain
 * as new Facility().id("a").name("b"). Two facilities are equal when every field is equal, nulls
 * matching nulls, and hashCode and toString cover the same nine fields in the same order.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A facility.
 */
public class Facility {
  /**
   * Every field starts as null, so a field never set stays null; getters, equals, hashCode and
   * toString all accept that.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("address1")
  private String address1 = null;

  @SerializedName("address2")
  private String address2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("country")
  private String country = null;

  @SerializedName("location")
  private GeoLocation location = null;

  /**
   * Stores the value and returns this same object so calls chain; setId below does the same
   * without returning.
   */
  public Facility id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Facility name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Facility address1(String address1) {
    this.address1 = address1;
    return this;
  }

   /**
   * Get address1
   * @return address1
  **/
  @Schema(description = "")
  public String getAddress1() {
    return address1;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public Facility address2(String address2) {
    this.address2 = address2;
    return this;
  }

   /**
   * Get address2
   * @return address2
  **/
  @Schema(description = "")
  public String getAddress2() {
    return address2;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  public Facility city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Get city
   * @return city
  **/
  @Schema(description = "")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public Facility state(String state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public Facility postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

   /**
   * Get postalCode
   * @return postalCode
  **/
  @Schema(description = "")
  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public Facility country(String country) {
    this.country = country;
    return this;
  }

   /**
   * Get country
   * @return country
  **/
  @Schema(description = "")
  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public Facility location(GeoLocation location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @Schema(description = "")
  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The getClass check above ensures o is exactly a Facility here, so the cast cannot fail and
    // subclass instances never reach it.
    Facility facility = (Facility) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal, so a facility
    // with only an id set equals another with the same id and nothing else; location goes through
    // GeoLocation's own equals.
    return Objects.equals(this.id, facility.id) &&
        Objects.equals(this.name, facility.name) &&
        Objects.equals(this.address1, facility.address1) &&
        Objects.equals(this.address2, facility.address2) &&
        Objects.equals(this.city, facility.city) &&
        Objects.equals(this.state, facility.state) &&
        Objects.equals(this.postalCode, facility.postalCode) &&
        Objects.equals(this.country, facility.country) &&
        Objects.equals(this.location, facility.location);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal facilities get equal hash codes;
    // null fields contribute 0.
    return Objects.hash(id, name, address1, address2, city, state, postalCode, country, location);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Facility {\n");
    
    // Each value passes through toIndentedString, so a null prints as null and a multi-line nested
    // value is indented under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    address1: ").append(toIndentedString(address1)).append("\n");
    sb.append("    address2: ").append(toIndentedString(address2)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text null instead of a call on it.
    if (o == null) {
      return "null";
    }
    // E.g. "a\nb" becomes "a\n    b", matching the four-space indent of the field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
