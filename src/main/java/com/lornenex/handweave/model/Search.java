/*
 * Holds an id, name and tenantId, plus two lists: searches of ComplexSearch and sort of Sort. Gson
 * binds each field to the JSON key in its SerializedName. Every field starts null; fluent methods
 * set a value and return this for chaining, and the two add methods create an ArrayList on first
 * use. equals and hashCode cover all five fields, and toString nests each value's own text,
 * indented by four spaces.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A saved search: sort order and filters.
 */
public class Search {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("tenantId")
  private String tenantId = null;

  /**
   * Stays null until it is set or until addSearchesItem first runs; a null list and an empty list
   * are not equal under equals.
   */
  @SerializedName("searches")
  private List<ComplexSearch> searches = null;

  @SerializedName("sort")
  private List<Sort> sort = null;

  public Search id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Search name(String name) {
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

  public Search tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @Schema(description = "")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public Search searches(List<ComplexSearch> searches) {
    this.searches = searches;
    return this;
  }

  /**
   * Creates the list only while it is null, so the first call on a fresh Search leaves a
   * one-element ArrayList; a list passed in through searches or setSearches is appended to in
   * place and must support add.
   */
  public Search addSearchesItem(ComplexSearch searchesItem) {
    if (this.searches == null) {
      this.searches = new ArrayList<>();
    }
    this.searches.add(searchesItem);
    return this;
  }

   /**
   * Get searches
   * @return searches
  **/
  @Schema(description = "")
  public List<ComplexSearch> getSearches() {
    // Returns the stored list itself, so changes made through it also change this object's equals
    // and hashCode.
    return searches;
  }

  public void setSearches(List<ComplexSearch> searches) {
    this.searches = searches;
  }

  public Search sort(List<Sort> sort) {
    this.sort = sort;
    return this;
  }

  /**
   * Uses the same lazy creation as addSearchesItem; two calls on a fresh Search leave a
   * two-element list in call order.
   */
  public Search addSortItem(Sort sortItem) {
    if (this.sort == null) {
      this.sort = new ArrayList<>();
    }
    this.sort.add(sortItem);
    return this;
  }

   /**
   * Get sort
   * @return sort
  **/
  @Schema(description = "")
  public List<Sort> getSort() {
    return sort;
  }

  public void setSort(List<Sort> sort) {
    this.sort = sort;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Search search = (Search) o;
    // Lists compare element by element in order, so a sort list of [a, b] does not equal one of
    // [b, a].
    return Objects.equals(this.id, search.id) &&
        Objects.equals(this.name, search.name) &&
        Objects.equals(this.tenantId, search.tenantId) &&
        Objects.equals(this.searches, search.searches) &&
        Objects.equals(this.sort, search.sort);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, tenantId, searches, sort);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Search {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    // A list's text may span several lines; toIndentedString pushes each later line four spaces
    // deeper so it stays nested under its key.
    sb.append("    searches: ").append(toIndentedString(searches)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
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
