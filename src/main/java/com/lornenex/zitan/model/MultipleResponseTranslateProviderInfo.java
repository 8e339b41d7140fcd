/*
 * Holds a list-shaped response envelope for translate provider records, plus an error flag and two
 * error lists, all read and written by Gson under the names in the SerializedName annotations.
 * Every field starts null. The fluent setters store a value and return the same instance so calls
 * can be chained, and each add...Item method creates an ArrayList on first use and then appends to
 * it. equals and hashCode compare all four fields by value, and toString builds an indented text
 * form through toIndentedString.
 */
package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Template for multiple response type
 **/

@Schema(description = "Template for multiple response type")
public class MultipleResponseTranslateProviderInfo {

    /**
     * Stays null until data, setData or addDataItem assigns it, so a reader must treat null as
     * distinct from an empty list.
     */
    @SerializedName("data")
    private List<TranslateProviderInfo> data = null;

    /**
     * Boxed so it can hold three states: true, false, or null when the flag was never set or was
     * absent from the JSON.
     */
    @SerializedName("hasErrors")
    private Boolean hasErrors = null;

    /**
     * Null until errorCodeList, setErrorCodeList or addErrorCodeListItem fills it.
     */
    @SerializedName("errorCodeList")
    private List<String> errorCodeList = null;

    @SerializedName("errorTextList")
    private List<String> errorTextList = null;


    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public MultipleResponseTranslateProviderInfo data(List<TranslateProviderInfo> data) {
        this.data = data;
        return this;
    }

    /**
     * Creating the list lazily lets the first add work on a new instance; two calls on a fresh
     * object leave a two-element ArrayList. If an unmodifiable list was stored earlier, add throws
     * UnsupportedOperationException.
     */
    public MultipleResponseTranslateProviderInfo addDataItem(TranslateProviderInfo dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        this.data.add(dataItem);
        return this;
    }

    /**
     * Template for single response type
     *
     * @return data
     **/
    @Schema(description = "Template for single response type")
    public List<TranslateProviderInfo> getData() {
        // Returns the stored reference, so changing the returned list changes this object.
        return data;
    }

    public void setData(List<TranslateProviderInfo> data) {
        this.data = data;
    }

    public MultipleResponseTranslateProviderInfo hasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
        return this;
    }

    /**
     * TRUE if there were errors
     *
     * @return hasErrors
     **/
    @Schema(description = "TRUE if there were errors")
    public Boolean isHasErrors() {
        // Can return null, so unboxing the result straight into a boolean throws
        // NullPointerException.
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public MultipleResponseTranslateProviderInfo errorCodeList(List<String> errorCodeList) {
        this.errorCodeList = errorCodeList;
        return this;
    }

    public MultipleResponseTranslateProviderInfo addErrorCodeListItem(String errorCodeListItem) {
        if (this.errorCodeList == null) {
            this.errorCodeList = new ArrayList<>();
        }

        // Duplicates are kept, and each call appends exactly one entry in call order.
        this.errorCodeList.add(errorCodeListItem);
        return this;
    }

    /**
     * Collection of error codes, if they exist
     *
     * @return errorCodeList
     **/
    @Schema(description = "Collection of error codes, if they exist")
    public List<String> getErrorCodeList() {
        return errorCodeList;
    }

    public void setErrorCodeList(List<String> errorCodeList) {
        this.errorCodeList = errorCodeList;
    }

    public MultipleResponseTranslateProviderInfo errorTextList(List<String> errorTextList) {
        this.errorTextList = errorTextList;
        return this;
    }

    public MultipleResponseTranslateProviderInfo addErrorTextListItem(String errorTextListItem) {
        if (this.errorTextList == null) {
            this.errorTextList = new ArrayList<>();
        }

        // Same lazy creation as the other add methods; codes and texts are kept in separate lists
        // and nothing here keeps their lengths in step.
        this.errorTextList.add(errorTextListItem);
        return this;
    }

    /**
     * Collection of additional error text (ENGLISH ONLY), as appropriate
     *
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
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleResponseTranslateProviderInfo multipleResponseTranslateProviderInfo = (MultipleResponseTranslateProviderInfo) o;
        // Objects.equals treats two nulls as equal but a null list as different from an empty one.
        return Objects.equals(this.data, multipleResponseTranslateProviderInfo.data) &&
                Objects.equals(this.hasErrors, multipleResponseTranslateProviderInfo.hasErrors) &&
                Objects.equals(this.errorCodeList, multipleResponseTranslateProviderInfo.errorCodeList) &&
                Objects.equals(this.errorTextList, multipleResponseTranslateProviderInfo.errorTextList);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(data, hasErrors, errorCodeList, errorTextList);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MultipleResponseTranslateProviderInfo {\n");
        // Nested records print through their own toString, re-indented so they sit under this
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
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of failing.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline, so for example "a\nb" becomes "a\n    b" and the
        // first line stays unindented.
        return o.toString().replace("\n", "\n    ");
    }
}
