/*
 * Carries one page of incident-event summaries that Gson reads and writes, using each field's
 * @SerializedName key, so a key missing from the JSON leaves its field null. Each field can be set
 * by a chaining method that returns the same instance or by a plain setter, and both write the
 * same field. equals, hashCode and toString walk the same five fields in the same order, so a new
 * field must be added to all three to keep them consistent.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * One page of incident events.
 */
public class IncidentEventsViewModel {
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("pageCount")
  private Integer pageCount = null;

  /**
   * A Long rather than an Integer, so the total can go past the Integer range that page, pageSize
   * and pageCount are held to.
   */
  @SerializedName("totalItemCount")
  private Long totalItemCount = null;

  /**
   * The chaining method and the setter store the list they are given, so later changes to that
   * list show through this object, and a null list stays null rather than becoming empty.
   */
  @SerializedName("incidentEvents")
  private List<IncidentEventSummary> incidentEvents = null;

  public IncidentEventsViewModel page(Integer page) {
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

  public IncidentEventsViewModel pageSize(Integer pageSize) {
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

  public IncidentEventsViewModel pageCount(Integer pageCount) {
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

  public IncidentEventsViewModel totalItemCount(Long totalItemCount) {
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

  public IncidentEventsViewModel incidentEvents(List<IncidentEventSummary> incidentEvents) {
    this.incidentEvents = incidentEvents;
    return this;
  }

   /**
   * Get incidentEvents
   * @return incidentEvents
  **/
  @Schema(description = "")
  public List<IncidentEventSummary> getIncidentEvents() {
    return incidentEvents;
  }

  public void setIncidentEvents(List<IncidentEventSummary> incidentEvents) {
    this.incidentEvents = incidentEvents;
  }


  /**
   * Equal only to an object of exactly this runtime class whose five fields all match.
   * Objects.equals counts two nulls as equal, and the incidentEvents lists compare element by
   * element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentEventsViewModel incidentEventsViewModel = (IncidentEventsViewModel) o;
    return Objects.equals(this.page, incidentEventsViewModel.page) &&
        Objects.equals(this.pageSize, incidentEventsViewModel.pageSize) &&
        Objects.equals(this.pageCount, incidentEventsViewModel.pageCount) &&
        Objects.equals(this.totalItemCount, incidentEventsViewModel.totalItemCount) &&
        Objects.equals(this.incidentEvents, incidentEventsViewModel.incidentEvents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(page, pageSize, pageCount, totalItemCount, incidentEvents);
  }


  /**
   * Prints one field per line inside a "class IncidentEventsViewModel {" block, with each null
   * field shown as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentEventsViewModel {\n");
    
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    pageCount: ").append(toIndentedString(pageCount)).append("\n");
    sb.append("    totalItemCount: ").append(toIndentedString(totalItemCount)).append("\n");
    sb.append("    incidentEvents: ").append(toIndentedString(incidentEvents)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Lines nested output up under its label: a summary whose toString is "class X {\n    id:
    // 7\n}" gets four spaces after each newline and becomes "class X {\n        id: 7\n    }".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
