/*
 * Carries one JSON response envelope: a single PostRootNodeResponse payload plus an error flag, a
 * list of error codes and a list of error messages, with Gson mapping each field to the key named
 * in its annotation. Each field can be filled by a fluent method that returns this for chaining,
 * by a plain setter, or, for the two lists, one item at a time through an add method that builds
 * the list on first use. All four fields start null, and equals, hashCode and toString each read
 * the same four.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Template for single response type
 */
@Schema(description = "Template for single response type")
public class SingleResponsePostRootNodeResponse {
  @SerializedName("data")
  private PostRootNodeResponse data = null;

  /**
   * Boxed, so it has three states: null when never set, TRUE or FALSE; unboxing it into a boolean
   * while it is null throws a NullPointerException.
   */
  @SerializedName("hasErrors")
  private Boolean hasErrors = null;

  /**
   * Stays null until assigned or until the first addErrorCodeListItem call, so an absent list and
   * an empty list are different states and are not equal under equals.
   */
  @SerializedName("errorCodeList")
  private List<String> errorCodeList = null;

  @SerializedName("errorMessageList")
  private List<String> errorMessageList = null;

  public SingleResponsePostRootNodeResponse data(PostRootNodeResponse data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public PostRootNodeResponse getData() {
    return data;
  }

  public void setData(PostRootNodeResponse data) {
    this.data = data;
  }

  public SingleResponsePostRootNodeResponse hasErrors(Boolean hasErrors) {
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

  public SingleResponsePostRootNodeResponse errorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
    return this;
  }

  /**
   * Makes an ArrayList only when none is stored; otherwise it appends to the list object that was
   * passed in earlier, since the setters keep the reference rather than a copy.
   */
  public SingleResponsePostRootNodeResponse addErrorCodeListItem(String errorCodeListItem) {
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

  public SingleResponsePostRootNodeResponse errorMessageList(List<String> errorMessageList) {
    this.errorMessageList = errorMessageList;
    return this;
  }

  public SingleResponsePostRootNodeResponse addErrorMessageListItem(String errorMessageListItem) {
    if (this.errorMessageList == null) {
      this.errorMessageList = new ArrayList<>();
    }
    this.errorMessageList.add(errorMessageListItem);
    return this;
  }

   /**
   * Collection of additional error text (ENGLISH ONLY), as appropriate
   * @return errorMessageList
  **/
  @Schema(description = "Collection of additional error text (ENGLISH ONLY), as appropriate")
  public List<String> getErrorMessageList() {
    return errorMessageList;
  }

  public void setErrorMessageList(List<String> errorMessageList) {
    this.errorMessageList = errorMessageList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleResponsePostRootNodeResponse singleResponsePostRootNodeResponse = (SingleResponsePostRootNodeResponse) o;
    // Two nulls count as equal through Objects.equals, and the getClass test means an instance of
    // a subclass is never equal to an instance of this class.
    return Objects.equals(this.data, singleResponsePostRootNodeResponse.data) &&
        Objects.equals(this.hasErrors, singleResponsePostRootNodeResponse.hasErrors) &&
        Objects.equals(this.errorCodeList, singleResponsePostRootNodeResponse.errorCodeList) &&
        Objects.equals(this.errorMessageList, singleResponsePostRootNodeResponse.errorMessageList);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares; since the lists are held by reference, adding
    // an item afterwards changes the hash of an object already stored in a hash set.
    return Objects.hash(data, hasErrors, errorCodeList, errorMessageList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleResponsePostRootNodeResponse {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    hasErrors: ").append(toIndentedString(hasErrors)).append("\n");
    sb.append("    errorCodeList: ").append(toIndentedString(errorCodeList)).append("\n");
    sb.append("    errorMessageList: ").append(toIndentedString(errorMessageList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null; other values get four spaces after every line break, so a nested
    // object's lines sit under its field, e.g. "a\nb" turns into "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
