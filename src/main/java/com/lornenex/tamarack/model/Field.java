/*
 * Describes one named form field with four nullable Boolean flags, each mapped by Gson to its own
 * JSON key such as "isRequired". Every property has a getter, a setter and a fluent method that
 * returns this. For the flags, the fluent method overloads the getter's name, so isRequired()
 * reads and isRequired(Boolean) writes. Equality, hashing and toString cover all five fields in
 * the same order.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A field of the alert form.
 */
public class Field {
  @SerializedName("name")
  private String name = null;

  @SerializedName("isRequired")
  private Boolean isRequired = null;

  @SerializedName("isReadonly")
  private Boolean isReadonly = null;

  @SerializedName("isInvisible")
  private Boolean isInvisible = null;

  @SerializedName("isAutofill")
  private Boolean isAutofill = null;

  public Field name(String name) {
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
   * Overload of the getter isRequired(): passing an argument stores it and returns this for
   * chaining, e.g. new Field().name("email").isRequired(true).
   */
  public Field isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

   /**
   * Get isRequired
   * @return isRequired
  **/
  @Schema(description = "")
  public Boolean isRequired() {
    return isRequired;
  }

  /**
   * The setter drops the "is" prefix, but Gson reads and writes the field directly, so the JSON
   * key stays "isRequired".
   */
  public void setRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public Field isReadonly(Boolean isReadonly) {
    this.isReadonly = isReadonly;
    return this;
  }

   /**
   * Get isReadonly
   * @return isReadonly
  **/
  @Schema(description = "")
  public Boolean isReadonly() {
    return isReadonly;
  }

  public void setReadonly(Boolean isReadonly) {
    this.isReadonly = isReadonly;
  }

  public Field isInvisible(Boolean isInvisible) {
    this.isInvisible = isInvisible;
    return this;
  }

   /**
   * Get isInvisible
   * @return isInvisible
  **/
  @Schema(description = "")
  public Boolean isInvisible() {
    // Null means unset rather than false; unboxing a null result into a boolean throws
    // NullPointerException.
    return isInvisible;
  }

  public void setInvisible(Boolean isInvisible) {
    this.isInvisible = isInvisible;
  }

  public Field isAutofill(Boolean isAutofill) {
    this.isAutofill = isAutofill;
    return this;
  }

   /**
   * Get isAutofill
   * @return isAutofill
  **/
  @Schema(description = "")
  public Boolean isAutofill() {
    return isAutofill;
  }

  public void setAutofill(Boolean isAutofill) {
    this.isAutofill = isAutofill;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Field field = (Field) o;
    // All five fields must match, with Objects.equals treating two nulls as equal, so a field with
    // isRequired null differs from one with isRequired false.
    return Objects.equals(this.name, field.name) &&
        Objects.equals(this.isRequired, field.isRequired) &&
        Objects.equals(this.isReadonly, field.isReadonly) &&
        Objects.equals(this.isInvisible, field.isInvisible) &&
        Objects.equals(this.isAutofill, field.isAutofill);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances hash alike.
    return Objects.hash(name, isRequired, isReadonly, isInvisible, isAutofill);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Field {\n");
    
    // Each property goes on its own line indented four spaces, e.g. "    isRequired: true".
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    isReadonly: ").append(toIndentedString(isReadonly)).append("\n");
    sb.append("    isInvisible: ").append(toIndentedString(isInvisible)).append("\n");
    sb.append("    isAutofill: ").append(toIndentedString(isAutofill)).append("\n");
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
