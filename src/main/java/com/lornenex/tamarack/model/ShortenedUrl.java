/*
 * Describes one shortened URL record: its numeric ID, the short and original URLs, creation and
 * update timestamps as Joda DateTime values, a view count and a disabled flag. Every field is a
 * nullable wrapper that defaults to null, so an unset value can be told apart from zero or false.
 * Gson reads and writes each field under the JSON key named in its annotation, and the fluent
 * setters return this for chaining. Equality, hashing and printing cover all seven fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The object representing a shortened URL.
 */
public class ShortenedUrl {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("shortenedUrl")
  private String shortenedUrl = null;

  @SerializedName("originalUrl")
  private String originalUrl = null;

  @SerializedName("dateCreated")
  private DateTime dateCreated = null;

  @SerializedName("dateUpdated")
  private DateTime dateUpdated = null;

  /**
   * Kept as an Integer, so a missing count is null rather than 0, and callers that unbox it must
   * check for null first.
   */
  @SerializedName("views")
  private Integer views = null;

  /**
   * Tri-state: true, false, or null when unset.
   */
  @SerializedName("disabled")
  private Boolean disabled = null;

  /**
   * Fluent setter; for example, new ShortenedUrl().id(5).views(0) gives an object with id 5, views
   * 0 and every other field null.
   */
  public ShortenedUrl id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * ID of the shortened URL
   * @return id
  **/
  @Schema(description = "ID of the shortened URL")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public ShortenedUrl shortenedUrl(String shortenedUrl) {
    this.shortenedUrl = shortenedUrl;
    return this;
  }

   /**
   * Shortened URL of the shortened URL
   * @return shortenedUrl
  **/
  @Schema(description = "Shortened URL of the shortened URL")
  public String getShortenedUrl() {
    return shortenedUrl;
  }

  public void setShortenedUrl(String shortenedUrl) {
    this.shortenedUrl = shortenedUrl;
  }

  public ShortenedUrl originalUrl(String originalUrl) {
    this.originalUrl = originalUrl;
    return this;
  }

   /**
   * Original URL of the shortened URL
   * @return originalUrl
  **/
  @Schema(description = "Original URL of the shortened URL")
  public String getOriginalUrl() {
    return originalUrl;
  }

  public void setOriginalUrl(String originalUrl) {
    this.originalUrl = originalUrl;
  }

  /**
   * Accepts any DateTime, and nothing here checks its order against dateUpdated.
   */
  public ShortenedUrl dateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Date created of the shortened URL
   * @return dateCreated
  **/
  @Schema(description = "Date created of the shortened URL")
  public DateTime getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(DateTime dateCreated) {
    this.dateCreated = dateCreated;
  }

  public ShortenedUrl dateUpdated(DateTime dateUpdated) {
    this.dateUpdated = dateUpdated;
    return this;
  }

   /**
   * Date updated of the shortened URL
   * @return dateUpdated
  **/
  @Schema(description = "Date updated of the shortened URL")
  public DateTime getDateUpdated() {
    return dateUpdated;
  }

  public void setDateUpdated(DateTime dateUpdated) {
    this.dateUpdated = dateUpdated;
  }

  public ShortenedUrl views(Integer views) {
    this.views = views;
    return this;
  }

   /**
   * Number of views of the shortened URL
   * @return views
  **/
  @Schema(description = "Number of views of the shortened URL")
  public Integer getViews() {
    return views;
  }

  public void setViews(Integer views) {
    this.views = views;
  }

  public ShortenedUrl disabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

   /**
   * Disabled state of the shortened URL
   * @return disabled
  **/
  @Schema(description = "Enabled state of the shortened URL")
  public Boolean isDisabled() {
    // Returns the Boolean wrapper, so unboxing a null result in an if condition throws a
    // NullPointerException.
    return disabled;
  }

  public void setDisabled(Boolean disabled) {
    this.disabled = disabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShortenedUrl shortenedUrl = (ShortenedUrl) o;
    // Two records match only if all seven fields match; Joda's DateTime equality compares both the
    // instant and the chronology, so the same moment in two different time zones is not equal.
    return Objects.equals(this.id, shortenedUrl.id) &&
        Objects.equals(this.shortenedUrl, shortenedUrl.shortenedUrl) &&
        Objects.equals(this.originalUrl, shortenedUrl.originalUrl) &&
        Objects.equals(this.dateCreated, shortenedUrl.dateCreated) &&
        Objects.equals(this.dateUpdated, shortenedUrl.dateUpdated) &&
        Objects.equals(this.views, shortenedUrl.views) &&
        Objects.equals(this.disabled, shortenedUrl.disabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so records that are equal produce the same hash
    // code.
    return Objects.hash(id, shortenedUrl, originalUrl, dateCreated, dateUpdated, views, disabled);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShortenedUrl {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    shortenedUrl: ").append(toIndentedString(shortenedUrl)).append("\n");
    sb.append("    originalUrl: ").append(toIndentedString(originalUrl)).append("\n");
    // DateTime prints through its own toString, in ISO-8601 form.
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    dateUpdated: ").append(toIndentedString(dateUpdated)).append("\n");
    sb.append("    views: ").append(toIndentedString(views)).append("\n");
    sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, so nested multi-line output stays
    // indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
