/*
 * Wraps a list of TranslateProviderAttributionInfo items from a call together with an error flag,
 * error codes and error texts, each mapped by Gson to its annotated key. Fields start null and are
 * filled by fluent methods returning this, by setters, or one item at a time through add methods
 * that create an ArrayList on first use. equals and hashCode compare and hash all four fields, and
 * toString places each field's own text under its label with extra indent.
 */
package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Template for multiple response type
 */
@Schema(description = "Template for multiple response type")
public class MultipleResponseTranslateProviderAttributionInfo {
  /**
   * Null until set or first added to; an empty list and a missing list are different values under
   * equals.
   */
  @SerializedName("data")
  private List<TranslateProviderAttributionInfo> data = null;

  /**
   * Boxed Boolean: null, TRUE or FALSE, so unboxing it directly throws when the key was absent.
   */
  @SerializedName("hasErrors")
  private Boolean hasErrors = null;

  @SerializedName("errorCodeList")
  private List<String> errorCodeList = null;

  @SerializedName("errorTextList")
  private List<String> errorTextList = null;

  public MultipleResponseTranslateProviderAttributionInfo data(List<TranslateProviderAttributionInfo> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the ArrayList only when none exists, then appends to it; a null item is accepted and
   * stored as a null element.
   */
  public MultipleResponseTranslateProviderAttributionInfo addDataItem(TranslateProviderAttributionInfo dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Template for single response type
   * @return data
  **/
  @Schema(description = "Template for single response type")
  public List<TranslateProviderAttributionInfo> getData() {
    // Returns the stored list, not a copy, so callers that edit it change this object's equality
    // and hash.
    return data;
  }

  public void setData(List<TranslateProviderAttributionInfo> data) {
    this.data = data;
  }

  public MultipleResponseTranslateProviderAttributionInfo hasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
    return this;
  }

   /**
   * TRUE if there were errors
   * @return hasErrors
  **/
  @Schema(description = "TRUE if there were errors")
  public Boolean isHasErrors() {
    return hasErrors;
  }

  public void setHasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
  }

  public MultipleResponseTranslateProviderAttributionInfo errorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
    return this;
  }

  /**
   * Same lazy creation as addDataItem; adding the same code twice keeps both entries.
   */
  public MultipleResponseTranslateProviderAttributionInfo addErrorCodeListItem(String errorCodeListItem) {
    if (this.errorCodeList == null) {
      this.errorCodeList = new ArrayList<>();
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

  public MultipleResponseTranslateProviderAttributionInfo errorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
    return this;
  }

  public MultipleResponseTranslateProviderAttributionInfo addErrorTextListItem(String errorTextListItem) {
    if (this.errorTextList == null) {
      this.errorTextList = new ArrayList<>();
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MultipleResponseTranslateProviderAttributionInfo multipleResponseTranslateProviderAttributionInfo = (MultipleResponseTranslateProviderAttributionInfo) o;
    // The data lists compare pairwise in order, each pair through
    // TranslateProviderAttributionInfo's own equals, so equality of two responses depends on that
    // class.
    return Objects.equals(this.data, multipleResponseTranslateProviderAttributionInfo.data) &&
        Objects.equals(this.hasErrors, multipleResponseTranslateProviderAttributionInfo.hasErrors) &&
        Objects.equals(this.errorCodeList, multipleResponseTranslateProviderAttributionInfo.errorCodeList) &&
        Objects.equals(this.errorTextList, multipleResponseTranslateProviderAttributionInfo.errorTextList);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals uses, so equal responses hash alike; the hash of the
    // data list comes from each item's hashCode.
    return Objects.hash(data, hasErrors, errorCodeList, errorTextList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MultipleResponseTranslateProviderAttributionInfo {\n");
    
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
  private String toIndentedString(Object o) {
    // Null prints as the text null; otherwise every line break in the value's text, including
    // those inside an element's own toString, gains four spaces so the nested block stays under
    // its field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
