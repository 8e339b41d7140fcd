/*
 * Describes one selectable basemap for Gson: its title, limited to the constants of the nested
 * TitleEnum, plus URLs for the map and its thumbnail. TitleEnum carries its own Gson adapter,
 * which writes a constant as its display text and reads text back through fromValue. The JSON
 * therefore holds strings such as "Light Gray Canvas" rather than Java constant names. The fluent
 * methods return this, and equals, hashCode and toString all cover the same three fields.
 */
package com.lornenex.elm.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

public class Basemap {
  @SerializedName("Title")
  private TitleEnum title = null;

  @SerializedName("Url")
  private String url = null;

  @SerializedName("ThumbnailUrl")
  private String thumbnailUrl = null;

  public Basemap title(TitleEnum title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   **/
  @Schema(description = "")
  public TitleEnum getTitle() {
    return title;
  }

  public void setTitle(TitleEnum title) {
    this.title = title;
  }

  public Basemap url(String url) {
    this.url = url;
    return this;
  }

  /**
   * The URL of the basemap.
   *
   * @return url
   **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Basemap thumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  /**
   * The URL of the basemap thumbnail.
   *
   * @return thumbnailUrl
   **/
  @Schema(description = "")
  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance never equals a Basemap.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Basemap basemap = (Basemap) o;
    return Objects.equals(this.title, basemap.title) &&
        Objects.equals(this.url, basemap.url) &&
        Objects.equals(this.thumbnailUrl, basemap.thumbnailUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(title, url, thumbnailUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Basemap {\n");

    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    thumbnailUrl: ").append(toIndentedString(thumbnailUrl)).append("\n");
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

  /**
   * The known basemap titles.
   */
  @JsonAdapter(TitleEnum.Adapter.class)
  public enum TitleEnum {
    IMAGERY("Imagery"),

    LIGHT_GRAY_CANVAS("Light Gray Canvas"),

    STREETS("Streets");

    /**
     * The exact text used in JSON. toString returns it too, so String.valueOf(STREETS) gives
     * "Streets".
     */
    private String value;

    TitleEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the three constants for an exact, case-sensitive match: "Streets" returns STREETS,
     * while "streets" or "Topographic" returns null. A null text also returns null, since no
     * constant's text is null.
     */
    public static TitleEnum fromValue(String text) {
      for (TitleEnum b : TitleEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Registered through the JsonAdapter annotation on TitleEnum, so Gson uses it wherever it
     * serializes a TitleEnum, including Basemap.title.
     */
    public static class Adapter extends TypeAdapter<TitleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TitleEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TitleEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown title in the JSON does not fail the read: fromValue returns null and the
        // Basemap's title is set to null.
        String value = String.valueOf(jsonReader.nextString());
        return TitleEnum.fromValue(value);
      }
    }
  }
}
