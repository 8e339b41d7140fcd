/*
 * Holds the paging counts page, pageSize, pageCount and totalItemCount that several response
 * classes inherit, each mapped by Gson to the JSON key of the same name. Subclasses add an items
 * list and call this class's equals, hashCode and toString through super, so changes here reach
 * all of them. Fluent setters return this typed as PagedApiResponse.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Base of the paged responses: the counts of one page.
 */
public class PagedApiResponse {
  /**
   * Boxed Integer so an absent value can stay null. Unboxing a null getter result into an int
   * throws NullPointerException.
   */
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("pageCount")
  private Integer pageCount = null;

  @SerializedName("totalItemCount")
  private Integer totalItemCount = null;

  /**
   * Returns PagedApiResponse rather than the subclass, so new PagedContacts().items(list).page(1)
   * compiles but new PagedContacts().page(1).items(list) does not.
   */
  public PagedApiResponse page(Integer page) {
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

  public PagedApiResponse pageSize(Integer pageSize) {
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

  public PagedApiResponse pageCount(Integer pageCount) {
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

  public PagedApiResponse totalItemCount(Integer totalItemCount) {
    this.totalItemCount = totalItemCount;
    return this;
  }

   /**
   * Get totalItemCount
   * @return totalItemCount
  **/
  @Schema(description = "")
  public Integer getTotalItemCount() {
    return totalItemCount;
  }

  public void setTotalItemCount(Integer totalItemCount) {
    this.totalItemCount = totalItemCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass makes a PagedApiResponse never equal to a subclass instance. When a subclass calls
    // this through super.equals, both objects already share that subclass, so the check passes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PagedApiResponse pagedApiResponse = (PagedApiResponse) o;
    // No relation among the four counts is enforced here. Each value is compared on its own, and
    // two nulls count as equal.
    return Objects.equals(this.page, pagedApiResponse.page) &&
        Objects.equals(this.pageSize, pagedApiResponse.pageSize) &&
        Objects.equals(this.pageCount, pagedApiResponse.pageCount) &&
        Objects.equals(this.totalItemCount, pagedApiResponse.totalItemCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(page, pageSize, pageCount, totalItemCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The heading always names PagedApiResponse, even when a subclass reaches this through
    // super.toString.
    sb.append("class PagedApiResponse {\n");
    
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
    sb.append("    totalItemCount: ").append(toIndentedString(totalItemCount)).append("\n");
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
