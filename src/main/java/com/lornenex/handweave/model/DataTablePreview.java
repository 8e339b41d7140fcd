/*
 * Holds a named table preview for Gson: a list of column headers under the JSON key "colummns",
 * and rows held as lists of cell strings. Columns and rows are filled independently, either as a
 * whole list or one item at a time. Nothing here checks that each row has as many cells as there
 * are columns, and nothing checks that the headers are unique.
 */
package com.lornenex.handweave.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataTablePreview {
  @SerializedName("name")
  private String name = null;

  /**
   * The JSON key comes from the annotation, so renaming this field keeps the key "colummns".
   * Changing the annotation value instead changes what Gson reads and writes.
   */
  @SerializedName("colummns")
  private List<String> colummns = null;

  @SerializedName("rows")
  private List<List<String>> rows = null;

  public DataTablePreview name(String name) {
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

  public DataTablePreview colummns(List<String> colummns) {
    this.colummns = colummns;
    return this;
  }

  public DataTablePreview addColummnsItem(String colummnsItem) {
    if (this.colummns == null) {
      this.colummns = new ArrayList<String>();
    }
    this.colummns.add(colummnsItem);
    return this;
  }

   /**
   * Get colummns
   * @return colummns
  **/
  @Schema(description = "")
  public List<String> getColummns() {
    return colummns;
  }

  public void setColummns(List<String> colummns) {
    this.colummns = colummns;
  }

  public DataTablePreview rows(List<List<String>> rows) {
    this.rows = rows;
    return this;
  }

  /**
   * Each call appends one whole row. The row list is stored as given, so later changes the caller
   * makes to it show up in this preview and in its hashCode.
   */
  public DataTablePreview addRowsItem(List<String> rowsItem) {
    if (this.rows == null) {
      this.rows = new ArrayList<List<String>>();
    }
    this.rows.add(rowsItem);
    return this;
  }

   /**
   * Get rows
   * @return rows
  **/
  @Schema(description = "")
  public List<List<String>> getRows() {
    // Returns the live outer list; adding or removing rows through it changes this preview
    // directly.
    return rows;
  }

  public void setRows(List<List<String>> rows) {
    this.rows = rows;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataTablePreview dataTablePreview = (DataTablePreview) o;
    return Objects.equals(this.name, dataTablePreview.name) &&
        Objects.equals(this.colummns, dataTablePreview.colummns) &&
        Objects.equals(this.rows, dataTablePreview.rows);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, colummns, rows);
  }


  @Override
  public String toString() {

    // Rows print through List.toString, so two rows of two cells appear on one line as [[a, b],
    // [c, d]].
    return "class DataTablePreview {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    colummns: " + toIndentedString(colummns) + "\n" +
        "    rows: " + toIndentedString(rows) + "\n" +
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
