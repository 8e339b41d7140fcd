/*
 * Represents the type of an incident event: a nullable id and name, plus a classification limited
 * to ClassificationEnum's two values. Gson maps the fields by their @SerializedName keys and sends
 * the classification through the nested Adapter, so JSON holds "Emergency" or "Operations" rather
 * than the constant names. It serves as the nested value inside IncidentEvent, whose equals and
 * hashCode rely on this class's versions.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * The type of an incident event.
 */
public class IncidentType {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Gets or Sets ClassificationEnum
   */
  @JsonAdapter(ClassificationEnum.Adapter.class)
  public enum ClassificationEnum {
    EMERGENCY("Emergency"),
    
    OPERATIONS("Operations");

    /**
     * The JSON text for the constant. The constructor sets it once, and both getValue and toString
     * return it.
     */
    private String value;

    ClassificationEnum(String value) {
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
     * Compares each constant's text with equals in declaration order and returns the first match.
     * Case matters, so "emergency" finds nothing and the method returns null.
     */
    public static ClassificationEnum fromValue(String text) {
      for (ClassificationEnum b : ClassificationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Converts in both directions between a constant and its text: OPERATIONS is written as
     * "Operations", and reading "Operations" gives OPERATIONS back.
     */
    public static class Adapter extends TypeAdapter<ClassificationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ClassificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ClassificationEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // A string that matches no constant yields null here, which leaves the classification
        // unset rather than raising an error.
        return ClassificationEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("classification")
  private ClassificationEnum classification = null;

  public IncidentType id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public IncidentType name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public IncidentType classification(ClassificationEnum classification) {
    this.classification = classification;
    return this;
  }

   /**
   * Get classification
   * @return classification
  **/
  @Schema(description = "")
  public ClassificationEnum getClassification() {
    return classification;
  }

  public void setClassification(ClassificationEnum classification) {
    this.classification = classification;
  }


  /**
   * Equality requires the same concrete class and equal id, name and classification. Enum
   * constants compare by identity, so the classification matches only when both hold the same
   * constant.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncidentType incidentType = (IncidentType) o;
    return Objects.equals(this.id, incidentType.id) &&
        Objects.equals(this.name, incidentType.name) &&
        Objects.equals(this.classification, incidentType.classification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, classification);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncidentType {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field still shows its label, followed by the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
