/*
 * A Gson model of event tags in two maps: displayTags maps each key to one string, and tags maps
 * each key to a list of strings. Setters store the given map reference and getters return it, so
 * changes made through a returned map show in this object. equals, hashCode and toString use both
 * maps.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The tags of an incident event and their display names.
 */
public class EventMetadataViewModel {
  /**
   * Both maps stay null when their JSON keys are missing.
   */
  @SerializedName("displayTags")
  private Map<String, String> displayTags = null;

  /**
   * The values are lists, so one tag key can carry several strings.
   */
  @SerializedName("tags")
  private Map<String, List<String>> tags = null;

  /**
   * Returns this for chaining; the map is stored as passed.
   */
  public EventMetadataViewModel displayTags(Map<String, String> displayTags) {
    this.displayTags = displayTags;
    return this;
  }

   /**
   * Get displayTags
   * @return displayTags
  **/
  @Schema(description = "")
  public Map<String, String> getDisplayTags() {
    return displayTags;
  }

  public void setDisplayTags(Map<String, String> displayTags) {
    this.displayTags = displayTags;
  }

  public EventMetadataViewModel tags(Map<String, List<String>> tags) {
    this.tags = tags;
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public Map<String, List<String>> getTags() {
    return tags;
  }

  public void setTags(Map<String, List<String>> tags) {
    this.tags = tags;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventMetadataViewModel eventMetadataViewModel = (EventMetadataViewModel) o;
    // Map equality compares key-value pairs, so maps of different implementations with the same
    // entries are equal, and a null map equals only another null.
    return Objects.equals(this.displayTags, eventMetadataViewModel.displayTags) &&
        Objects.equals(this.tags, eventMetadataViewModel.tags);
  }

  @Override
  public int hashCode() {
    // Hashes the maps' contents, so mutating a stored map changes this object's hash.
    return Objects.hash(displayTags, tags);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventMetadataViewModel {\n");
    
    // Each map prints through its own toString, indented after any newline.
    sb.append("    displayTags: ").append(toIndentedString(displayTags)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
