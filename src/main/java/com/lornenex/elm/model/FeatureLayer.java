/*
 * Describes one search source entry as a URL, a name, two field-name lists and several numeric and
 * boolean limits, each mapped by Gson to a PascalCase JSON key. Fields may be set whole, chained,
 * or in the case of the two lists grown one item at a time, and they stay null until then. equals
 * and hashCode cover all eight fields, and toString prints them one per line with nested text
 * indented.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeatureLayer {
	@SerializedName("Url")
	private String url = null;

	/**
	 * Null until set or until the first addSearchFieldsItem call, so a getter call can return null
	 * even though the type is a list.
	 */
	@SerializedName("SearchFields")
	private List<String> searchFields = null;

	@SerializedName("OutFields")
	private List<String> outFields = null;

	@SerializedName("Name")
	private String name = null;

	/**
	 * Nullable Integer with no range check here, so zero or a negative count is stored as given.
	 */
	@SerializedName("MaxResults")
	private Integer maxResults = null;

	@SerializedName("MaxSuggestions")
	private Integer maxSuggestions = null;

	/**
	 * A Boolean wrapper: null, true and false are three distinct states, and unboxing null throws
	 * NullPointerException.
	 */
	@SerializedName("EnableSuggestions")
	private Boolean enableSuggestions = null;

	@SerializedName("MinCharacters")
	private Integer minCharacters = null;

	public FeatureLayer url(String url) {
		this.url = url;
		return this;
	}

	/**
	 * Get url
	 * @return url
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Keeps the caller's list reference, so later addSearchFieldsItem calls append to that same
	 * list and the caller sees them.
	 */
	public FeatureLayer searchFields(List<String> searchFields) {
		this.searchFields = searchFields;
		return this;
	}

	/**
	 * Creates the list on first use, then appends. Calling it with "Name" and then "Id" gives
	 * ["Name", "Id"], and duplicates are kept, so adding "Name" twice gives two entries.
	 */
	public FeatureLayer addSearchFieldsItem(String searchFieldsItem) {
		if (this.searchFields == null) {
			this.searchFields = new ArrayList<>();
		}
		this.searchFields.add(searchFieldsItem);
		return this;
	}

	/**
	 * Get searchFields
	 * @return searchFields
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<String> getSearchFields() {
		return searchFields;
	}

	public void setSearchFields(List<String> searchFields) {
		this.searchFields = searchFields;
	}

	public FeatureLayer outFields(List<String> outFields) {
		this.outFields = outFields;
		return this;
	}

	/**
	 * Follows the same lazy creation and append order as addSearchFieldsItem, but for outFields.
	 */
	public FeatureLayer addOutFieldsItem(String outFieldsItem) {
		if (this.outFields == null) {
			this.outFields = new ArrayList<>();
		}
		this.outFields.add(outFieldsItem);
		return this;
	}

	/**
	 * Get outFields
	 * @return outFields
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public List<String> getOutFields() {
		return outFields;
	}

	public void setOutFields(List<String> outFields) {
		this.outFields = outFields;
	}

	public FeatureLayer name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Get name
	 * @return name
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public FeatureLayer maxResults(Integer maxResults) {
		this.maxResults = maxResults;
		return this;
	}

	/**
	 * Get maxResults
	 * @return maxResults
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public FeatureLayer maxSuggestions(Integer maxSuggestions) {
		this.maxSuggestions = maxSuggestions;
		return this;
	}

	/**
	 * Get maxSuggestions
	 * @return maxSuggestions
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getMaxSuggestions() {
		return maxSuggestions;
	}

	public void setMaxSuggestions(Integer maxSuggestions) {
		this.maxSuggestions = maxSuggestions;
	}

	public FeatureLayer enableSuggestions(Boolean enableSuggestions) {
		this.enableSuggestions = enableSuggestions;
		return this;
	}

	/**
	 * Get enableSuggestions
	 * @return enableSuggestions
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Boolean isEnableSuggestions() {
		return enableSuggestions;
	}

	public void setEnableSuggestions(Boolean enableSuggestions) {
		this.enableSuggestions = enableSuggestions;
	}

	public FeatureLayer minCharacters(Integer minCharacters) {
		this.minCharacters = minCharacters;
		return this;
	}

	/**
	 * Get minCharacters
	 * @return minCharacters
	 **/
	@io.swagger.v3.oas.annotations.media.Schema(description = "")
	public Integer getMinCharacters() {
		return minCharacters;
	}

	public void setMinCharacters(Integer minCharacters) {
		this.minCharacters = minCharacters;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FeatureLayer featureLayer = (FeatureLayer) o;
		// List comparison depends on order, so searchFields ["a", "b"] does not equal ["b", "a"].
		// A null list also differs from an empty one.
		return Objects.equals(this.url, featureLayer.url) &&
				Objects.equals(this.searchFields, featureLayer.searchFields) &&
				Objects.equals(this.outFields, featureLayer.outFields) &&
				Objects.equals(this.name, featureLayer.name) &&
				Objects.equals(this.maxResults, featureLayer.maxResults) &&
				Objects.equals(this.maxSuggestions, featureLayer.maxSuggestions) &&
				Objects.equals(this.enableSuggestions, featureLayer.enableSuggestions) &&
				Objects.equals(this.minCharacters, featureLayer.minCharacters);
	}

	@Override
	public int hashCode() {
		// Built from the same eight fields as equals, so lists that differ only in order usually
		// hash differently too.
		return Objects.hash(url, searchFields, outFields, name, maxResults, maxSuggestions, enableSuggestions, minCharacters);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FeatureLayer {\n");

		sb.append("    url: ").append(toIndentedString(url)).append("\n");
		// A list prints in its own bracketed form, for example [Name, Id], and a null list prints
		// as null.
		sb.append("    searchFields: ").append(toIndentedString(searchFields)).append("\n");
		sb.append("    outFields: ").append(toIndentedString(outFields)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    maxResults: ").append(toIndentedString(maxResults)).append("\n");
		sb.append("    maxSuggestions: ").append(toIndentedString(maxSuggestions)).append("\n");
		sb.append("    enableSuggestions: ").append(toIndentedString(enableSuggestions)).append("\n");
		sb.append("    minCharacters: ").append(toIndentedString(minCharacters)).append("\n");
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
