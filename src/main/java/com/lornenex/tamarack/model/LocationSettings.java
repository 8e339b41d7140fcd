/*
 * Describes where an alert applies: a nullable point (a LatLng) and a nullable list of Facility
 * entries, which Gson maps under the keys point and facilities. Both are stored by reference.
 * equals and hashCode rely on LatLng's value comparison and on ordered List equality.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The location of an alert: a point and facilities.
 */
public class LocationSettings {
  @SerializedName("point")
  private LatLng point = null;

  @SerializedName("facilities")
  private List<Facility> facilities = null;

  public LocationSettings point(LatLng point) {
    this.point = point;
    return this;
  }

   /**
   * Get point
   * @return point
  **/
  @Schema(description = "")
  public LatLng getPoint() {
    return point;
  }

  public void setPoint(LatLng point) {
    this.point = point;
  }

  public LocationSettings facilities(List<Facility> facilities) {
    this.facilities = facilities;
    return this;
  }

   /**
   * Get facilities
   * @return facilities
  **/
  @Schema(description = "")
  public List<Facility> getFacilities() {
    return facilities;
  }

  public void setFacilities(List<Facility> facilities) {
    this.facilities = facilities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationSettings locationSettings = (LocationSettings) o;
    // Both parts must match: the same point coordinates and the same facilities in the same order.
    // Swapping two facilities makes the settings unequal.
    return Objects.equals(this.point, locationSettings.point) &&
        Objects.equals(this.facilities, locationSettings.facilities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(point, facilities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationSettings {\n");
    
    // A nested LatLng prints over several lines, so toIndentedString adds four spaces after each
    // newline. For example, its "    lat: 1.0" line becomes "        lat: 1.0".
    sb.append("    point: ").append(toIndentedString(point)).append("\n");
    sb.append("    facilities: ").append(toIndentedString(facilities)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null point or a null facilities list prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
