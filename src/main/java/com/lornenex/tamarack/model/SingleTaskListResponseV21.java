/*
 * Bundles one TasklistV21 with two nullable Boolean flags and a ResponseStatus, each mapped by
 * Gson to the key named in its annotation. Every field has a fluent method that returns this for
 * chaining, plus a getter and setter. Equality and hash code compare all four fields together.
 * toString prints one indented line per field, and nested multi-line values are shifted to stay
 * under their label.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One tasklist, with whether it was valid.
 */
public class SingleTaskListResponseV21 {
  @SerializedName("item")
  private TasklistV21 item = null;

  /**
   * A boxed Boolean, so it has three states: true, false, or null when the key was absent or never
   * set.
   */
  @SerializedName("isValid")
  private Boolean isValid = null;

  @SerializedName("hasErrors")
  private Boolean hasErrors = null;

  /**
   * Held as a separate field next to the two flags; nothing here ties its value to isValid or
   * hasErrors.
   */
  @SerializedName("status")
  private ResponseStatus status = null;

  /**
   * Each fluent method assigns its field and returns this, so several fields can be set in one
   * chained expression.
   */
  public SingleTaskListResponseV21 item(TasklistV21 item) {
    this.item = item;
    return this;
  }

   /**
   * Get item
   * @return item
  **/
  @Schema(description = "")
  public TasklistV21 getItem() {
    return item;
  }

  public void setItem(TasklistV21 item) {
    this.item = item;
  }

  public SingleTaskListResponseV21 isValid(Boolean isValid) {
    this.isValid = isValid;
    return this;
  }

   /**
   * Get isValid
   * @return isValid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    // Returns the boxed value, which may be null; assigning it straight to a boolean throws
    // NullPointerException when unset.
    return isValid;
  }

  /**
   * Its name drops the "is" prefix, unlike the field and the getter; it writes the same isValid
   * field as the fluent isValid(Boolean).
   */
  public void setValid(Boolean isValid) {
    this.isValid = isValid;
  }

  public SingleTaskListResponseV21 hasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
    return this;
  }

   /**
   * Get hasErrors
   * @return hasErrors
  **/
  @Schema(description = "")
  public Boolean isHasErrors() {
    // May return null, like isValid(), because the field is a boxed Boolean.
    return hasErrors;
  }

  public void setHasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
  }

  public SingleTaskListResponseV21 status(ResponseStatus status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public ResponseStatus getStatus() {
    return status;
  }

  public void setStatus(ResponseStatus status) {
    this.status = status;
  }


  /**
   * Two instances are equal only when all four fields match under Objects.equals, which treats two
   * nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleTaskListResponseV21 singleTaskListResponseV21 = (SingleTaskListResponseV21) o;
    return Objects.equals(this.item, singleTaskListResponseV21.item) &&
        Objects.equals(this.isValid, singleTaskListResponseV21.isValid) &&
        Objects.equals(this.hasErrors, singleTaskListResponseV21.hasErrors) &&
        Objects.equals(this.status, singleTaskListResponseV21.status);
  }

  /**
   * With every field null, Objects.hash gives 31 to the fourth power, 923521; any change to a
   * compared field can change the result.
   */
  @Override
  public int hashCode() {
    return Objects.hash(item, isValid, hasErrors, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleTaskListResponseV21 {\n");
    
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    isValid: ").append(toIndentedString(isValid)).append("\n");
    sb.append("    hasErrors: ").append(toIndentedString(hasErrors)).append("\n");
    // Each field uses the same "    label: " prefix, so nested output from toIndentedString lines
    // up beneath it.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Example: a status printing "a\nb" becomes "a\n    b", which keeps its second line under the
    // four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
