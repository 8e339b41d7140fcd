/*
 * Gson model of a person with five optional fields, each mapped to the JSON key of the same name
 * and each null until set. Each field has a getter, a setter and a fluent method that returns this
 * for chaining, as in new Person().id(7).chatId("c1"). equals, hashCode and toString all cover the
 * same five fields, so two people match only when every field matches.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A person.
 */
public class Person {
  /**
   * A boxed Integer rather than int, so an absent id stays null instead of reading as 0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("credentialId")
  private Integer credentialId = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("chatId")
  private String chatId = null;

  @SerializedName("name")
  private PersonName name = null;

  public Person id(Integer id) {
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

  public Person credentialId(Integer credentialId) {
    this.credentialId = credentialId;
    return this;
  }

   /**
   * Get credentialId
   * @return credentialId
  **/
  @Schema(description = "")
  public Integer getCredentialId() {
    return credentialId;
  }

  public void setCredentialId(Integer credentialId) {
    this.credentialId = credentialId;
  }

  public Person externalId(String externalId) {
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

  public Person chatId(String chatId) {
    this.chatId = chatId;
    return this;
  }

   /**
   * Get chatId
   * @return chatId
  **/
  @Schema(description = "")
  public String getChatId() {
    return chatId;
  }

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  /**
   * Stores the PersonName reference given, without copying it.
   */
  public Person name(PersonName name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public PersonName getName() {
    return name;
  }

  public void setName(PersonName name) {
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
    Person person = (Person) o;
    // Each comparison is null-safe: two null ids match, but a null and a non-null do not; name
    // relies on PersonName's own equals.
    return Objects.equals(this.id, person.id) &&
        Objects.equals(this.credentialId, person.credentialId) &&
        Objects.equals(this.externalId, person.externalId) &&
        Objects.equals(this.chatId, person.chatId) &&
        Objects.equals(this.name, person.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, so equal people always share a hash code.
    return Objects.hash(id, credentialId, externalId, chatId, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Person {\n");
    
    // For example, new Person().id(7) prints this line as "    id: 7" and each other field as
    // null.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    credentialId: ").append(toIndentedString(credentialId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    chatId: ").append(toIndentedString(chatId)).append("\n");
    // If PersonName prints on several lines, toIndentedString shifts each inner line four more
    // spaces.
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
