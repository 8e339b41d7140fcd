/*
 * Holds one facility's configuration as eleven optional values, ten strings plus a GeoLocation,
 * each mapped to its JSON key by Gson through the SerializedName annotations. Callers fill it with
 * either the void setters or the same-named fluent methods that return this for chaining, and each
 * getter returns the stored value unchanged. equals, hashCode and toString all read the same
 * eleven fields, so a field added later must be added to all three to keep equal objects hashing
 * alike and printing fully.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The configuration of a facility.
 */
public class FacilityConfig {
  /**
   * Each field starts as null, so a value that is absent from the JSON or never set stays null and
   * prints as "null" in toString.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("locationType")
  private String locationType = null;

  @SerializedName("address1")
  private String address1 = null;

  @SerializedName("address2")
  private String address2 = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("country")
  private String country = null;

  @SerializedName("area")
  private String area = null;

  /**
   * The nested position is held by reference, so changing the GeoLocation after passing it in also
   * changes what this object compares, hashes and prints.
   */
  @SerializedName("location")
  private GeoLocation location = null;

  /**
   * Sets the field and returns this object so calls can chain; for example new
   * FacilityConfig().id("a").name("b") leaves both fields set on one instance, and the other
   * fluent methods below work the same way.
   */
  public FacilityConfig id(String id) {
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

  public FacilityConfig name(String name) {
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

  public FacilityConfig locationType(String locationType) {
    this.locationType = locationType;
    return this;
  }

   /**
   * Get locationType
   * @return locationType
  **/
  @Schema(description = "")
  public String getLocationType() {
    return locationType;
  }

  public void setLocationType(String locationType) {
    this.locationType = locationType;
  }

  public FacilityConfig address1(String address1) {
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

  public FacilityConfig address2(String address2) {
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

  public FacilityConfig postalCode(String postalCode) {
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

  public FacilityConfig city(String city) {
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

  public FacilityConfig state(String state) {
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

  public FacilityConfig country(String country) {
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

  public FacilityConfig area(String area) {
    this.area = area;
    return this;
  }

   /**
   * Get area
   * @return area
  **/
  @Schema(description = "")
  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public FacilityConfig location(GeoLocation location) {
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


  /**
   * Two configs are equal only when they have the same runtime class and every field matches
   * through Objects.equals, which counts two nulls as equal; the location is compared with
   * GeoLocation.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check, rather than instanceof, means a subclass instance never equals a plain
    // FacilityConfig, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FacilityConfig facilityConfig = (FacilityConfig) o;
    return Objects.equals(this.id, facilityConfig.id) &&
        Objects.equals(this.name, facilityConfig.name) &&
        Objects.equals(this.locationType, facilityConfig.locationType) &&
        Objects.equals(this.address1, facilityConfig.address1) &&
        Objects.equals(this.address2, facilityConfig.address2) &&
        Objects.equals(this.postalCode, facilityConfig.postalCode) &&
        Objects.equals(this.city, facilityConfig.city) &&
        Objects.equals(this.state, facilityConfig.state) &&
        Objects.equals(this.country, facilityConfig.country) &&
        Objects.equals(this.area, facilityConfig.area) &&
        Objects.equals(this.location, facilityConfig.location);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in declaration order, so equal configs give
    // equal hash codes.
    return Objects.hash(id, name, locationType, address1, address2, postalCode, city, state, country, area, location);
  }


  /**
   * Builds a multi-line dump with one four-space-indented line per field; the nested location is
   * printed through its own toString and then re-indented.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FacilityConfig {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    locationType: ").append(toIndentedString(locationType)).append("\n");
    sb.append("    address1: ").append(toIndentedString(address1)).append("\n");
    sb.append("    address2: ").append(toIndentedString(address2)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    area: ").append(toIndentedString(area)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
    // Adds four spaces after each newline so a nested object's lines sit under its field label;
    // for example "class GeoLocation {\n    latitude: 1.0\n}" becomes "class GeoLocation {\n
    // latitude: 1.0\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
