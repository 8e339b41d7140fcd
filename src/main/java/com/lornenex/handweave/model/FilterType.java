/*
 * Maps each search filter kind to the exact string used in JSON, and attaches a Gson adapter
 * through JsonAdapter so the enum is written and read by that string rather than by its constant
 * name.
 */
package com.lornenex.handweave.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How a search filter matches.
 */
@JsonAdapter(FilterType.Adapter.class)
public enum FilterType {
  IDS("Ids"),
  
  WILDCARD("Wildcard");

  private String value;

  FilterType(String value) {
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
   * Matches case-sensitively against each constant's string, so "Ids" gives IDS, but "ids" or an
   * unknown word gives null rather than an exception.
   */
  public static FilterType fromValue(String text) {
    for (FilterType b : FilterType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FilterType> {
    @Override
    public void write(final JsonWriter jsonWriter, final FilterType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FilterType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return FilterType.fromValue(String.valueOf(value));
    }
  }
}
