/*
 * Holds the response listing content buckets together with the id of the translation job working
 * on them, as Gson reads both from the data and jobId keys. The jobId is the value the jobs
 * endpoint takes to report a TranslationJobStatus, so a caller can look up how far that job is.
 */
package com.lornenex.walnut.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The content buckets, and the translation job that is preparing them.
 */
public class GetBucketsResponse {
  /**
   * Buckets keep the order of the JSON array; the list is stored as given, and a missing data key
   * leaves it null.
   */
  @SerializedName("data")
  private List<ContentBucket> data = null;

  @SerializedName("jobId")
  private String jobId = null;

  public GetBucketsResponse data(List<ContentBucket> data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<ContentBucket> getData() {
    return data;
  }

  public void setData(List<ContentBucket> data) {
    this.data = data;
  }

  public GetBucketsResponse jobId(String jobId) {
    this.jobId = jobId;
    return this;
  }

   /**
   * Get jobId
   * @return jobId
  **/
  @Schema(description = "")
  public String getJobId() {
    return jobId;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBucketsResponse getBucketsResponse = (GetBucketsResponse) o;
    // Equal only when both the bucket list, compared element by element through List.equals, and
    // the job id match.
    return Objects.equals(this.data, getBucketsResponse.data) &&
        Objects.equals(this.jobId, getBucketsResponse.jobId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, jobId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetBucketsResponse {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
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
