/*
 * Holds one contact: an integer id and credential id, an external id string, name and title
 * strings, a nested AssetInformation, lists of EmailAddress and PhoneNumber values, and a nested
 * ChatUser, each mapped by Gson to the JSON key in its SerializedName annotation. Callers fill it
 * through fluent methods that return this for chaining, or through setters, and read it through
 * getters. Equality, hashing and toString all walk the same ten fields in the same order and defer
 * to the nested objects' own equals, hashCode and toString.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A contact.
 */
public class Contact {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("credentialId")
  private Integer credentialId = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("asset")
  private AssetInformation asset = null;

  /**
   * Null by default rather than an empty list, so a contact built without emails returns null from
   * getEmails and prints "emails: null".
   */
  @SerializedName("emails")
  private List<EmailAddress> emails = null;

  @SerializedName("phones")
  private List<PhoneNumber> phones = null;

  /**
   * Nested user whose equality and hash come from ChatUser's four fields, so two contacts match
   * only if their chat users match field by field.
   */
  @SerializedName("chatUser")
  private ChatUser chatUser = null;

  public Contact id(Integer id) {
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

  public Contact credentialId(Integer credentialId) {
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

  public Contact externalId(String externalId) {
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

  public Contact firstName(String firstName) {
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

  public Contact lastName(String lastName) {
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

  public Contact title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Contact asset(AssetInformation asset) {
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

  /**
   * Keeps the caller's list itself, not a copy, so adding to that list afterwards changes this
   * contact, including its equals and hashCode results.
   */
  public Contact emails(List<EmailAddress> emails) {
    this.emails = emails;
    return this;
  }

   /**
   * Get emails
   * @return emails
  **/
  @Schema(description = "")
  public List<EmailAddress> getEmails() {
    // Hands back the stored list, so edits made through it change this contact directly.
    return emails;
  }

  public void setEmails(List<EmailAddress> emails) {
    this.emails = emails;
  }

  public Contact phones(List<PhoneNumber> phones) {
    this.phones = phones;
    return this;
  }

   /**
   * Get phones
   * @return phones
  **/
  @Schema(description = "")
  public List<PhoneNumber> getPhones() {
    return phones;
  }

  public void setPhones(List<PhoneNumber> phones) {
    this.phones = phones;
  }

  public Contact chatUser(ChatUser chatUser) {
    this.chatUser = chatUser;
    return this;
  }

   /**
   * Get chatUser
   * @return chatUser
  **/
  @Schema(description = "")
  public ChatUser getChatUser() {
    return chatUser;
  }

  public void setChatUser(ChatUser chatUser) {
    this.chatUser = chatUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contact contact = (Contact) o;
    // Lists compare element by element in order, so emails [a, b] and [b, a] make two contacts
    // unequal; a null list equals only another null list, never an empty one.
    return Objects.equals(this.id, contact.id) &&
        Objects.equals(this.credentialId, contact.credentialId) &&
        Objects.equals(this.externalId, contact.externalId) &&
        Objects.equals(this.firstName, contact.firstName) &&
        Objects.equals(this.lastName, contact.lastName) &&
        Objects.equals(this.title, contact.title) &&
        Objects.equals(this.asset, contact.asset) &&
        Objects.equals(this.emails, contact.emails) &&
        Objects.equals(this.phones, contact.phones) &&
        Objects.equals(this.chatUser, contact.chatUser);
  }

  @Override
  public int hashCode() {
    // Mixes all ten fields in the same order as equals; a contact used as a hash key must not have
    // any of them, or any element of its lists, changed while it is stored.
    return Objects.hash(id, credentialId, externalId, firstName, lastName, title, asset, emails, phones, chatUser);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contact {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    credentialId: ").append(toIndentedString(credentialId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    asset: ").append(toIndentedString(asset)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    phones: ").append(toIndentedString(phones)).append("\n");
    // A nested ChatUser prints over several lines, and toIndentedString moves each line after its
    // first four spaces to the right so the user's fields sit one level deeper than this
    // contact's.
    sb.append("    chatUser: ").append(toIndentedString(chatUser)).append("\n");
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
    // For example, a chat user's text "class ChatUser {\n    id: u1\n}" becomes "class ChatUser
    // {\n        id: u1\n    }", which matches the outer layout.
    return o.toString().replace("\n", "\n    ");
  }

}
