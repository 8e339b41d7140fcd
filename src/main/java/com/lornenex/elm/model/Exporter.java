/*
 * Holds an export service URL and a scale flag, read from and written to the JSON keys
 * ExportServiceUrl and PreserveScale by Gson. ConfigurationResponse carries it as its exporter.
 * Both values may be null, and equals, hashCode and toString cover both.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Exporter {
	@SerializedName("ExportServiceUrl")
	private String exportServiceUrl = null;

	/**
	 * A Boolean wrapper rather than a primitive, so it can also be null when the key is absent.
	 */
	@SerializedName("PreserveScale")
	private Boolean preserveScale = null;

	public Exporter exportServiceUrl(String exportServiceUrl) {
		this.exportServiceUrl = exportServiceUrl;
		return this;
	}

	/**
	 * Get exportServiceUrl
	 * @return exportServiceUrl
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getExportServiceUrl() {
		return exportServiceUrl;
	}

	public void setExportServiceUrl(String exportServiceUrl) {
		this.exportServiceUrl = exportServiceUrl;
	}

	public Exporter preserveScale(Boolean preserveScale) {
		this.preserveScale = preserveScale;
		return this;
	}

	/**
	 * Get preserveScale
	 * @return preserveScale
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isPreserveScale() {
		// May return null. Writing if (exporter.isPreserveScale()) unboxes it and throws
		// NullPointerException when the flag was never set.
		return preserveScale;
	}

	public void setPreserveScale(Boolean preserveScale) {
		this.preserveScale = preserveScale;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Exporter exporter = (Exporter) o;
		// Boolean.TRUE matches only another true and null matches only null, so an unset flag is
		// not equal to false.
		return Objects.equals(this.exportServiceUrl, exporter.exportServiceUrl) &&
				Objects.equals(this.preserveScale, exporter.preserveScale);
	}

	@Override
	public int hashCode() {
		return Objects.hash(exportServiceUrl, preserveScale);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Exporter {\n");

		sb.append("    exportServiceUrl: ").append(toIndentedString(exportServiceUrl)).append("\n");
		sb.append("    preserveScale: ").append(toIndentedString(preserveScale)).append("\n");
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
