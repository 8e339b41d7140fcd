/*
 * Carries the settings of one area graphics layer as a mutable bean that Gson reads from and
 * writes to JSON, with each field bound to the capitalized key in its SerializedName annotation.
 * Every field starts null, so a key absent from the JSON leaves it null and callers must treat
 * null as not set. Values enter either through the fluent methods, which return this so calls can
 * be chained, or through plain setters. equals, hashCode and toString all cover the same nine
 * fields, so adding a field means updating all three.
 */
package com.lornenex.elm.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AreasGraphicsLayer {
  @SerializedName("Name")
  private String name = null;

  @SerializedName("DefaultSymbol")
  private Symbol defaultSymbol = null;

  @SerializedName("SelectedSymbol")
  private Symbol selectedSymbol = null;

  @SerializedName("ActiveSymbol")
  private Symbol activeSymbol = null;

  /**
   * Starts null rather than empty, so getAttributes returns null until a list is set or an item is
   * added.
   */
  @SerializedName("Attributes")
  private List<String> attributes = null;

  @SerializedName("AreaShapeAttributeName")
  private String areaShapeAttributeName = null;

  @SerializedName("AreaIdAttributeName")
  private String areaIdAttributeName = null;

  /**
   * A boxed Float, while editExtentExpandFactor is a boxed Integer, so either factor can be
   * absent; unboxing a null one into a primitive throws.
   */
  @SerializedName("ZoomToExtentExpandFactor")
  private Float zoomToExtentExpandFactor = null;

  @SerializedName("EditExtentExpandFactor")
  private Integer editExtentExpandFactor = null;

  /**
   * Fluent form of setName that returns this, so new
   * AreasGraphicsLayer().name("Parcels").areaIdAttributeName("ID") sets two fields in one
   * expression.
   */
  public AreasGraphicsLayer name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AreasGraphicsLayer defaultSymbol(Symbol defaultSymbol) {
    this.defaultSymbol = defaultSymbol;
    return this;
  }

  /**
   * The symbol used for features by default.
   *
   * @return defaultSymbol
   **/
  @Schema(description = "")
  public Symbol getDefaultSymbol() {
    return defaultSymbol;
  }

  public void setDefaultSymbol(Symbol defaultSymbol) {
    this.defaultSymbol = defaultSymbol;
  }

  public AreasGraphicsLayer selectedSymbol(Symbol selectedSymbol) {
    this.selectedSymbol = selectedSymbol;
    return this;
  }

  /**
   * The symbol used for features when they are selected.
   *
   * @return selectedSymbol
   **/
  @Schema(description = "")
  public Symbol getSelectedSymbol() {
    return selectedSymbol;
  }

  public void setSelectedSymbol(Symbol selectedSymbol) {
    this.selectedSymbol = selectedSymbol;
  }

  public AreasGraphicsLayer activeSymbol(Symbol activeSymbol) {
    this.activeSymbol = activeSymbol;
    return this;
  }

  /**
   * The symbol used for the active feature.
   *
   * @return activeSymbol
   **/
  @Schema(description = "")
  public Symbol getActiveSymbol() {
    return activeSymbol;
  }

  public void setActiveSymbol(Symbol activeSymbol) {
    this.activeSymbol = activeSymbol;
  }

  /**
   * Stores the caller's list reference, so later changes to that list show up in this layer and in
   * its equals and hashCode.
   */
  public AreasGraphicsLayer attributes(List<String> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while the list is null, then appends, keeping
   * duplicates and null items. Only a null list is replaced, so the item otherwise goes into
   * whatever list attributes() or setAttributes stored, and that list must support add.
   */
  public AreasGraphicsLayer addAttributesItem(String attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<String>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

  /**
   * Get attributes
   *
   * @return attributes
   **/
  @Schema(description = "")
  public List<String> getAttributes() {
    // Returns the stored list itself, so a caller that modifies it changes this object.
    return attributes;
  }

  public void setAttributes(List<String> attributes) {
    this.attributes = attributes;
  }

  public AreasGraphicsLayer areaShapeAttributeName(String areaShapeAttributeName) {
    this.areaShapeAttributeName = areaShapeAttributeName;
    return this;
  }

  /**
   * Get areaShapeAttributeName
   *
   * @return areaShapeAttributeName
   **/
  @Schema(description = "")
  public String getAreaShapeAttributeName() {
    return areaShapeAttributeName;
  }

  public void setAreaShapeAttributeName(String areaShapeAttributeName) {
    this.areaShapeAttributeName = areaShapeAttributeName;
  }

  public AreasGraphicsLayer areaIdAttributeName(String areaIdAttributeName) {
    this.areaIdAttributeName = areaIdAttributeName;
    return this;
  }

  /**
   * Get areaIdAttributeName
   *
   * @return areaIdAttributeName
   **/
  @Schema(description = "")
  public String getAreaIdAttributeName() {
    return areaIdAttributeName;
  }

  public void setAreaIdAttributeName(String areaIdAttributeName) {
    this.areaIdAttributeName = areaIdAttributeName;
  }

  public AreasGraphicsLayer zoomToExtentExpandFactor(Float zoomToExtentExpandFactor) {
    this.zoomToExtentExpandFactor = zoomToExtentExpandFactor;
    return this;
  }

  /**
   * Get zoomToExtentExpandFactor
   *
   * @return zoomToExtentExpandFactor
   **/
  @Schema(description = "")
  public Float getZoomToExtentExpandFactor() {
    return zoomToExtentExpandFactor;
  }

  public void setZoomToExtentExpandFactor(Float zoomToExtentExpandFactor) {
    this.zoomToExtentExpandFactor = zoomToExtentExpandFactor;
  }

  public AreasGraphicsLayer editExtentExpandFactor(Integer editExtentExpandFactor) {
    this.editExtentExpandFactor = editExtentExpandFactor;
    return this;
  }

  /**
   * Get editExtentExpandFactor
   *
   * @return editExtentExpandFactor
   **/
  @Schema(description = "")
  public Integer getEditExtentExpandFactor() {
    return editExtentExpandFactor;
  }

  public void setEditExtentExpandFactor(Integer editExtentExpandFactor) {
    this.editExtentExpandFactor = editExtentExpandFactor;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals an AreasGraphicsLayer, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AreasGraphicsLayer areasGraphicsLayer = (AreasGraphicsLayer) o;
    // Objects.equals treats two nulls as equal and compares the lists through List.equals, element
    // by element. Two layers built from separate lists holding the same attribute names in the
    // same order are therefore equal.
    return Objects.equals(this.name, areasGraphicsLayer.name) &&
        Objects.equals(this.defaultSymbol, areasGraphicsLayer.defaultSymbol) &&
        Objects.equals(this.selectedSymbol, areasGraphicsLayer.selectedSymbol) &&
        Objects.equals(this.activeSymbol, areasGraphicsLayer.activeSymbol) &&
        Objects.equals(this.attributes, areasGraphicsLayer.attributes) &&
        Objects.equals(this.areaShapeAttributeName, areasGraphicsLayer.areaShapeAttributeName) &&
        Objects.equals(this.areaIdAttributeName, areasGraphicsLayer.areaIdAttributeName) &&
        Objects.equals(this.zoomToExtentExpandFactor, areasGraphicsLayer.zoomToExtentExpandFactor) &&
        Objects.equals(this.editExtentExpandFactor, areasGraphicsLayer.editExtentExpandFactor);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal layers get equal hash codes.
    // Changing a field after the layer is used as a hash key makes later lookups miss it.
    return Objects.hash(name, defaultSymbol, selectedSymbol, activeSymbol, attributes, areaShapeAttributeName, areaIdAttributeName, zoomToExtentExpandFactor, editExtentExpandFactor);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AreasGraphicsLayer {\n");

    // Each value goes through toIndentedString, so a nested Symbol that spans several lines stays
    // indented under its label.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    defaultSymbol: ").append(toIndentedString(defaultSymbol)).append("\n");
    sb.append("    selectedSymbol: ").append(toIndentedString(selectedSymbol)).append("\n");
    sb.append("    activeSymbol: ").append(toIndentedString(activeSymbol)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    areaShapeAttributeName: ").append(toIndentedString(areaShapeAttributeName)).append("\n");
    sb.append("    areaIdAttributeName: ").append(toIndentedString(areaIdAttributeName)).append("\n");
    sb.append("    zoomToExtentExpandFactor: ").append(toIndentedString(zoomToExtentExpandFactor)).append("\n");
    sb.append("    editExtentExpandFactor: ").append(toIndentedString(editExtentExpandFactor)).append("\n");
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
    // Indents every line after the first by four spaces; for example "a\nb" becomes "a\n    b".
    // The first line is left alone because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
