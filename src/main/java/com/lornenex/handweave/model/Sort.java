/*
 * Pairs a field name with a SortOrderEnum direction for Gson. The nested enum keeps its wire text,
 * Asc or Desc. Its Adapter, attached through JsonAdapter, writes and reads that text instead of
 * the constant name. equals, hashCode and toString cover both fields.
 */
package com.lornenex.handweave.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * The sort of a search.
 */
public class Sort {
  @SerializedName("field")
  private String field = null;

  /**
   * Gets or Sets SortOrderEnum
   */
  @JsonAdapter(SortOrderEnum.Adapter.class)
  public enum SortOrderEnum {
    ASC("Asc"),
    
    DESC("Desc");

    /**
     * The JSON text for each constant; both toString and getValue return it, so ASC prints as Asc.
     */
    private String value;

    SortOrderEnum(String value) {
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
     * Scans the constants in order and compares text exactly, with case mattering: Desc maps to
     * DESC, while desc or any unknown text returns null instead of throwing.
     */
    public static SortOrderEnum fromValue(String text) {
      for (SortOrderEnum b : SortOrderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SortOrderEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SortOrderEnum enumeration) throws IOException {
        // Writes the wire text, so DESC goes out as Desc, which read maps back to DESC.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SortOrderEnum read(final JsonReader jsonReader) throws IOException {
        // An unmatched string such as desc comes back from fromValue as null, so sortOrder ends up
        // null instead of parsing failing.
        String value = jsonReader.nextString();
        return SortOrderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("sortOrder")
  private SortOrderEnum sortOrder = null;

  public Sort field(String field) {
    this.field = field;
    return this;
  }

   /**
   * Get field
   * @return field
  **/
  @Schema(description = "")
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }

  public Sort sortOrder(SortOrderEnum sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

   /**
   * Get sortOrder
   * @return sortOrder
  **/
  @Schema(description = "")
  public SortOrderEnum getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(SortOrderEnum sortOrder) {
    this.sortOrder = sortOrder;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sort sort = (Sort) o;
    // Enum constants compare by identity inside Objects.equals, so two sorts with the same field
    // name and DESC are equal.
    return Objects.equals(this.field, sort.field) &&
        Objects.equals(this.sortOrder, sort.sortOrder);
  }

  @Override
  public int hashCode() {
    return Objects.hash(field, sortOrder);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Sort {\n");
    
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    // Prints the enum through its toString, giving Asc or Desc rather than ASC or DESC.
    sb.append("    sortOrder: ").append(toIndentedString(sortOrder)).append("\n");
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
