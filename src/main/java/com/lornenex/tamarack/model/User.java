/*
 * Data holder for a user as read from or written to JSON: fourteen fields, each mapped to its key
 * by @SerializedName and null until set. Each field has a fluent setter that assigns and returns
 * this, a getter and a plain setter. equals, hashCode and toString all walk the same fourteen
 * fields in the same order, so a field added to one must be added to all three, or equal users
 * could hash differently or print incompletely. Nested objects print through toIndentedString so
 * their lines stay indented under their key.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The signed in user.
 */
public class User {
  /**
   * Boxed Integer so a missing key leaves null rather than 0; code that unboxes it must check for
   * null first or get a NullPointerException.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("agency")
  private String agency = null;

  /**
   * Also boxed, so null means the JSON had no tenantId, distinct from a tenant id of 0.
   */
  @SerializedName("tenantId")
  private Integer tenantId = null;

  @SerializedName("identity")
  private Identity identity = null;

  /**
   * Holds a nested UserName object, which prints over several lines and is indented under the name
   * key by toIndentedString.
   */
  @SerializedName("name")
  private UserName name = null;

  /**
   * The setters keep the caller's list reference without copying, so later changes to that list
   * show through this object and through getPermissions.
   */
  @SerializedName("permissions")
  private List<String> permissions = null;

  /**
   * Same reference rule as permissions: the list passed in is the list stored and returned.
   */
  @SerializedName("features")
  private List<DisclaimerFeatureItem> features = null;

  @SerializedName("featureSet")
  private ApplicationFeatureSet featureSet = null;

  @SerializedName("chatApplicationId")
  private String chatApplicationId = null;

  @SerializedName("sendBirdApplicationId")
  private String sendBirdApplicationId = null;

  /**
   * bundle and bcp share the UserBundle type but are separate keys; equals compares them
   * independently, so swapping the two makes users unequal.
   */
  @SerializedName("bundle")
  private UserBundle bundle = null;

  @SerializedName("bcp")
  private UserBundle bcp = null;

  @SerializedName("contact")
  private Contact contact = null;

  @SerializedName("unreadCounts")
  private UnreadCounts unreadCounts = null;

  /**
   * Fluent setter: assigns and returns this, so calls chain, e.g. new User().id(7).tenantId(3)
   * yields a User with id 7 and tenantId 3 and every other field null.
   */
  public User id(Integer id) {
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

  /**
   * Plain setter with the same effect as the fluent id method but no return value, for code that
   * expects bean-style setters.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public User agency(String agency) {
    this.agency = agency;
    return this;
  }

   /**
   * Get agency
   * @return agency
  **/
  @Schema(description = "")
  public String getAgency() {
    return agency;
  }

  public void setAgency(String agency) {
    this.agency = agency;
  }

  public User tenantId(Integer tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @Schema(description = "")
  public Integer getTenantId() {
    return tenantId;
  }

  public void setTenantId(Integer tenantId) {
    this.tenantId = tenantId;
  }

  public User identity(Identity identity) {
    this.identity = identity;
    return this;
  }

   /**
   * Get identity
   * @return identity
  **/
  @Schema(description = "")
  public Identity getIdentity() {
    return identity;
  }

  public void setIdentity(Identity identity) {
    this.identity = identity;
  }

  public User name(UserName name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public UserName getName() {
    return name;
  }

  public void setName(UserName name) {
    this.name = name;
  }

  /**
   * Stores the given list as is; passing null clears permissions back to the unset state.
   */
  public User permissions(List<String> permissions) {
    this.permissions = permissions;
    return this;
  }

   /**
   * Get permissions
   * @return permissions
  **/
  @Schema(description = "")
  public List<String> getPermissions() {
    return permissions;
  }

  public void setPermissions(List<String> permissions) {
    this.permissions = permissions;
  }

  public User features(List<DisclaimerFeatureItem> features) {
    this.features = features;
    return this;
  }

   /**
   * Get features
   * @return features
  **/
  @Schema(description = "")
  public List<DisclaimerFeatureItem> getFeatures() {
    return features;
  }

  public void setFeatures(List<DisclaimerFeatureItem> features) {
    this.features = features;
  }

  public User featureSet(ApplicationFeatureSet featureSet) {
    this.featureSet = featureSet;
    return this;
  }

   /**
   * Get featureSet
   * @return featureSet
  **/
  @Schema(description = "")
  public ApplicationFeatureSet getFeatureSet() {
    return featureSet;
  }

  public void setFeatureSet(ApplicationFeatureSet featureSet) {
    this.featureSet = featureSet;
  }

  public User chatApplicationId(String chatApplicationId) {
    this.chatApplicationId = chatApplicationId;
    return this;
  }

   /**
   * Get chatApplicationId
   * @return chatApplicationId
  **/
  @Schema(description = "")
  public String getChatApplicationId() {
    return chatApplicationId;
  }

  public void setChatApplicationId(String chatApplicationId) {
    this.chatApplicationId = chatApplicationId;
  }

  public User sendBirdApplicationId(String sendBirdApplicationId) {
    this.sendBirdApplicationId = sendBirdApplicationId;
    return this;
  }

   /**
   * Get sendBirdApplicationId
   * @return sendBirdApplicationId
  **/
  @Schema(description = "")
  public String getSendBirdApplicationId() {
    return sendBirdApplicationId;
  }

  public void setSendBirdApplicationId(String sendBirdApplicationId) {
    this.sendBirdApplicationId = sendBirdApplicationId;
  }

  public User bundle(UserBundle bundle) {
    this.bundle = bundle;
    return this;
  }

   /**
   * Get bundle
   * @return bundle
  **/
  @Schema(description = "")
  public UserBundle getBundle() {
    return bundle;
  }

  public void setBundle(UserBundle bundle) {
    this.bundle = bundle;
  }

  public User bcp(UserBundle bcp) {
    this.bcp = bcp;
    return this;
  }

   /**
   * Get bcp
   * @return bcp
  **/
  @Schema(description = "")
  public UserBundle getBcp() {
    return bcp;
  }

  public void setBcp(UserBundle bcp) {
    this.bcp = bcp;
  }

  public User contact(Contact contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @Schema(description = "")
  public Contact getContact() {
    return contact;
  }

  public void setContact(Contact contact) {
    this.contact = contact;
  }

  public User unreadCounts(UnreadCounts unreadCounts) {
    this.unreadCounts = unreadCounts;
    return this;
  }

   /**
   * Get unreadCounts
   * @return unreadCounts
  **/
  @Schema(description = "")
  public UnreadCounts getUnreadCounts() {
    return unreadCounts;
  }

  public void setUnreadCounts(UnreadCounts unreadCounts) {
    this.unreadCounts = unreadCounts;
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
    // Compares field by field with Objects.equals, which treats two nulls as equal; lists compare
    // element by element in order and nested types use their own equals, e.g. two UserName values
    // match only when both givenName and familyName match.
    return Objects.equals(this.id, user.id) &&
        Objects.equals(this.agency, user.agency) &&
        Objects.equals(this.tenantId, user.tenantId) &&
        Objects.equals(this.identity, user.identity) &&
        Objects.equals(this.name, user.name) &&
        Objects.equals(this.permissions, user.permissions) &&
        Objects.equals(this.features, user.features) &&
        Objects.equals(this.featureSet, user.featureSet) &&
        Objects.equals(this.chatApplicationId, user.chatApplicationId) &&
        Objects.equals(this.sendBirdApplicationId, user.sendBirdApplicationId) &&
        Objects.equals(this.bundle, user.bundle) &&
        Objects.equals(this.bcp, user.bcp) &&
        Objects.equals(this.contact, user.contact) &&
        Objects.equals(this.unreadCounts, user.unreadCounts);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal users always produce equal
    // hash codes; a null field contributes 0 to the combined hash.
    return Objects.hash(id, agency, tenantId, identity, name, permissions, features, featureSet, chatApplicationId, sendBirdApplicationId, bundle, bcp, contact, unreadCounts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class User {\n");
    
    // Each field goes on its own line, indented four spaces under the class header, and an unset
    // field prints as null.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    agency: ").append(toIndentedString(agency)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    identity: ").append(toIndentedString(identity)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    permissions: ").append(toIndentedString(permissions)).append("\n");
    sb.append("    features: ").append(toIndentedString(features)).append("\n");
    sb.append("    featureSet: ").append(toIndentedString(featureSet)).append("\n");
    sb.append("    chatApplicationId: ").append(toIndentedString(chatApplicationId)).append("\n");
    sb.append("    sendBirdApplicationId: ").append(toIndentedString(sendBirdApplicationId)).append("\n");
    sb.append("    bundle: ").append(toIndentedString(bundle)).append("\n");
    sb.append("    bcp: ").append(toIndentedString(bcp)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    unreadCounts: ").append(toIndentedString(unreadCounts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the text null keeps toString from calling a method on an absent field.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, e.g. a name whose givenName is A and familyName unset
    // prints as class UserName { with its givenName and familyName lines moved from four to eight
    // spaces and its closing brace at four, aligned with the name key.
    return o.toString().replace("\n", "\n    ");
  }

}
