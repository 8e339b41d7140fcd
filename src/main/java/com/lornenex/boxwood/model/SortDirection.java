/*
 * Maps the two sort directions to the strings "Ascending" and "Descending". The @JsonAdapter
 * annotation makes Gson write and read those strings instead of the constant names.
 */
package com.lornenex.boxwood.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A sort direction.
 */
@JsonAdapter(SortDirection.Adapter.class)
public enum SortDirection {
  ASCENDING("Ascending"),
  
  DESCENDING("Descending");

  private String value;

  SortDirection(String value) {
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
   * Looks for the constant whose string matches exactly, case included. "Descending" gives
   * DESCENDING, while "descending" or null gives null rather than an exception.
   */
  public static SortDirection fromValue(String text) {
    for (SortDirection b : SortDirection.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<SortDirection> {
    @Override
    public void write(final JsonWriter jsonWriter, final SortDirection enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    /**
     * Returns null for any string it does not recognize, so the field that receives it is left
     * null.
     */
    @Override
    public SortDirection read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return SortDirection.fromValue(String.valueOf(value));
    }
  }
}
