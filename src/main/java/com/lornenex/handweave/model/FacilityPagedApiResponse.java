/*
 * Carries one page of a paged facility listing: the total item count, the page number, the page
 * size and the list of Facility items on that page, each mapped to its JSON key by Gson. The
 * fluent methods and setters only store values, and equals, hashCode and toString all cover the
 * same four fields.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * One page of facilities.
 */
public class FacilityPagedApiResponse {
  /**
   * Held as a Long while page and pageSize are Integer, so the overall total can exceed the int
   * range even though the paging numbers cannot.
   */
  @SerializedName("totalItemCount")
  private Long totalItemCount = null;

  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("items")
  private List<Facility> items = null;

  public FacilityPagedApiResponse totalItemCount(Long totalItemCount) {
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

  public FacilityPagedApiResponse page(Integer page) {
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

  public FacilityPagedApiResponse pageSize(Integer pageSize) {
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

  /**
   * Stores the given list reference itself, so later changes to that list show up in this
   * response's equality, hash and printed form.
   */
  public FacilityPagedApiResponse items(List<Facility> items) {
    this.items = items;
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Schema(description = "")
  public List<Facility> getItems() {
    return items;
  }

  public void setItems(List<Facility> items) {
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
    FacilityPagedApiResponse facilityPagedApiResponse = (FacilityPagedApiResponse) o;
    // The items comparison uses List.equals, which requires the same size and pairwise-equal
    // Facility elements in the same order; a null list equals only another null list.
    return Objects.equals(this.totalItemCount, facilityPagedApiResponse.totalItemCount) &&
        Objects.equals(this.page, facilityPagedApiResponse.page) &&
        Objects.equals(this.pageSize, facilityPagedApiResponse.pageSize) &&
        Objects.equals(this.items, facilityPagedApiResponse.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalItemCount, page, pageSize, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FacilityPagedApiResponse {\n");
    
    sb.append("    totalItemCount: ").append(toIndentedString(totalItemCount)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    // The list prints through its own toString, and toIndentedString pushes any newlines inside
    // the Facility texts four spaces further in.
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
