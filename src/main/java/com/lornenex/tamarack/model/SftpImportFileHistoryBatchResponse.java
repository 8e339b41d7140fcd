/*
 * Wraps the list of file import records for one SFTP batch, which Gson serializes under the
 * capitalized JSON key "FileHistories". The list starts null and addFileHistoriesItem creates it
 * on first use, so callers can either hand over a whole list or append items one at a time.
 * Equality, hashing and printing all depend on that list alone.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a list of file import activity records of an SFTP batch import.
 */
public class SftpImportFileHistoryBatchResponse {
  @SerializedName("FileHistories")
  private List<FileImportRecord> fileHistories = null;

  public SftpImportFileHistoryBatchResponse fileHistories(List<FileImportRecord> fileHistories) {
    // Stores the caller's list reference itself, so later calls to addFileHistoriesItem modify
    // that same list.
    this.fileHistories = fileHistories;
    return this;
  }

  public SftpImportFileHistoryBatchResponse addFileHistoriesItem(FileImportRecord fileHistoriesItem) {
    // An object built without a list gets a new ArrayList on the first add, so the field stays
    // null, not empty, until something is added.
    if (this.fileHistories == null) {
      this.fileHistories = new ArrayList<FileImportRecord>();
    }
    this.fileHistories.add(fileHistoriesItem);
    return this;
  }

   /**
   * Get fileHistories
   * @return fileHistories
  **/
  @Schema(description = "")
  public List<FileImportRecord> getFileHistories() {
    return fileHistories;
  }

  public void setFileHistories(List<FileImportRecord> fileHistories) {
    this.fileHistories = fileHistories;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SftpImportFileHistoryBatchResponse sftpImportFileHistoryBatchResponse = (SftpImportFileHistoryBatchResponse) o;
    // A null list and an empty list are not equal here, because Objects.equals treats only two
    // nulls as equal.
    return Objects.equals(this.fileHistories, sftpImportFileHistoryBatchResponse.fileHistories);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileHistories);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SftpImportFileHistoryBatchResponse {\n");
    
    sb.append("    fileHistories: ").append(toIndentedString(fileHistories)).append("\n");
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
