/*
 * Holds two Joda DateTime values that Gson reads and writes under the keys timestamp and
 * dateTimeUtc, both null until set. Each has a chaining setter that returns this, a getter and a
 * void setter, and equals, hashCode and toString all take both fields into account.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A point in time as the incidents service reports it.
 */
public class TimestampViewModel {
  @SerializedName("timestamp")
  private DateTime timestamp = null;

  @SerializedName("dateTimeUtc")
  private DateTime dateTimeUtc = null;

  /**
   * Returns this so calls chain, e.g. new TimestampViewModel().timestamp(a).dateTimeUtc(b).
   */
  public TimestampViewModel timestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @Schema(description = "")
  public DateTime getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
  }

  public TimestampViewModel dateTimeUtc(DateTime dateTimeUtc) {
    this.dateTimeUtc = dateTimeUtc;
    return this;
  }

   /**
   * Get dateTimeUtc
   * @return dateTimeUtc
  **/
  @Schema(description = "")
  public DateTime getDateTimeUtc() {
    return dateTimeUtc;
  }

  public void setDateTimeUtc(DateTime dateTimeUtc) {
    this.dateTimeUtc = dateTimeUtc;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Both fields must match; Objects.equals counts two nulls as equal, and Joda's DateTime.equals
    // also compares the chronology, so one instant held in two time zones is not equal.
    TimestampViewModel timestampViewModel = (TimestampViewModel) o;
    return Objects.equals(this.timestamp, timestampViewModel.timestamp) &&
        Objects.equals(this.dateTimeUtc, timestampViewModel.dateTimeUtc);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timestamp, dateTimeUtc);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimestampViewModel {\n");
    
    // A null field prints as null; any later lines of a multi-line value are indented four spaces
    // so they sit under the label.
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    dateTimeUtc: ").append(toIndentedString(dateTimeUtc)).append("\n");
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
