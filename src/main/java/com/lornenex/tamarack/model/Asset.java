/*
 * Models an asset as an external id plus a list of name/value attributes, which Gson maps under
 * the keys externalId and attributes. The list can be replaced whole through attributes or
 * setAttributes, or grown one item at a time through addAttributesItem. Equals and hashCode
 * compare both fields, the list by order and content.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An asset and its attributes.
 */
public class Asset {
  @SerializedName("externalId")
  private String externalId = null;

  /**
   * Null until a list is set or the first item is added, so callers reading it must allow for
   * null.
   */
  @SerializedName("attributes")
  private List<Attribute> attributes = null;

  public Asset externalId(String externalId) {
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

  /**
   * Keeps the caller's list reference as given, so later changes to that list show through this
   * asset.
   */
  public Asset attributes(List<Attribute> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so a fresh asset can take items without a list being set
   * first.
   */
  public Asset addAttributesItem(Attribute attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @Schema(description = "")
  public List<Attribute> getAttributes() {
    return attributes;
  }

  public void setAttributes(List<Attribute> attributes) {
    this.attributes = attributes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Asset asset = (Asset) o;
    return Objects.equals(this.externalId, asset.externalId) &&
        Objects.equals(this.attributes, asset.attributes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, attributes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Asset {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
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
