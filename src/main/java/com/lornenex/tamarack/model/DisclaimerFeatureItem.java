/*
 * Pairs a feature type with whether its disclaimer was accepted, mapped to the JSON keys
 * "featureType" and "isAccepted". The nested enum holds the wire text for each feature type. Its
 * Gson adapter writes that text and reads it back through fromValue, so the JSON carries the text
 * rather than the constant name. equals, hashCode and toString use both fields.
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
 * A feature with a disclaimer.
 */
public class DisclaimerFeatureItem {
  /**
   * The feature that the disclaimer is for.
   */
  @JsonAdapter(FeatureTypeEnum.Adapter.class)
  public enum FeatureTypeEnum {
    /**
     * The only constant; its wire text is "Disclaimer", which is written to JSON instead of the
     * Java name DISCLAIMER.
     */
    DISCLAIMER("Disclaimer");

    private String value;

    FeatureTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the wire text, so toString of the outer object shows "Disclaimer" rather than the
      // constant name.
      return String.valueOf(value);
    }

    /**
     * Scans the constants for an exact, case-sensitive match on the wire text. Any other text,
     * such as lower-case "disclaimer", returns null instead of throwing.
     */
    public static FeatureTypeEnum fromValue(String text) {
      for (FeatureTypeEnum b : FeatureTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FeatureTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FeatureTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FeatureTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the JSON string and maps it through fromValue, so an unrecognized value
        // deserializes to a null featureType instead of failing the whole parse.
        String value =  String.valueOf(jsonReader.nextString());
        return FeatureTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("featureType")
  private FeatureTypeEnum featureType = null;

  /**
   * A boxed Boolean, so null (never answered) stays distinct from false (declined).
   */
  @SerializedName("isAccepted")
  private Boolean isAccepted = null;

  /**
   * Assigns and returns this, so isAccepted(...) can be chained after it.
   */
  public DisclaimerFeatureItem featureType(FeatureTypeEnum featureType) {
    this.featureType = featureType;
    return this;
  }

   /**
   * Get featureType
   * @return featureType
  **/
  @Schema(description = "")
  public FeatureTypeEnum getFeatureType() {
    return featureType;
  }

  public void setFeatureType(FeatureTypeEnum featureType) {
    this.featureType = featureType;
  }

  public DisclaimerFeatureItem isAccepted(Boolean isAccepted) {
    this.isAccepted = isAccepted;
    return this;
  }

   /**
   * Get isAccepted
   * @return isAccepted
  **/
  @Schema(description = "")
  public Boolean isAccepted() {
    // The getter uses the is prefix and the setter is named setAccepted. The JSON key still comes
    // from @SerializedName on the field, not from these method names.
    return isAccepted;
  }

  public void setAccepted(Boolean isAccepted) {
    this.isAccepted = isAccepted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisclaimerFeatureItem disclaimerFeatureItem = (DisclaimerFeatureItem) o;
    // Both the enum constant and the Boolean must match; a null accepted flag equals only another
    // null.
    return Objects.equals(this.featureType, disclaimerFeatureItem.featureType) &&
        Objects.equals(this.isAccepted, disclaimerFeatureItem.isAccepted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(featureType, isAccepted);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DisclaimerFeatureItem {\n");
    
    sb.append("    featureType: ").append(toIndentedString(featureType)).append("\n");
    sb.append("    isAccepted: ").append(toIndentedString(isAccepted)).append("\n");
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
