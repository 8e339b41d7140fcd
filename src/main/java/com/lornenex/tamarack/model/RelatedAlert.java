/*
 * Describes a link from one alert to another: the kind of relation and a list of sender contacts.
 * The nested AlertRelationTypeEnum limits the relation to Forward, Reply or ReplyAll, and its Gson
 * Adapter, attached through @JsonAdapter, writes and reads those exact strings instead of the
 * constant names. The outer fields follow the same pattern as the other model classes: null until
 * set, with void setters plus chaining setters that return this.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * An alert this alert relates to.
 */
public class RelatedAlert {
  /**
   * Gets or Sets AlertRelationTypeEnum
   */
  @JsonAdapter(AlertRelationTypeEnum.Adapter.class)
  public enum AlertRelationTypeEnum {
    FORWARD("Forward"),
    
    REPLY("Reply"),
    
    REPLYALL("ReplyAll");

    /**
     * The JSON spelling of each constant, which differs in case from the constant name; for
     * example REPLYALL is written as ReplyAll.
     */
    private String value;

    AlertRelationTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    public static AlertRelationTypeEnum fromValue(String text) {
      // Scans the constants in declaration order and matches the text exactly, case included, so
      // reply or REPLY finds nothing and the method falls through to return null.
      for (AlertRelationTypeEnum b : AlertRelationTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AlertRelationTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AlertRelationTypeEnum enumeration) throws IOException {
        // Writes the wire string, such as Forward, rather than the enum name FORWARD.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AlertRelationTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it back through fromValue, so an unrecognised
        // string yields a null field rather than an exception.
        String value = jsonReader.nextString();
        return AlertRelationTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("alertRelationType")
  private AlertRelationTypeEnum alertRelationType = null;

  @SerializedName("senderContacts")
  private List<Contact> senderContacts = null;

  public RelatedAlert alertRelationType(AlertRelationTypeEnum alertRelationType) {
    this.alertRelationType = alertRelationType;
    return this;
  }

   /**
   * Get alertRelationType
   * @return alertRelationType
  **/
  @Schema(description = "")
  public AlertRelationTypeEnum getAlertRelationType() {
    return alertRelationType;
  }

  public void setAlertRelationType(AlertRelationTypeEnum alertRelationType) {
    this.alertRelationType = alertRelationType;
  }

  public RelatedAlert senderContacts(List<Contact> senderContacts) {
    this.senderContacts = senderContacts;
    return this;
  }

   /**
   * Get senderContacts
   * @return senderContacts
  **/
  @Schema(description = "")
  public List<Contact> getSenderContacts() {
    return senderContacts;
  }

  public void setSenderContacts(List<Contact> senderContacts) {
    this.senderContacts = senderContacts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RelatedAlert relatedAlert = (RelatedAlert) o;
    // Enum constants compare by identity and the contact list by element and order.
    return Objects.equals(this.alertRelationType, relatedAlert.alertRelationType) &&
        Objects.equals(this.senderContacts, relatedAlert.senderContacts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alertRelationType, senderContacts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RelatedAlert {\n");
    
    // The enum prints through its toString, so the wire string such as Reply appears here rather
    // than REPLY.
    sb.append("    alertRelationType: ").append(toIndentedString(alertRelationType)).append("\n");
    sb.append("    senderContacts: ").append(toIndentedString(senderContacts)).append("\n");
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
