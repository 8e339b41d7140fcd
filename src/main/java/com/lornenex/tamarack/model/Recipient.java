/*
 * Holds one alert recipient as a mutable bean that Gson maps to and from JSON by the keys in each
 * @SerializedName: an integer id, first and last name, asset details, reached channels and a
 * response. Each property has a getter, a void setter and a same-named method that sets the value
 * and returns this, so values can be chained as new Recipient().id(5).lastName(...). The six
 * fields start null. equals, hashCode and toString all read those same six fields, and toString
 * nests child objects through toIndentedString.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A recipient of an alert and its delivery.
 */
public class Recipient {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("asset")
  private AssetInformation asset = null;

  @SerializedName("channels")
  private RecipientChannels channels = null;

  @SerializedName("response")
  private RecipientResponse response = null;

  /**
   * Fluent form of setId: stores the value, null included, and returns this object for chaining.
   */
  public Recipient id(Integer id) {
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

  public Recipient firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @Schema(description = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Recipient lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @Schema(description = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Recipient asset(AssetInformation asset) {
    this.asset = asset;
    return this;
  }

   /**
   * Get asset
   * @return asset
  **/
  @Schema(description = "")
  public AssetInformation getAsset() {
    return asset;
  }

  public void setAsset(AssetInformation asset) {
    this.asset = asset;
  }

  public Recipient channels(RecipientChannels channels) {
    this.channels = channels;
    return this;
  }

   /**
   * Get channels
   * @return channels
  **/
  @Schema(description = "")
  public RecipientChannels getChannels() {
    return channels;
  }

  public void setChannels(RecipientChannels channels) {
    this.channels = channels;
  }

  public Recipient response(RecipientResponse response) {
    this.response = response;
    return this;
  }

   /**
   * Get response
   * @return response
  **/
  @Schema(description = "")
  public RecipientResponse getResponse() {
    return response;
  }

  public void setResponse(RecipientResponse response) {
    this.response = response;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Recipient recipient = (Recipient) o;
    // Two recipients are equal only when all six fields match by Objects.equals, which treats two
    // nulls as equal and passes nested objects such as asset and channels to their own equals; the
    // getClass test above keeps subclasses from equalling this class.
    return Objects.equals(this.id, recipient.id) &&
        Objects.equals(this.firstName, recipient.firstName) &&
        Objects.equals(this.lastName, recipient.lastName) &&
        Objects.equals(this.asset, recipient.asset) &&
        Objects.equals(this.channels, recipient.channels) &&
        Objects.equals(this.response, recipient.response);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal recipients give equal hashes;
    // changing a field after the object is placed in a HashSet or used as a map key changes its
    // hash.
    return Objects.hash(id, firstName, lastName, asset, channels, response);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Recipient {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    asset: ").append(toIndentedString(asset)).append("\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    response: ").append(toIndentedString(response)).append("\n");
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
    // Inserts four spaces after each newline, so a nested child whose toString spans three lines
    // gets its second and third lines indented one level deeper under this field; null fields
    // print as the word null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
