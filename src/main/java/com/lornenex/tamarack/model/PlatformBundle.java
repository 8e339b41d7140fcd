/*
 * Pairs a uri string with a version string for Gson binding under the keys uri and version.
 * Neither value is parsed or checked, so any text, including null, is stored as given. Equality,
 * hashing and the debug text are all built from these two fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A bundle for one platform.
 */
public class PlatformBundle {
  @SerializedName("uri")
  private String uri = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Chainable form of setUri that returns this, e.g. new PlatformBundle().uri(u).version("2").
   */
  public PlatformBundle uri(String uri) {
    this.uri = uri;
    return this;
  }

   /**
   * Get uri
   * @return uri
  **/
  @Schema(description = "")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public PlatformBundle version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an instance of exactly PlatformBundle can match; subclass instances compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlatformBundle platformBundle = (PlatformBundle) o;
    return Objects.equals(this.uri, platformBundle.uri) &&
        Objects.equals(this.version, platformBundle.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash over both fields keeps hashCode consistent with equals, so instances work as
    // HashMap keys provided they are not mutated after insertion.
    return Objects.hash(uri, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlatformBundle {\n");
    
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
