/*
 * Maps each activity kind to the exact string used in JSON. The nested Gson adapter writes and
 * reads that string instead of the constant name. Lookup by string is case-sensitive, and text
 * that matches no constant gives null rather than an exception.
 */
package com.lornenex.boxwood.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The kind of an incident activity.
 */
@JsonAdapter(IncidentActivityKind.Adapter.class)
public enum IncidentActivityKind {
  ALERT("Alert"),
  
  CHAT("Chat"),
  
  POLL("Poll"),
  
  TASKLIST("Tasklist");

  private String value;

  IncidentActivityKind(String value) {
    this.value = value;
  }
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
  public static IncidentActivityKind fromValue(String text) {
    for (IncidentActivityKind b : IncidentActivityKind.values()) {
      // Only an exact match counts: "alert" or "ALERT" finds nothing, and only "Alert" returns
      // ALERT.
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<IncidentActivityKind> {
    @Override
    public void write(final JsonWriter jsonWriter, final IncidentActivityKind enumeration) throws IOException {
      // Writes the mapped string; for example, TASKLIST is written as Tasklist.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public IncidentActivityKind read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return IncidentActivityKind.fromValue(String.valueOf(value));
    }
  }
}
