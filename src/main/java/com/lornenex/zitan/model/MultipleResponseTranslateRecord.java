/*
 * Wraps a list of translate records in the same envelope used by the other list responses: a data
 * list, a tri-state hasErrors flag, and parallel lists of error codes and error texts. Gson maps
 * the fields through their SerializedName annotations. Builder-style methods mutate this instance
 * and return it for chaining, and the add...Item methods create each list on first use. equals,
 * hashCode and toString all cover the same four fields.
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
public class MultipleResponseTranslateRecord {

    /**
     * Null means no data was set; this is not the same as an empty list, both in equals and in the
     * JSON.
     */
    @SerializedName("data")
    private List<TranslateRecord> data = null;

    /**
     * A Boolean rather than a boolean, so "not reported" (null) stays distinct from false.
     */
    @SerializedName("hasErrors")
    private Boolean hasErrors = null;

    @SerializedName("errorCodeList")
    private List<String> errorCodeList = null;

    @SerializedName("errorTextList")
    private List<String> errorTextList = null;


    /**
     * Stores the reference without copying it, and returns this so further setters can be chained.
     */
    public MultipleResponseTranslateRecord data(List<TranslateRecord> data) {
        this.data = data;
        return this;
    }

    /**
     * The null check lets a new object take items without a prior setData call; an ArrayList is
     * created once and reused after that.
     */
    public MultipleResponseTranslateRecord addDataItem(TranslateRecord dataItem) {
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
    public List<TranslateRecord> getData() {
        // Hands out the live list, not a snapshot.
        return data;
    }

    public void setData(List<TranslateRecord> data) {
        this.data = data;
    }

    public MultipleResponseTranslateRecord hasErrors(Boolean hasErrors) {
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
        // Null is a possible result, so callers should compare with Boolean.TRUE rather than
        // unbox.
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public MultipleResponseTranslateRecord errorCodeList(List<String> errorCodeList) {
        this.errorCodeList = errorCodeList;
        return this;
    }

    public MultipleResponseTranslateRecord addErrorCodeListItem(String errorCodeListItem) {
        if (this.errorCodeList == null) {
            this.errorCodeList = new ArrayList<>();
        }

        // Appends in call order and keeps duplicates.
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

    public MultipleResponseTranslateRecord errorTextList(List<String> errorTextList) {
        this.errorTextList = errorTextList;
        return this;
    }

    public MultipleResponseTranslateRecord addErrorTextListItem(String errorTextListItem) {
        if (this.errorTextList == null) {
            this.errorTextList = new ArrayList<>();
        }

        // Lazily creates the text list just as addErrorCodeListItem does for codes; nothing keeps
        // the two lists the same length.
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
        // getClass equality keeps the check symmetric: a subclass instance and a base instance
        // never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleResponseTranslateRecord multipleResponseTranslateRecord = (MultipleResponseTranslateRecord) o;
        // Compares lists element by element through List.equals, with null equal only to null.
        return Objects.equals(this.data, multipleResponseTranslateRecord.data) &&
                Objects.equals(this.hasErrors, multipleResponseTranslateRecord.hasErrors) &&
                Objects.equals(this.errorCodeList, multipleResponseTranslateRecord.errorCodeList) &&
                Objects.equals(this.errorTextList, multipleResponseTranslateRecord.errorTextList);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so the equals/hashCode contract holds.
        return Objects.hash(data, hasErrors, errorCodeList, errorTextList);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MultipleResponseTranslateRecord {\n");
        // The data list prints through List.toString, and any newlines inside it are re-indented.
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
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so nested multi-line output stays aligned under
        // its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
