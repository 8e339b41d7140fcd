/*
 * Carries one page of UserMetadata records together with paging figures: total count, page number
 * and page size. It is a Gson-mapped bean built with the same chained-setter pattern as
 * UserMetadata. Nothing here checks the figures against each other or against the list, so items
 * may hold any number of records whatever pageSize says. Any field may stay null.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserMetadataPagedApiResponse {
  @SerializedName("totalItemCount")
  private Long totalItemCount = null;

  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("items")
  private List<UserMetadata> items = null;

  public UserMetadataPagedApiResponse totalItemCount(Long totalItemCount) {
    this.totalItemCount = totalItemCount;
    return this;
  }

  /**
   * Get totalItemCount
   *
   * @return totalItemCount
   **/
  @Schema(description = "")
  public Long getTotalItemCount() {
    return totalItemCount;
  }

  public void setTotalItemCount(Long totalItemCount) {
    this.totalItemCount = totalItemCount;
  }

  public UserMetadataPagedApiResponse page(Integer page) {
    this.page = page;
    return this;
  }

  /**
   * Get page
   *
   * @return page
   **/
  @Schema(description = "")
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public UserMetadataPagedApiResponse pageSize(Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  /**
   * Get pageSize
   *
   * @return pageSize
   **/
  @Schema(description = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public UserMetadataPagedApiResponse items(List<UserMetadata> items) {
    this.items = items;
    return this;
  }

  /**
   * Creates the list on the first call. Later calls append to the same list, including one passed
   * earlier through items(...) or setItems.
   */
  public UserMetadataPagedApiResponse addItemsItem(UserMetadata itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.add(itemsItem);
    return this;
  }

  /**
   * Get items
   *
   * @return items
   **/
  @Schema(description = "")
  public List<UserMetadata> getItems() {
    return items;
  }

  public void setItems(List<UserMetadata> items) {
    this.items = items;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserMetadataPagedApiResponse metadataPagedApiResponse = (UserMetadataPagedApiResponse) o;
    // items compares by List.equals, which checks UserMetadata.equals element by element in order.
    // Two pages holding the same records in a different order are unequal.
    return Objects.equals(this.totalItemCount, metadataPagedApiResponse.totalItemCount) &&
        Objects.equals(this.page, metadataPagedApiResponse.page) &&
        Objects.equals(this.pageSize, metadataPagedApiResponse.pageSize) &&
        Objects.equals(this.items, metadataPagedApiResponse.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalItemCount, page, pageSize, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserMetadataPagedApiResponse {\n");
    sb.append("    totalItemCount: ").append(toIndentedString(totalItemCount)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    // A page with one record prints "    items: [class UserMetadata {", then that record's lines.
    // Each of those lines starts with 4 spaces already, and toIndentedString adds 4 more, so its
    // "metadata:" line appears indented by 8.
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields, common before a response is filled in, print as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
