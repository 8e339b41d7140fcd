/*
 * Represents a page of incident activities as Gson maps it: a page index, a page size, a page
 * count, a total item count and the list of IncidentActivityViewModel items. Every field starts
 * null and is filled by Gson, by the fluent methods (which return this so calls can be chained),
 * or by the setters. Nothing checks that the numbers agree with each other or with the size of
 * items. equals, hashCode and toString simply cover all five fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * One page of incident activities.
 */
public class IncidentActivitiesViewModel {
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("pageCount")
  private Integer pageCount = null;

  /**
   * Typed as Long rather than Integer, so totals above Integer.MAX_VALUE fit, unlike the three
   * page fields.
   */
  @SerializedName("totalItemCount")
  private Long totalItemCount = null;

  /**
   * Null until set. A null list and an empty list are distinct, and equals treats them as unequal.
   */
  @SerializedName("items")
  private List<IncidentActivityViewModel> items = null;

  public IncidentActivitiesViewModel page(Integer page) {
    this.page = page;
    return this;
  }

   /**
   * Get page
   * @return page
  **/
  @Schema(description = "")
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public IncidentActivitiesViewModel pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * Get pageSize
   * @return pageSize
  **/
  @Schema(description = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public IncidentActivitiesViewModel pageCount(Integer pageCount) {
    this.pageCount = pageCount;
    return this;
  }

   /**
   * Get pageCount
   * @return pageCount
  **/
  @Schema(description = "")
  public Integer getPageCount() {
    return pageCount;
  }

  public void setPageCount(Integer pageCount) {
    this.pageCount = pageCount;
  }

  public IncidentActivitiesViewModel totalItemCount(Long totalItemCount) {
    this.totalItemCount = totalItemCount;
    return this;
  }

   /**
   * Get totalItemCount
   * @return totalItemCount
  **/
  @Schema(description = "")
  public Long getTotalItemCount() {
    return totalItemCount;
  }

  public void setTotalItemCount(Long totalItemCount) {
    this.totalItemCount = totalItemCount;
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list show through this
   * object.
   */
  public IncidentActivitiesViewModel items(List<IncidentActivityViewModel> items) {
    this.items = items;
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Schema(description = "")
  public List<IncidentActivityViewModel> getItems() {
    // Returns the stored list itself, so a caller that changes it changes this object.
    return items;
  }

  public void setItems(List<IncidentActivityViewModel> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentActivitiesViewModel incidentActivitiesViewModel = (IncidentActivitiesViewModel) o;
    // Compares items with List.equals, which needs the same elements in the same order, each
    // compared through IncidentActivityViewModel.equals.
    return Objects.equals(this.page, incidentActivitiesViewModel.page) &&
        Objects.equals(this.pageSize, incidentActivitiesViewModel.pageSize) &&
        Objects.equals(this.pageCount, incidentActivitiesViewModel.pageCount) &&
        Objects.equals(this.totalItemCount, incidentActivitiesViewModel.totalItemCount) &&
        Objects.equals(this.items, incidentActivitiesViewModel.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(page, pageSize, pageCount, totalItemCount, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentActivitiesViewModel {\n");
    
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
    sb.append("    totalItemCount: ").append(toIndentedString(totalItemCount)).append("\n");
    // The list prints through its own toString. Every newline in that text gets four extra spaces,
    // so nested item blocks stay indented under the items label.
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
