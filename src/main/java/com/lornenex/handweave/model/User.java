/*
 * Models a user as nullable JSON properties: id, names, email and phone contact lists, a string
 * attribute map and a facility config. Each property has a fluent setter returning this, plus a
 * bean getter and setter. equals, hashCode and toString all cover the same seven fields in the
 * same order, and the lists and the map compare and print by their contents.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A user.
 */
public class User {
  @SerializedName("id")
  private String id = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Null until set, which is distinct from an empty list; each entry is a UserContactPoint, which
   * compares by type and value.
   */
  @SerializedName("emails")
  private List<UserContactPoint> emails = null;

  @SerializedName("phoneNumbers")
  private List<UserContactPoint> phoneNumbers = null;

  /**
   * Arbitrary string keys mapped to string values; null until set.
   */
  @SerializedName("attributes")
  private Map<String, String> attributes = null;

  @SerializedName("facility")
  private FacilityConfig facility = null;

  /**
   * Returns this so calls chain, e.g. new User().id("u1").firstName("x").
   */
  public User id(String id) {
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

  public User firstName(String firstName) {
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

  public User lastName(String lastName) {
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

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show through this
   * user and its equals and hashCode.
   */
  public User emails(List<UserContactPoint> emails) {
    this.emails = emails;
    return this;
  }

   /**
   * Get emails
   * @return emails
  **/
  @Schema(description = "")
  public List<UserContactPoint> getEmails() {
    return emails;
  }

  public void setEmails(List<UserContactPoint> emails) {
    this.emails = emails;
  }

  public User phoneNumbers(List<UserContactPoint> phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
    return this;
  }

   /**
   * Get phoneNumbers
   * @return phoneNumbers
  **/
  @Schema(description = "")
  public List<UserContactPoint> getPhoneNumbers() {
    return phoneNumbers;
  }

  public void setPhoneNumbers(List<UserContactPoint> phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
  }

  /**
   * Stores the given map reference as is, with no copy or key check.
   */
  public User attributes(Map<String, String> attributes) {
    this.attributes = attributes;
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @Schema(description = "")
  public Map<String, String> getAttributes() {
    return attributes;
  }

  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public User facility(FacilityConfig facility) {
    this.facility = facility;
    return this;
  }

   /**
   * Get facility
   * @return facility
  **/
  @Schema(description = "")
  public FacilityConfig getFacility() {
    return facility;
  }

  public void setFacility(FacilityConfig facility) {
    this.facility = facility;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User user = (User) o;
    // Objects.equals treats null as equal to null. Lists compare in order and the map compares by
    // its entries, so the same emails in another order make two users unequal.
    return Objects.equals(this.id, user.id) &&
        Objects.equals(this.firstName, user.firstName) &&
        Objects.equals(this.lastName, user.lastName) &&
        Objects.equals(this.emails, user.emails) &&
        Objects.equals(this.phoneNumbers, user.phoneNumbers) &&
        Objects.equals(this.attributes, user.attributes) &&
        Objects.equals(this.facility, user.facility);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal users hash alike. Mutating a field changes
    // the hash, which breaks lookup while the user is a HashMap key.
    return Objects.hash(id, firstName, lastName, emails, phoneNumbers, attributes, facility);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class User {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    // A list prints in brackets, with each UserContactPoint spanning several lines;
    // toIndentedString pushes those inner lines four spaces right.
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    phoneNumbers: ").append(toIndentedString(phoneNumbers)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    facility: ").append(toIndentedString(facility)).append("\n");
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
    // E.g. "a\nb" becomes "a\n    b"; the first line gets no extra indent because the caller has
    // already written the label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
