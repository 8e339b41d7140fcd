/*
 * Holds one account's status record as a mutable bean that Gson reads from and writes to JSON
 * under the @SerializedName keys, with fluent setters that return this beside plain setters. The
 * status field is a nested enum whose Gson adapter maps each constant to and from its wire text
 * through fromValue. equals and hashCode cover the same nine fields, and toString prints them one
 * per line through toIndentedString.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

import org.joda.time.DateTime;

public class AccountStatus {
  /**
   * BigDecimal keeps the JSON number's scale, which matters to equals below: ids read as 1.0 and
   * 1.00 are not equal.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant stores the exact text used on the wire; the Java name differs only in case, so
     * RESETPENDING is read and written as ResetPending.
     */
    NEW("New"),
    
    RESETPENDING("ResetPending"),
    
    RESETEXPIRED("ResetExpired"),
    
    ACTIVE("Active");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Printing yields the wire text, so AccountStatus.toString shows status: Active rather than
      // ACTIVE.
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive match against the stored text; input matching no constant, such as
     * active or null, returns null rather than throwing, so an unrecognised status leaves the
     * field null.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the wire text, so RESETEXPIRED becomes the JSON string ResetExpired.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then matches no
        // constant and yields null.
        String value =  String.valueOf(jsonReader.nextString());
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("identityProvider")
  private String identityProvider = null;

  @SerializedName("createdOn")
  private DateTime createdOn = null;

  @SerializedName("lastPasswordChangedOn")
  private DateTime lastPasswordChangedOn = null;

  @SerializedName("resetInitiatedOn")
  private DateTime resetInitiatedOn = null;

  @SerializedName("resetExpiresOn")
  private DateTime resetExpiresOn = null;

  /**
   * Fluent setter: assigns and returns this, so calls chain as new
   * AccountStatus().id(x).status(StatusEnum.NEW); the set-prefixed methods assign without
   * returning.
   */
  public AccountStatus id(BigDecimal id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public AccountStatus status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public AccountStatus username(String username) {
    this.username = username;
    return this;
  }

   /**
   * Get username
   * @return username
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public AccountStatus email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public AccountStatus identityProvider(String identityProvider) {
    this.identityProvider = identityProvider;
    return this;
  }

   /**
   * Get identityProvider
   * @return identityProvider
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getIdentityProvider() {
    return identityProvider;
  }

  public void setIdentityProvider(String identityProvider) {
    this.identityProvider = identityProvider;
  }

  public AccountStatus createdOn(DateTime createdOn) {
    this.createdOn = createdOn;
    return this;
  }

   /**
   * Get createdOn
   * @return createdOn
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public DateTime getCreatedOn() {
    return createdOn;
  }

  public void setCreatedOn(DateTime createdOn) {
    this.createdOn = createdOn;
  }

  public AccountStatus lastPasswordChangedOn(DateTime lastPasswordChangedOn) {
    this.lastPasswordChangedOn = lastPasswordChangedOn;
    return this;
  }

   /**
   * Get lastPasswordChangedOn
   * @return lastPasswordChangedOn
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public DateTime getLastPasswordChangedOn() {
    return lastPasswordChangedOn;
  }

  public void setLastPasswordChangedOn(DateTime lastPasswordChangedOn) {
    this.lastPasswordChangedOn = lastPasswordChangedOn;
  }

  public AccountStatus resetInitiatedOn(DateTime resetInitiatedOn) {
    this.resetInitiatedOn = resetInitiatedOn;
    return this;
  }

   /**
   * Get resetInitiatedOn
   * @return resetInitiatedOn
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public DateTime getResetInitiatedOn() {
    return resetInitiatedOn;
  }

  public void setResetInitiatedOn(DateTime resetInitiatedOn) {
    this.resetInitiatedOn = resetInitiatedOn;
  }

  public AccountStatus resetExpiresOn(DateTime resetExpiresOn) {
    this.resetExpiresOn = resetExpiresOn;
    return this;
  }

   /**
   * Get resetExpiresOn
   * @return resetExpiresOn
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public DateTime getResetExpiresOn() {
    return resetExpiresOn;
  }

  public void setResetExpiresOn(DateTime resetExpiresOn) {
    this.resetExpiresOn = resetExpiresOn;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of any subclass never
    // equals an AccountStatus, which keeps equality symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountStatus accountStatus = (AccountStatus) o;
    // Objects.equals treats two nulls as equal; the DateTime fields use Joda equality, which also
    // compares chronology, so the same instant in two time zones counts as different.
    return Objects.equals(this.id, accountStatus.id) &&
        Objects.equals(this.status, accountStatus.status) &&
        Objects.equals(this.username, accountStatus.username) &&
        Objects.equals(this.email, accountStatus.email) &&
        Objects.equals(this.identityProvider, accountStatus.identityProvider) &&
        Objects.equals(this.createdOn, accountStatus.createdOn) &&
        Objects.equals(this.lastPasswordChangedOn, accountStatus.lastPasswordChangedOn) &&
        Objects.equals(this.resetInitiatedOn, accountStatus.resetInitiatedOn) &&
        Objects.equals(this.resetExpiresOn, accountStatus.resetExpiresOn);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects get equal hash codes.
    return Objects.hash(id, status, username, email, identityProvider, createdOn, lastPasswordChangedOn, resetInitiatedOn, resetExpiresOn);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, one indented name: value line per field, then a closing brace.
    sb.append("class AccountStatus {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    identityProvider: ").append(toIndentedString(identityProvider)).append("\n");
    sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
    sb.append("    lastPasswordChangedOn: ").append(toIndentedString(lastPasswordChangedOn)).append("\n");
    sb.append("    resetInitiatedOn: ").append(toIndentedString(resetInitiatedOn)).append("\n");
    sb.append("    resetExpiresOn: ").append(toIndentedString(resetExpiresOn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first of a multi-line value four spaces right so it sits under
    // its field; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
