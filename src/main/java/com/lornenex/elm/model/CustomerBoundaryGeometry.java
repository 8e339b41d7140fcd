/*
 * Carries a boundary shape as a nested list of Float values plus a SpatialReference, mapped to the
 * JSON keys rings and spatialReference by Gson. ConfigurationResponse holds it under
 * CustomerBoundaryGeometry. Rings can be set whole or appended one at a time, and equals and
 * hashCode cover both fields.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomerBoundaryGeometry {

	/**
	 * Three list levels: the outer list holds the rings, each ring is a list of entries, and each
	 * entry is a list of Float values. It stays null until it is set or a ring is added.
	 */
	@SerializedName("rings")
	private List<List<List<Float>>> rings = null;

	@SerializedName("spatialReference")
	private SpatialReference spatialReference = null;

	public CustomerBoundaryGeometry rings(List<List<List<Float>>> rings) {
		this.rings = rings;
		return this;
	}

	/**
	 * The outer list is created on first call. Each call appends one whole ring, so two calls give
	 * a list of size 2 whose ring order matches the call order.
	 */
	public CustomerBoundaryGeometry addRingsItem(List<List<Float>> ringsItem) {
		if (this.rings == null) {
			this.rings = new ArrayList<>();
		}
		this.rings.add(ringsItem);
		return this;
	}

	/**
	 * Get rings
	 * @return rings
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<List<List<Float>>> getRings() {
		return rings;
	}

	public void setRings(List<List<List<Float>>> rings) {
		this.rings = rings;
	}

	public CustomerBoundaryGeometry spatialReference(SpatialReference spatialReference) {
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
		CustomerBoundaryGeometry customerBoundaryGeometry = (CustomerBoundaryGeometry) o;
		// The nested lists compare element by element through Float.equals. So NaN equals NaN
		// here, and 0.0f does not equal -0.0f, unlike the == operator on floats.
		return Objects.equals(this.rings, customerBoundaryGeometry.rings) &&
				Objects.equals(this.spatialReference, customerBoundaryGeometry.spatialReference);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rings, spatialReference);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CustomerBoundaryGeometry {\n");

		sb.append("    rings: ").append(toIndentedString(rings)).append("\n");
		sb.append("    spatialReference: ").append(toIndentedString(spatialReference)).append("\n");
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
