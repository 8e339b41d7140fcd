package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Translate Reponse
 */
@Schema(description = "Translate Reponse")


public class TranslateResponse   {
  
  @SerializedName("data")
  private Map<String, TranslateResponseElement> data = null;
  /**
   * Counts are boxed Integer and start null, not zero. Nothing in this class derives them from
   * data.
   */
  @SerializedName("numberOfTranslatedElements")
  private Integer numberOfTranslatedElements = null;
  /**
   * The number of pre-translated elements in the response.  These were found in our storage, so we didn't need  to call the translation provider
   */
  
  @SerializedName("numberOfPreTranslatedElements")
  private Integer numberOfPreTranslatedElements = null;
  @SerializedName("numberOfErrors")
  private Integer numberOfErrors = null;
  @SerializedName("providerName")
  private String providerName = null;
  /**
   * Set independently. Nothing in this class keeps hasErrors consistent with numberOfErrors or
   * with the error lists.
   */
  @SerializedName("hasErrors")
  private Boolean hasErrors = null;
  
  /**
   * Collection of error codes, if they exist
   */
  @SerializedName("errorCodeList")
  private List<String> errorCodeList = null;
  /**
   * Collection of additional error text (ENGLISH ONLY), as appropriate
   */
  
  @SerializedName("errorTextList")
  private List<String> errorTextList = null;

  public TranslateResponse data(Map<String, TranslateResponseElement> data) {
    // Stores the caller's map itself. putDataItem then writes into that same map.
    this.data = data;
    return this;
  }

  public TranslateResponse putDataItem(String key, TranslateResponseElement dataItem) {
    // Creates the map on first use so a fresh response can be filled item by item.
    if (this.data == null) {
      this.data = new HashMap<String, TranslateResponseElement>();
    }
    // A repeated key replaces the earlier element.
    this.data.put(key, dataItem);
    return this;
  }

   /**
   * Dictionary of translate response elements, each corresponding with an element in the TranslateRequest payload.  The \&quot;KEY\&quot; element of the dictionary corresopnds to the \&quot;KEY\&quot; that was passed in the request.    The \&quot;VALUE\&quot; in the dictionary elements contains a TranslateReponseElement
   * @return data
  **/
  @Schema(description = "Dictionary of translate response elements, each corresponding with an element in the TranslateRequest payload.  The \"KEY\" element of the dictionary corresopnds to the \"KEY\" that was passed in the request.    The \"VALUE\" in the dictionary elements contains a TranslateReponseElement")
  public Map<String, TranslateResponseElement> getData() {
    return data;
  }

  public void setData(Map<String, TranslateResponseElement> data) {
    this.data = data;
  }

  public TranslateResponse numberOfTranslatedElements(Integer numberOfTranslatedElements) {
    this.numberOfTranslatedElements = numberOfTranslatedElements;
    return this;
  }

   /**
   * The number of translated elements in the response.  These were actually translated during the call by the  specified translation provider
   * @return numberOfTranslatedElements
  **/
  @Schema(description = "The number of translated elements in the response.  These were actually translated during the call by the  specified translation provider")
  public Integer getNumberOfTranslatedElements() {
    return numberOfTranslatedElements;
  }

  public void setNumberOfTranslatedElements(Integer numberOfTranslatedElements) {
    this.numberOfTranslatedElements = numberOfTranslatedElements;
  }

  public TranslateResponse numberOfPreTranslatedElements(Integer numberOfPreTranslatedElements) {
    this.numberOfPreTranslatedElements = numberOfPreTranslatedElements;
    return this;
  }

   /**
   * The number of pre-translated elements in the response.  These were found in our storage, so we didn't need  to call the translation provider
   * @return numberOfPreTranslatedElements
  **/
  @Schema(description = "The number of pre-translated elements in the response.  These were found in our storage, so we didn't need  to call the translation provider")
  public Integer getNumberOfPreTranslatedElements() {
    return numberOfPreTranslatedElements;
  }

  public void setNumberOfPreTranslatedElements(Integer numberOfPreTranslatedElements) {
    this.numberOfPreTranslatedElements = numberOfPreTranslatedElements;
  }

  public TranslateResponse numberOfErrors(Integer numberOfErrors) {
    this.numberOfErrors = numberOfErrors;
    return this;
  }

   /**
   * The number of translate elements that generated an error during translation/lookup
   * @return numberOfErrors
  **/
  @Schema(description = "The number of translate elements that generated an error during translation/lookup")
  public Integer getNumberOfErrors() {
    return numberOfErrors;
  }

  public void setNumberOfErrors(Integer numberOfErrors) {
    this.numberOfErrors = numberOfErrors;
  }

  public TranslateResponse providerName(String providerName) {
    this.providerName = providerName;
    return this;
  }

   /**
   * Provider
   * @return providerName
  **/
  @Schema(description = "Provider")
  public String getProviderName() {
    return providerName;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public TranslateResponse hasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
    return this;
  }

   /**
   * TRUE if there were errors
   * @return hasErrors
  **/
  @Schema(description = "TRUE if there were errors")
  public Boolean isHasErrors() {
    // Null when never set, so unboxing it throws NullPointerException.
    return hasErrors;
  }

  public void setHasErrors(Boolean hasErrors) {
    this.hasErrors = hasErrors;
  }

  public TranslateResponse errorCodeList(List<String> errorCodeList) {
    this.errorCodeList = errorCodeList;
    return this;
  }

  public TranslateResponse addErrorCodeListItem(String errorCodeListItem) {
    // Creates the list on first use so codes can be added one at a time. Duplicates are kept, in
    // insertion order.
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

  public TranslateResponse errorTextList(List<String> errorTextList) {
    this.errorTextList = errorTextList;
    return this;
  }

  public TranslateResponse addErrorTextListItem(String errorTextListItem) {
    // Created on first use just like the code list. The two lists are filled separately, so
    // nothing here pairs a code with a text by position.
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslateResponse translateResponse = (TranslateResponse) o;
    // A null collection and an empty one compare unequal. A response that never received an item
    // therefore differs from one given an empty map or list.
    return Objects.equals(this.data, translateResponse.data) &&
        Objects.equals(this.numberOfTranslatedElements, translateResponse.numberOfTranslatedElements) &&
        Objects.equals(this.numberOfPreTranslatedElements, translateResponse.numberOfPreTranslatedElements) &&
        Objects.equals(this.numberOfErrors, translateResponse.numberOfErrors) &&
        Objects.equals(this.providerName, translateResponse.providerName) &&
        Objects.equals(this.hasErrors, translateResponse.hasErrors) &&
        Objects.equals(this.errorCodeList, translateResponse.errorCodeList) &&
        Objects.equals(this.errorTextList, translateResponse.errorTextList);
  }

  @Override
  public int hashCode() {
    // Hashes collection contents, so the value changes as items are added.
    return Objects.hash(data, numberOfTranslatedElements, numberOfPreTranslatedElements, numberOfErrors, providerName, hasErrors, errorCodeList, errorTextList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslateResponse {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    numberOfTranslatedElements: ").append(toIndentedString(numberOfTranslatedElements)).append("\n");
    sb.append("    numberOfPreTranslatedElements: ").append(toIndentedString(numberOfPreTranslatedElements)).append("\n");
    sb.append("    numberOfErrors: ").append(toIndentedString(numberOfErrors)).append("\n");
    sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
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
    // Indents nested lines under their field, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
