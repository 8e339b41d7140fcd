package com.lornenex.zitan.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Describes the payload for a POST to the /Translate API
 */
@Schema(description = "Describes the payload for a POST to the /Translate API")


public class TranslateRequest   {
  
  /**
   * The Tenant ID to associate with this request.  The microservice will verify that this ID matches the TenantID   found in the JWT, and return an error if they don't match
   */
  @SerializedName("tenantId")
  private String tenantId = null;
  /**
   * Starts as an empty map, unlike the other fields, so putElementsItem works on a new instance
   * without setup. HashMap iteration order, and so toString order, is unspecified.
   */
  @SerializedName("elements")
  private Map<String, TranslateElement> elements = new HashMap<String, TranslateElement>();
  @SerializedName("from")
  private String from = null;
  @SerializedName("to")
  private String to = null;
  @SerializedName("providerName")
  private String providerName = null;
  /**
   * A flag, that when TRUE, causes the service to force a new translation even if the translation  is found in our persistence layer
   */
  
  @SerializedName("forceNew")
  private Boolean forceNew = null;

  public TranslateRequest tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * The Tenant ID to associate with this request.  The microservice will verify that this ID matches the TenantID   found in the JWT, and return an error if they don't match
   * @return tenantId
  **/
  @Schema(required = true, description = "The Tenant ID to associate with this request.  The microservice will verify that this ID matches the TenantID   found in the JWT, and return an error if they don't match")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public TranslateRequest elements(Map<String, TranslateElement> elements) {
    // Keeps the caller's map itself, not a copy. Later putElementsItem calls add to that same map.
    this.elements = elements;
    return this;
  }

  /**
   * Needs elements to be non-null: a null passed to elements() or setElements() makes this throw
   * NullPointerException. A repeated key replaces the earlier element.
   */
  public TranslateRequest putElementsItem(String key, TranslateElement elementsItem) {
    this.elements.put(key, elementsItem);
    return this;
  }

   /**
   * A dictionary of translate request elements.  Each entry contains a \&quot;KEY\&quot; that the client provides as a reference   to the string being translated.  The response also contains a corresponding KEY for each element that was  translated.  The \&quot;VALUE\&quot; in the dictionary is a TranslateElement.
   * @return elements
  **/
  @Schema(required = true, description = "A dictionary of translate request elements.  Each entry contains a \"KEY\" that the client provides as a reference   to the string being translated.  The response also contains a corresponding KEY for each element that was  translated.  The \"VALUE\" in the dictionary is a TranslateElement.")
  public Map<String, TranslateElement> getElements() {
    // Returns the live map. Changes made through it change this request and its hashCode.
    return elements;
  }

  public void setElements(Map<String, TranslateElement> elements) {
    this.elements = elements;
  }

  public TranslateRequest from(String from) {
    this.from = from;
    return this;
  }

   /**
   * The FROM language for the translation.  specify \&quot;AUTO\&quot; or leave blank to automatically detect the language
   * @return from
  **/
  @Schema(required = true, description = "The FROM language for the translation.  specify \"AUTO\" or leave blank to automatically detect the language")
  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public TranslateRequest to(String to) {
    this.to = to;
    return this;
  }

   /**
   * The TO language to translate into.
   * @return to
  **/
  @Schema(required = true, description = "The TO language to translate into.")
  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public TranslateRequest providerName(String providerName) {
    this.providerName = providerName;
    return this;
  }

   /**
   * The translation provider name
   * @return providerName
  **/
  @Schema(required = true, description = "The translation provider name")
  public String getProviderName() {
    return providerName;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public TranslateRequest forceNew(Boolean forceNew) {
    this.forceNew = forceNew;
    return this;
  }

   /**
   * A flag, that when TRUE, causes the service to force a new translation even if the translation  is found in our persistence layer
   * @return forceNew
  **/
  @Schema(description = "A flag, that when TRUE, causes the service to force a new translation even if the translation  is found in our persistence layer")
  public Boolean isForceNew() {
    // Null when never set, not false, so unboxing it throws NullPointerException.
    return forceNew;
  }

  public void setForceNew(Boolean forceNew) {
    this.forceNew = forceNew;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TranslateRequest translateRequest = (TranslateRequest) o;
    // An empty elements map and a null one compare unequal.
    return Objects.equals(this.tenantId, translateRequest.tenantId) &&
        Objects.equals(this.elements, translateRequest.elements) &&
        Objects.equals(this.from, translateRequest.from) &&
        Objects.equals(this.to, translateRequest.to) &&
        Objects.equals(this.providerName, translateRequest.providerName) &&
        Objects.equals(this.forceNew, translateRequest.forceNew);
  }

  @Override
  public int hashCode() {
    // Hashes the map's contents, so the value changes whenever an element is added.
    return Objects.hash(tenantId, elements, from, to, providerName, forceNew);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TranslateRequest {\n");
    
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
    sb.append("    forceNew: ").append(toIndentedString(forceNew)).append("\n");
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
    // Same indentation rule as the other models: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
