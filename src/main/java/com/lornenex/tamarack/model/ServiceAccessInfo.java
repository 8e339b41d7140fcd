/*
 * Describes how to reach one service: which service it is, as a NameEnum, plus its uri, apiKey and
 * token. Each of these is optional and stays null until it is set or read from JSON. NameEnum
 * stores the wire text for each constant, and its Gson adapter writes and reads the name field as
 * that plain string. The fluent methods, getters and setters share the four fields with equals,
 * hashCode and toString, which compare, hash and print all four.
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
 * How to reach one service.
 */
public class ServiceAccessInfo {
  /**
   * Gets or Sets NameEnum
   */
  @JsonAdapter(NameEnum.Adapter.class)
  public enum NameEnum {
    /**
     * The only constant, whose wire text matches its Java name.
     */
    TRANSLATE("TRANSLATE");

    /**
     * The JSON text for this constant, set once by the constructor.
     */
    private String value;

    NameEnum(String value) {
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
     * Scans values() in order for an exact, case-sensitive match. "TRANSLATE" gives TRANSLATE,
     * while "translate" or null gives null rather than an exception.
     */
    public static NameEnum fromValue(String text) {
      for (NameEnum b : NameEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<NameEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NameEnum enumeration) throws IOException {
        // Writes the value text, not the ordinal or the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NameEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a number token and returns it as text. Either way fromValue
        // decides the result, so unrecognised text yields a null name instead of failing the whole
        // parse.
        String value = jsonReader.nextString();
        return NameEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("name")
  private NameEnum name = null;

  @SerializedName("uri")
  private String uri = null;

  @SerializedName("apiKey")
  private String apiKey = null;

  @SerializedName("token")
  private String token = null;

  public ServiceAccessInfo name(NameEnum name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public NameEnum getName() {
    return name;
  }

  public void setName(NameEnum name) {
    this.name = name;
  }

  public ServiceAccessInfo uri(String uri) {
    this.uri = uri;
    return this;
  }

   /**
   * Get uri
   * @return uri
  **/
  @Schema(description = "")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  public ServiceAccessInfo apiKey(String apiKey) {
    this.apiKey = apiKey;
    return this;
  }

   /**
   * Get apiKey
   * @return apiKey
  **/
  @Schema(description = "")
  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public ServiceAccessInfo token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  **/
  @Schema(description = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceAccessInfo serviceAccessInfo = (ServiceAccessInfo) o;
    // Enum fields compare by identity through Objects.equals, and the three strings compare by
    // content. All four must match.
    return Objects.equals(this.name, serviceAccessInfo.name) &&
        Objects.equals(this.uri, serviceAccessInfo.uri) &&
        Objects.equals(this.apiKey, serviceAccessInfo.apiKey) &&
        Objects.equals(this.token, serviceAccessInfo.token);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so hashes agree with equality.
    return Objects.hash(name, uri, apiKey, token);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceAccessInfo {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
    sb.append("    apiKey: ").append(toIndentedString(apiKey)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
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
    // Indents the continuation lines of a nested value by four spaces so they nest under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
