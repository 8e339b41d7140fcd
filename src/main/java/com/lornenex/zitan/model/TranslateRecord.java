/*
 * Holds one translation record as a mutable Gson data object, with eighteen nullable fields, each
 * bound to a fixed JSON key. Each field has a fluent method that assigns it and returns this, plus
 * a plain getter and setter. The nested ContentTypeEnum carries its own Gson adapter, so the
 * content type travels as a short wire string rather than as the constant name. equals, hashCode
 * and toString all cover the same eighteen fields, so any field added must be added to all three.
 */
package com.lornenex.zitan.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The record that corresponds to a text translation.
 */
@Schema(description = "The record that corresponds to a text translation.")


public class TranslateRecord   {
  
  /**
   * Every field starts as null. SerializedName fixes the JSON key, so renaming a Java field does
   * not change the wire format. Gson sets fields by reflection, not through the setters below.
   */
  @SerializedName("userId")
  private String userId = null;
  @SerializedName("tenantId")
  private String tenantId = null;
  @SerializedName("internalId")
  private String internalId = null;
  @SerializedName("from")
  private String from = null;
  /**
   * Boxed Boolean gives three states: true, false and unset (null). Unboxing the result of
   * isLanguageDetected into a primitive boolean throws NullPointerException when it is unset.
   */
  @SerializedName("languageDetected")
  private Boolean languageDetected = null;
  @SerializedName("to")
  private String to = null;
  @SerializedName("providerName")
  private String providerName = null;
  @SerializedName("originalText")
  private String originalText = null;
  @SerializedName("resultText")
  private String resultText = null;
  /**
   * Error text that corresonds with the attempted translation of this element
   */
  
  @SerializedName("errorText")
  private String errorText = null;
  @SerializedName("success")
  private Boolean success = null;
  /**
   * equals compares this with DateTime.equals, which checks both the instant and the chronology,
   * including the zone. Two records at the same instant but in different zones are therefore
   * unequal.
   */
  @SerializedName("utcTimestamp")
  private DateTime utcTimestamp = null;
  /**
   * The counts are boxed Long, so null means "not recorded" and stays distinct from 0.
   */
  @SerializedName("originalCharacterCount")
  private Long originalCharacterCount = null;
  @SerializedName("resultCharacterCount")
  private Long resultCharacterCount = null;
  @SerializedName("detectCharacterCount")
  private Long detectCharacterCount = null;
  @SerializedName("translateTimeInMS")
  private Long translateTimeInMS = null;

/**
 * Included in equals, hashCode and toString like every other field.
 */
@SerializedName("transactionId")
  private String transactionId = null;

  /**
   * Content type of the translation
   */
  @JsonAdapter(ContentTypeEnum.Adapter.class)
  public enum ContentTypeEnum {
    /**
     * Wire values differ from constant names; for example ALERTHTML travels as "alertHtml". For
     * that reason Enum.valueOf and name() cannot parse the JSON, and fromValue must be used.
     */
    PLAIN("plain"),
    
    HTML("html"),
    
    ALERTHTML("alertHtml");

    /**
     * The exact string written to and read from JSON for this constant.
     */
    private String value;

    ContentTypeEnum(String value) {
      this.value = value;
    }

    
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, not the constant name, so ALERTHTML prints as "alertHtml". This is
      // also what toIndentedString shows for contentType.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and matches case-sensitively. For example, "alertHtml"
     * gives ALERTHTML, while "ALERTHTML", "Plain" or null give null instead of throwing.
     */
    public static ContentTypeEnum fromValue(String text) {
      for (ContentTypeEnum b : ContentTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ContentTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentTypeEnum enumeration) throws IOException {
        // Emits the wire string from getValue rather than the constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Any string that matches no constant becomes null through fromValue. An unknown content
        // type in incoming JSON is therefore silently dropped instead of failing the parse.
        Object value = jsonReader.nextString();
        return ContentTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
  /**
   * Declared after the enum it uses, and null until set. Its JSON form is controlled by
   * ContentTypeEnum.Adapter.
   */
  @SerializedName("contentType")
  private ContentTypeEnum contentType = null;

  /**
   * The fluent form assigns and returns this, so calls chain, as in new
   * TranslateRecord().userId("u1").tenantId("t1"). setUserId makes the same assignment without a
   * return value.
   */
  public TranslateRecord userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * userId who asked for the first version of this translation
   * @return userId
  **/
  @Schema(description = "userId who asked for the first version of this translation")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public TranslateRecord tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * tenantId who&#39;s paying for this translation
   * @return tenantId
  **/
  @Schema(description = "tenantId who's paying for this translation")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  /**
   * No check here ties internalId to any other field. It is stored exactly as passed, including
   * null.
   */
  public TranslateRecord internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * internal ID corresponsing to the translation record  (this is also the key)
   * @return internalId
  **/
  @Schema(description = "internal ID corresponsing to the translation record  (this is also the key)")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  /**
   * from and to are stored as given. Nothing here validates or normalises language codes.
   */
  public TranslateRecord from(String from) {
    this.from = from;
    return this;
  }

   /**
   * the source language
   * @return from
  **/
  @Schema(description = "the source language")
  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  /**
   * Stored independently of from; nothing here sets from when detection is true.
   */
  public TranslateRecord languageDetected(Boolean languageDetected) {
    this.languageDetected = languageDetected;
    return this;
  }

   /**
   * whether the source language was detected
   * @return languageDetected
  **/
  @Schema(description = "whether the source language was detected")
  public Boolean isLanguageDetected() {
    return languageDetected;
  }

  public void setLanguageDetected(Boolean languageDetected) {
    this.languageDetected = languageDetected;
  }

  public TranslateRecord to(String to) {
    this.to = to;
    return this;
  }

   /**
   * the destination language
   * @return to
  **/
  @Schema(description = "the destination language")
  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public TranslateRecord providerName(String providerName) {
    this.providerName = providerName;
    return this;
  }

   /**
   * the provider that was used
   * @return providerName
  **/
  @Schema(description = "the provider that was used")
  public String getProviderName() {
    return providerName;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public TranslateRecord originalText(String originalText) {
    this.originalText = originalText;
    return this;
  }

   /**
   * the text that was translated
   * @return originalText
  **/
  @Schema(description = "the text that was translated")
  public String getOriginalText() {
    return originalText;
  }

  public void setOriginalText(String originalText) {
    this.originalText = originalText;
  }

  public TranslateRecord resultText(String resultText) {
    this.resultText = resultText;
    return this;
  }

   /**
   * the resulting translated text
   * @return resultText
  **/
  @Schema(description = "the resulting translated text")
  public String getResultText() {
    return resultText;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  /**
   * errorText and success are set independently. Nothing here keeps them consistent, so a record
   * can hold success true and a non-null errorText at once.
   */
  public TranslateRecord errorText(String errorText) {
    this.errorText = errorText;
    return this;
  }

   /**
   * Error text that corresonds with the attempted translation of this element
   * @return errorText
  **/
  @Schema(description = "Error text that corresonds with the attempted translation of this element")
  public String getErrorText() {
    return errorText;
  }

  public void setErrorText(String errorText) {
    this.errorText = errorText;
  }

  public TranslateRecord success(Boolean success) {
    this.success = success;
    return this;
  }

   /**
   * Flag indicating a successful translate operation
   * @return success
  **/
  @Schema(description = "Flag indicating a successful translate operation")
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  /**
   * Stored as passed. Nothing here converts the value to UTC, despite the field name.
   */
  public TranslateRecord utcTimestamp(DateTime utcTimestamp) {
    this.utcTimestamp = utcTimestamp;
    return this;
  }

   /**
   * when was this translated?
   * @return utcTimestamp
  **/
  @Schema(description = "when was this translated?")
  public DateTime getUtcTimestamp() {
    return utcTimestamp;
  }

  public void setUtcTimestamp(DateTime utcTimestamp) {
    this.utcTimestamp = utcTimestamp;
  }

  /**
   * Counts are never derived from the text fields. Setting originalText "hello" leaves
   * originalCharacterCount null until the caller sets it to 5.
   */
  public TranslateRecord originalCharacterCount(Long originalCharacterCount) {
    this.originalCharacterCount = originalCharacterCount;
    return this;
  }

   /**
   * how many characters in source
   * @return originalCharacterCount
  **/
  @Schema(description = "how many characters in source")
  public Long getOriginalCharacterCount() {
    return originalCharacterCount;
  }

  public void setOriginalCharacterCount(Long originalCharacterCount) {
    this.originalCharacterCount = originalCharacterCount;
  }

  public TranslateRecord resultCharacterCount(Long resultCharacterCount) {
    this.resultCharacterCount = resultCharacterCount;
    return this;
  }

   /**
   * how many characters in dest
   * @return resultCharacterCount
  **/
  @Schema(description = "how many characters in dest")
  public Long getResultCharacterCount() {
    return resultCharacterCount;
  }

  public void setResultCharacterCount(Long resultCharacterCount) {
    this.resultCharacterCount = resultCharacterCount;
  }

  public TranslateRecord detectCharacterCount(Long detectCharacterCount) {
    this.detectCharacterCount = detectCharacterCount;
    return this;
  }

   /**
   * how many characters were passed to auto-detect
   * @return detectCharacterCount
  **/
  @Schema(description = "how many characters were passed to auto-detect")
  public Long getDetectCharacterCount() {
    return detectCharacterCount;
  }

  public void setDetectCharacterCount(Long detectCharacterCount) {
    this.detectCharacterCount = detectCharacterCount;
  }

  /**
   * Any Long is accepted, including null or negative values. No unit conversion is done here.
   */
  public TranslateRecord translateTimeInMS(Long translateTimeInMS) {
    this.translateTimeInMS = translateTimeInMS;
    return this;
  }

   /**
   * how long it took to translate, in milliseconds
   * @return translateTimeInMS
  **/
  @Schema(description = "how long it took to translate, in milliseconds")
  public Long getTranslateTimeInMS() {
    return translateTimeInMS;
  }

  public void setTranslateTimeInMS(Long translateTimeInMS) {
    this.translateTimeInMS = translateTimeInMS;
  }

  public TranslateRecord transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Unique identifier
   * @return transactionId
  **/
  @Schema(description = "Unique identifier")
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public TranslateRecord contentType(ContentTypeEnum contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Content type of the translation
   * @return contentType
  **/
  @Schema(description = "Content type of the translation")
  public ContentTypeEnum getContentType() {
    return contentType;
  }

  public void setContentType(ContentTypeEnum contentType) {
    this.contentType = contentType;
  }


  /**
   * Value equality over all eighteen fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance is never equal to a TranslateRecord
    // with the same field values. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslateRecord translateRecord = (TranslateRecord) o;
    // Objects.equals is null-safe, so two records whose field is null on both sides count as equal
    // for that field.
    return Objects.equals(this.userId, translateRecord.userId) &&
        Objects.equals(this.tenantId, translateRecord.tenantId) &&
        Objects.equals(this.internalId, translateRecord.internalId) &&
        Objects.equals(this.from, translateRecord.from) &&
        Objects.equals(this.languageDetected, translateRecord.languageDetected) &&
        Objects.equals(this.to, translateRecord.to) &&
        Objects.equals(this.providerName, translateRecord.providerName) &&
        Objects.equals(this.originalText, translateRecord.originalText) &&
        Objects.equals(this.resultText, translateRecord.resultText) &&
        Objects.equals(this.errorText, translateRecord.errorText) &&
        Objects.equals(this.success, translateRecord.success) &&
        Objects.equals(this.utcTimestamp, translateRecord.utcTimestamp) &&
        Objects.equals(this.originalCharacterCount, translateRecord.originalCharacterCount) &&
        Objects.equals(this.resultCharacterCount, translateRecord.resultCharacterCount) &&
        Objects.equals(this.detectCharacterCount, translateRecord.detectCharacterCount) &&
        Objects.equals(this.translateTimeInMS, translateRecord.translateTimeInMS) &&
        Objects.equals(this.transactionId, translateRecord.transactionId) &&
        Objects.equals(this.contentType, translateRecord.contentType);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares, so equal records get equal hashes.
    // Changing any field after storing a record in a HashSet or as a HashMap key changes its hash
    // and strands the entry.
    return Objects.hash(userId, tenantId, internalId, from, languageDetected, to, providerName, originalText, resultText, errorText, success, utcTimestamp, originalCharacterCount, resultCharacterCount, detectCharacterCount, translateTimeInMS, transactionId, contentType);
  }


  /**
   * Produces a multi-line dump with one field per line, all indented four spaces inside braces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslateRecord {\n");
    
    // Every value goes through toIndentedString, so nulls print as "null" and embedded newlines
    // stay aligned under the field.
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    languageDetected: ").append(toIndentedString(languageDetected)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
    // originalText and resultText are printed in full, so large texts make large log lines.
    sb.append("    originalText: ").append(toIndentedString(originalText)).append("\n");
    sb.append("    resultText: ").append(toIndentedString(resultText)).append("\n");
    sb.append("    errorText: ").append(toIndentedString(errorText)).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    utcTimestamp: ").append(toIndentedString(utcTimestamp)).append("\n");
    sb.append("    originalCharacterCount: ").append(toIndentedString(originalCharacterCount)).append("\n");
    sb.append("    resultCharacterCount: ").append(toIndentedString(resultCharacterCount)).append("\n");
    sb.append("    detectCharacterCount: ").append(toIndentedString(detectCharacterCount)).append("\n");
    sb.append("    translateTimeInMS: ").append(toIndentedString(translateTimeInMS)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    // Prints the enum's wire value, such as "html", because ContentTypeEnum.toString returns it.
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("}");
    // The result ends with "}" and has no trailing newline.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so continuation lines line up with the field names. For
    // example, resultText "a\nb" prints as "    resultText: a" followed by a line "    b".
    return o.toString().replace("\n", "\n    ");
  }

}
