/*
 * Holds one translation result as a mutable bean whose fields Gson reads and writes under the JSON
 * keys given by @SerializedName, so the wire names stay fixed even if a Java field is renamed.
 * Each field has a chaining method that returns this, plus a plain getter and setter. All fields
 * start null, so an element built with no calls reports every value as absent, success included.
 * equals, hashCode and toString each cover all seven fields, so a new field must be added to all
 * three to keep them consistent.
 */
package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Response elements found in the TranslateResponse &quot;elements&quot; dictionary
 */
@Schema(description = "Response elements found in the TranslateResponse \"elements\" dictionary")

public class TranslateResponseElement   {
  
  @SerializedName("internalId")
  private String internalId = null;

  @SerializedName("from")
  private String from = null;

  @SerializedName("to")
  private String to = null;

  @SerializedName("providerName")
  private String providerName = null;

  @SerializedName("resultText")
  private String resultText = null;

  @SerializedName("errorText")
  private String errorText = null;

  /**
   * A boxed Boolean lets null mean the flag was never set, which differs from false.
   */
  @SerializedName("success")
  private Boolean success = null;

  /**
   * Returns this so calls chain, e.g. new TranslateResponseElement().from("en").to("fr") sets both
   * fields in one expression.
   */
  public TranslateResponseElement internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * internal ID corresponsing to the translation record
   * @return internalId
  **/
  @Schema(description = "internal ID corresponsing to the translation record")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public TranslateResponseElement from(String from) {
    this.from = from;
    return this;
  }

   /**
   * the source language (may have been detected)
   * @return from
  **/
  @Schema(description = "the source language (may have been detected)")
  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public TranslateResponseElement to(String to) {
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

  public TranslateResponseElement providerName(String providerName) {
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

  public TranslateResponseElement resultText(String resultText) {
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

  public TranslateResponseElement errorText(String errorText) {
    this.errorText = errorText;
    return this;
  }

   /**
   * the error message on failure for this element
   * @return errorText
  **/
  @Schema(description = "the error message on failure for this element")
  public String getErrorText() {
    return errorText;
  }

  public void setErrorText(String errorText) {
    this.errorText = errorText;
  }

  public TranslateResponseElement success(Boolean success) {
    this.success = success;
    return this;
  }

   /**
   * flag indicating that the operation was successful
   * @return success
  **/
  @Schema(description = "flag indicating that the operation was successful")
  public Boolean isSuccess() {
    // May return null; unboxing it into a primitive boolean throws NullPointerException.
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a base
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslateResponseElement translateResponseElement = (TranslateResponseElement) o;
    // Objects.equals treats two nulls as equal, so two freshly built elements with no fields set
    // compare equal.
    return Objects.equals(this.internalId, translateResponseElement.internalId) &&
        Objects.equals(this.from, translateResponseElement.from) &&
        Objects.equals(this.to, translateResponseElement.to) &&
        Objects.equals(this.providerName, translateResponseElement.providerName) &&
        Objects.equals(this.resultText, translateResponseElement.resultText) &&
        Objects.equals(this.errorText, translateResponseElement.errorText) &&
        Objects.equals(this.success, translateResponseElement.success);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal elements always give equal hash
    // codes; null fields take part without throwing.
    return Objects.hash(internalId, from, to, providerName, resultText, errorText, success);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslateResponseElement {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
    sb.append("    resultText: ").append(toIndentedString(resultText)).append("\n");
    sb.append("    errorText: ").append(toIndentedString(errorText)).append("\n");
    // The Boolean goes through the Object overload of toIndentedString, so an unset flag prints as
    // null rather than false.
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields would otherwise throw on toString, so null is written as the literal text null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so a multi-line value stays under its field label, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
