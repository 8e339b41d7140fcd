/*
 * Carries one translate provider record in the same response envelope the list variants use, with
 * a nullable hasErrors flag and lists of error codes and texts. Gson binds each field by its
 * SerializedName. The fluent methods assign and return this, the error add methods create their
 * list on first use, and equals, hashCode and toString all work over the same four fields.
 */
package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Template for single response type
 **/

@Schema(description = "Template for single response type")
public class SingleResponseTranslateProviderInfo {

  /**
   * A single record, not a list, so there is no addDataItem; null means no record was set.
   */
  @SerializedName("data")
  private TranslateProviderInfo data = null;

  /**
   * Tri-state: true, false, or null when the flag was not set.
   */
  @SerializedName("hasErrors")
  private Boolean hasErrors = null;

  @SerializedName("errorCodeList")
  private List<String> errorCodeList = null;

  @SerializedName("errorTextList")
  private List<String> errorTextList = null;


  /**
   * Assigns the reference, so later changes to the passed record are visible through this object.
   */
  public SingleResponseTranslateProviderInfo data(TranslateProviderInfo data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public TranslateProviderInfo getData() {
    return data;
  }

  public void setData(TranslateProviderInfo data) {
    this.data = data;
  }

  public SingleResponseTranslateProviderInfo hasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
    return this;
  }

   /**
   * TRUE if there were errors
   * @return hasErrors
  **/
  @Schema(description = "TRUE if there were errors")
  public Boolean isHasErrors() {
    // May be null; unboxing it without a check throws NullPointerException.
    return hasErrors;
  }

  public void setHasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
  }

  public SingleResponseTranslateProviderInfo errorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
    return this;
  }

  /**
   * Creates the list only when it is first needed, then appends; e.g. adding two codes to a fresh
   * object yields a list of size two.
   */
  public SingleResponseTranslateProviderInfo addErrorCodeListItem(String errorCodeListItem) {
    if (this.errorCodeList == null) {
      this.errorCodeList = new ArrayList<String>();
    }
    this.errorCodeList.add(errorCodeListItem);
    return this;
  }

   /**
   * Collection of error codes, if they exist
   * @return errorCodeList
  **/
  @Schema(description = "Collection of error codes, if they exist")
  public List<String> getErrorCodeList() {
    return errorCodeList;
  }

  public void setErrorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
  }

  public SingleResponseTranslateProviderInfo errorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
    return this;
  }

  /**
   * Like addErrorCodeListItem, but for texts; nothing links a text to a code by position.
   */
  public SingleResponseTranslateProviderInfo addErrorTextListItem(String errorTextListItem) {
    if (this.errorTextList == null) {
      this.errorTextList = new ArrayList<String>();
    }
    this.errorTextList.add(errorTextListItem);
    return this;
  }

   /**
   * Collection of additional error text (ENGLISH ONLY), as appropriate
   * @return errorTextList
  **/
  @Schema(description = "Collection of additional error text (ENGLISH ONLY), as appropriate")
  public List<String> getErrorTextList() {
    return errorTextList;
  }

  public void setErrorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means subclasses never compare equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleResponseTranslateProviderInfo singleResponseTranslateProviderInfo = (SingleResponseTranslateProviderInfo) o;
    // A nested record is compared through its own equals, so two envelopes match only if their
    // records match field by field.
    return Objects.equals(this.data, singleResponseTranslateProviderInfo.data) &&
        Objects.equals(this.hasErrors, singleResponseTranslateProviderInfo.hasErrors) &&
        Objects.equals(this.errorCodeList, singleResponseTranslateProviderInfo.errorCodeList) &&
        Objects.equals(this.errorTextList, singleResponseTranslateProviderInfo.errorTextList);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, null-safe through Objects.hash.
    return Objects.hash(data, hasErrors, errorCodeList, errorTextList);
  }



  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleResponseTranslateProviderInfo {\n");
    
    // The record's multi-line toString is indented by toIndentedString so it nests under this
    // label.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    hasErrors: ").append(toIndentedString(hasErrors)).append("\n");
    sb.append("    errorCodeList: ").append(toIndentedString(errorCodeList)).append("\n");
    sb.append("    errorTextList: ").append(toIndentedString(errorTextList)).append("\n");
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
    // Inserts four spaces after each newline; the first line is left as is.
    return o.toString().replace("\n", "\n    ");
  }
}
