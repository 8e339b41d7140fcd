/*
 * Carries an asset's id, external id and name, which Gson maps under the keys id, externalId and
 * name. Each field has a chaining method that returns this and a plain setter. Equals, hashCode
 * and toString all cover the three fields in the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The asset (facility) of a person.
 */
public class AssetInformation {
  /**
   * All three fields start null, and a JSON payload missing a key leaves its field null.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Returns this, e.g. new AssetInformation().id(a).name(b) sets two fields in one expression.
   */
  public AssetInformation id(String id) {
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

  public AssetInformation externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public AssetInformation name(String name) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetInformation assetInformation = (AssetInformation) o;
    // Two records are equal only when id, externalId and name all match, with two nulls counting
    // as a match.
    return Objects.equals(this.id, assetInformation.id) &&
        Objects.equals(this.externalId, assetInformation.externalId) &&
        Objects.equals(this.name, assetInformation.name);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal records hash alike.
    return Objects.hash(id, externalId, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetInformation {\n");
    
    // Null fields print as the word null, not as an empty value.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
