/*
 * Holds a rectangular range as four Integer bounds plus a type string and a SpatialReference,
 * mapped to JSON keys of the same names by Gson. ConfigurationResponse refers to it as
 * CustomerExtent. Every value is a nullable wrapper that stays null when absent, and nothing here
 * checks the bounds against each other, so a minimum larger than its maximum is stored as given.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CustomerExtent {

	/**
	 * Kept as free text; no set of allowed values is enforced here.
	 */
	@SerializedName("type")
	private String type = null;

	/**
	 * An Integer, so a JSON number with a fractional part cannot be held exactly here, and an
	 * absent key leaves null. Unboxing a null bound into an int throws NullPointerException.
	 */
	@SerializedName("xmin")
	private Integer xmin = null;

	@SerializedName("ymin")
	private Integer ymin = null;

	@SerializedName("xmax")
	private Integer xmax = null;

	@SerializedName("ymax")
	private Integer ymax = null;

	@SerializedName("spatialReference")
	private SpatialReference spatialReference = null;

	public CustomerExtent type(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Get type
	 * @return type
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Chains with the other bound setters, for example new
	 * CustomerExtent().xmin(0).ymin(0).xmax(100).ymax(50), which gives a range 100 wide and 50
	 * tall.
	 */
	public CustomerExtent xmin(Integer xmin) {
		this.xmin = xmin;
		return this;
	}

	/**
	 * Get xmin
	 * @return xmin
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getXmin() {
		return xmin;
	}

	public void setXmin(Integer xmin) {
		this.xmin = xmin;
	}

	public CustomerExtent ymin(Integer ymin) {
		this.ymin = ymin;
		return this;
	}

	/**
	 * Get ymin
	 * @return ymin
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getYmin() {
		return ymin;
	}

	public void setYmin(Integer ymin) {
		this.ymin = ymin;
	}

	public CustomerExtent xmax(Integer xmax) {
		this.xmax = xmax;
		return this;
	}

	/**
	 * Get xmax
	 * @return xmax
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getXmax() {
		return xmax;
	}

	public void setXmax(Integer xmax) {
		this.xmax = xmax;
	}

	public CustomerExtent ymax(Integer ymax) {
		this.ymax = ymax;
		return this;
	}

	/**
	 * Get ymax
	 * @return ymax
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getYmax() {
		return ymax;
	}

	public void setYmax(Integer ymax) {
		this.ymax = ymax;
	}

	public CustomerExtent spatialReference(SpatialReference spatialReference) {
		this.spatialReference = spatialReference;
		return this;
	}

	/**
	 * Get spatialReference
	 * @return spatialReference
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public SpatialReference getSpatialReference() {
		return spatialReference;
	}

	public void setSpatialReference(SpatialReference spatialReference) {
		this.spatialReference = spatialReference;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CustomerExtent customerExtent = (CustomerExtent) o;
		// Integer values are compared with equals rather than by reference, so two separately
		// boxed values of 1000 match even though == on those Integer objects would be false.
		return Objects.equals(this.type, customerExtent.type) &&
				Objects.equals(this.xmin, customerExtent.xmin) &&
				Objects.equals(this.ymin, customerExtent.ymin) &&
				Objects.equals(this.xmax, customerExtent.xmax) &&
				Objects.equals(this.ymax, customerExtent.ymax) &&
				Objects.equals(this.spatialReference, customerExtent.spatialReference);
	}

	@Override
	public int hashCode() {
		// Combines the same six fields that equals compares, keeping equal extents at equal
		// hashes.
		return Objects.hash(type, xmin, ymin, xmax, ymax, spatialReference);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CustomerExtent {\n");

		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    xmin: ").append(toIndentedString(xmin)).append("\n");
		sb.append("    ymin: ").append(toIndentedString(ymin)).append("\n");
		sb.append("    xmax: ").append(toIndentedString(xmax)).append("\n");
		sb.append("    ymax: ").append(toIndentedString(ymax)).append("\n");
		sb.append("    spatialReference: ").append(toIndentedString(spatialReference)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A missing bound prints as null, so toString works on a partly filled extent.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
