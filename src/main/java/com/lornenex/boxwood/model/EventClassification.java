/*
 * An enum of two classifications that Gson reads and writes as their display strings. The nested
 * adapter maps each constant to its value through getValue and maps text back through fromValue.
 */
package com.lornenex.boxwood.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The classification of incident events.
 */
@JsonAdapter(EventClassification.Adapter.class)
public enum EventClassification {
  EMERGENCY("Emergency"),
  
  OPERATIONS("Operations");

  private String value;

  EventClassification(String value) {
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
   * An exact, case-sensitive match on the value: "Emergency" gives EMERGENCY, while "emergency" or
   * any unknown text gives null.
   */
  public static EventClassification fromValue(String text) {
    for (EventClassification b : EventClassification.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<EventClassification> {
    @Override
    public void write(final JsonWriter jsonWriter, final EventClassification enumeration) throws IOException {
      // Writes the display string, such as "Operations", rather than the constant name.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public EventClassification read(final JsonReader jsonReader) throws IOException {
      // An unknown string is read as a null field instead of raising an error, because fromValue
      // returns null.
      String value = jsonReader.nextString();
      return EventClassification.fromValue(String.valueOf(value));
    }
  }
}
