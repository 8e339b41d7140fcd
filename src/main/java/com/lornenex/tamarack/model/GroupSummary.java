/*
 * Carries a numeric id, a string externalId, a name and a Boolean isLink, each nullable and mapped
 * by Gson to a JSON key of the same name. Values are set through chaining methods, setters or
 * Gson. equals, hashCode and toString all read the four fields in declaration order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A group.
 */
public class GroupSummary {
  /**
   * A boxed Integer, so an absent id stays null instead of defaulting to 0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("isLink")
  private Boolean isLink = null;

  public GroupSummary id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public GroupSummary externalId(String externalId) {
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

  public GroupSummary name(String name) {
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

  /**
   * Fluent writer that overloads the getter isLink(); the plain setter is named setLink, but the
   * JSON key stays "isLink" because Gson binds the field.
   */
  public GroupSummary isLink(Boolean isLink) {
    this.isLink = isLink;
    return this;
  }

   /**
   * Get isLink
   * @return isLink
  **/
  @Schema(description = "")
  public Boolean isLink() {
    return isLink;
  }

  public void setLink(Boolean isLink) {
    this.isLink = isLink;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupSummary groupSummary = (GroupSummary) o;
    // Ids are compared with Integer.equals, not ==, so two separately boxed values of 1000 still
    // match; a null matches only another null.
    return Objects.equals(this.id, groupSummary.id) &&
        Objects.equals(this.externalId, groupSummary.externalId) &&
        Objects.equals(this.name, groupSummary.name) &&
        Objects.equals(this.isLink, groupSummary.isLink);
  }

  @Override
  public int hashCode() {
    // Combines the four field hashes in declaration order, consistent with equals.
    return Objects.hash(id, externalId, name, isLink);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupSummary {\n");
    
    // With id 3 and isLink null, this prints "    id: 3" and "    isLink: null".
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isLink: ").append(toIndentedString(isLink)).append("\n");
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
