/*
 * Carries two lists of SearchFilter that Gson maps to and from the JSON keys "oneOf" and
 * "notOneOf". Each list can be set whole, through a chainable method or a setter, or grown one
 * item at a time. equals, hashCode and toString all read both lists, so two searches match only
 * when both lists match element by element.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ComplexSearch {
  @SerializedName("oneOf")
  private List<SearchFilter> oneOf = null;

  @SerializedName("notOneOf")
  private List<SearchFilter> notOneOf = null;

  public ComplexSearch oneOf(List<SearchFilter> oneOf) {
    this.oneOf = oneOf;
    return this;
  }

  /**
   * The list starts null, so the first call creates it. A list given earlier through oneOf or
   * setOneOf is appended to in place, so that list must be modifiable.
   */
  public ComplexSearch addOneOfItem(SearchFilter oneOfItem) {
    if (this.oneOf == null) {
      this.oneOf = new ArrayList<SearchFilter>();
    }
    this.oneOf.add(oneOfItem);
    return this;
  }

   /**
   * Get oneOf
   * @return oneOf
  **/
  @Schema(description = "")
  public List<SearchFilter> getOneOf() {
    return oneOf;
  }

  public void setOneOf(List<SearchFilter> oneOf) {
    this.oneOf = oneOf;
  }

  public ComplexSearch notOneOf(List<SearchFilter> notOneOf) {
    this.notOneOf = notOneOf;
    return this;
  }

  public ComplexSearch addNotOneOfItem(SearchFilter notOneOfItem) {
    if (this.notOneOf == null) {
      this.notOneOf = new ArrayList<SearchFilter>();
    }
    this.notOneOf.add(notOneOfItem);
    return this;
  }

   /**
   * Get notOneOf
   * @return notOneOf
  **/
  @Schema(description = "")
  public List<SearchFilter> getNotOneOf() {
    return notOneOf;
  }

  public void setNotOneOf(List<SearchFilter> notOneOf) {
    this.notOneOf = notOneOf;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // A null list and an empty list are unequal here, because Objects.equals(null, emptyList) is
    // false. A search that gained items through addOneOfItem and was then cleared therefore
    // differs from a fresh one.
    ComplexSearch complexSearch = (ComplexSearch) o;
    return Objects.equals(this.oneOf, complexSearch.oneOf) &&
        Objects.equals(this.notOneOf, complexSearch.notOneOf);
  }

  @Override
  public int hashCode() {
    // Two searches with both lists null hash to 961: Objects.hash starts at 1, computes 31*1+0 =
    // 31, then 31*31+0 = 961.
    return Objects.hash(oneOf, notOneOf);
  }


  @Override
  public String toString() {

    return "class ComplexSearch {\n" +
        "    oneOf: " + toIndentedString(oneOf) + "\n" +
        "    notOneOf: " + toIndentedString(notOneOf) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
