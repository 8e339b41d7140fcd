/*
 * Describes an icon by id, key, color and a type drawn from a closed set of four values. TypeEnum
 * carries its own Gson adapter, so the type is written as its display string, such as "Material",
 * and read back by matching that string in fromValue. The other fields are plain nullable strings.
 * equals, hashCode and toString use all four fields.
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
 * The icon of a navigation element or template.
 */
public class Icon {
  @SerializedName("id")
  private String id = null;

  @SerializedName("key")
  private String key = null;

  /**
   * Gets or Sets TypeEnum
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant is paired with the exact JSON string used on the wire, and matching in
     * fromValue is case-sensitive.
     */
    MATERIAL("Material"),
    
    ASSET("Asset"),
    
    BUNDLE("Bundle"),
    
    URI("Uri");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, so Icon.toString shows "type: Material" rather than the constant
      // name MATERIAL.
      return String.valueOf(value);
    }
    public static TypeEnum fromValue(String text) {
      // Scans every constant in turn: the text "Uri" gives URI, while "uri", any unknown string or
      // null gives null instead of an exception.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the display string, e.g. ASSET becomes "Asset".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised string is read as a null type rather than failing the whole parse.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("color")
  private String color = null;

  public Icon id(String id) {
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

  public Icon key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @Schema(description = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Chains like new Icon().key("home").type(Icon.TypeEnum.MATERIAL).
   */
  public Icon type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Icon color(String color) {
    this.color = color;
    return this;
  }

   /**
   * Get color
   * @return color
  **/
  @Schema(description = "")
  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Icon icon = (Icon) o;
    // Enum constants are singletons, so type compares by identity; null types match only each
    // other.
    return Objects.equals(this.id, icon.id) &&
        Objects.equals(this.key, icon.key) &&
        Objects.equals(this.type, icon.type) &&
        Objects.equals(this.color, icon.color);
  }

  @Override
  public int hashCode() {
    // The enum's hashCode is identity-based, so the combined value is stable within one run but
    // can differ between JVM runs.
    return Objects.hash(id, key, type, color);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Icon {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    color: ").append(toIndentedString(color)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null type or field prints as "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
