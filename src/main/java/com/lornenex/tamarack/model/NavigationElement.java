/*
 * Holds one node of a navigation menu as a data object that Gson maps to and from JSON, with each
 * field bound to the JSON key named in its annotation. The elements and quickActions lists hold
 * further NavigationElement objects, so one instance can be the root of a tree. equals, hashCode
 * and toString reach into that tree through each child's own methods. Each property has a getter,
 * a setter and a fluent method that sets it and returns this, so values can be set in one chain
 * such as new NavigationElement().name(n).route(r).
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * An item or header of the navigation menu.
 */
public class NavigationElement {
  /**
   * Every field starts as null and stays null unless it is set or present in the parsed JSON, so
   * any getter may return null.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("displayText")
  private String displayText = null;

  @SerializedName("icon")
  private Icon icon = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("route")
  private String route = null;

  @SerializedName("style")
  private String style = null;

  /**
   * Child entries of this element, in the same type as the parent.
   */
  @SerializedName("elements")
  private List<NavigationElement> elements = null;

  @SerializedName("quickActions")
  private List<NavigationElement> quickActions = null;

  public NavigationElement name(String name) {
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

  public NavigationElement displayText(String displayText) {
    this.displayText = displayText;
    return this;
  }

   /**
   * Get displayText
   * @return displayText
  **/
  @Schema(description = "")
  public String getDisplayText() {
    return displayText;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  public NavigationElement icon(Icon icon) {
    this.icon = icon;
    return this;
  }

   /**
   * Get icon
   * @return icon
  **/
  @Schema(description = "")
  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public NavigationElement type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public NavigationElement route(String route) {
    this.route = route;
    return this;
  }

   /**
   * Get route
   * @return route
  **/
  @Schema(description = "")
  public String getRoute() {
    return route;
  }

  public void setRoute(String route) {
    this.route = route;
  }

  public NavigationElement style(String style) {
    this.style = style;
    return this;
  }

   /**
   * Get style
   * @return style
  **/
  @Schema(description = "")
  public String getStyle() {
    return style;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public NavigationElement elements(List<NavigationElement> elements) {
    // The caller's list is stored as given, not copied, so later changes to that list show up in
    // this element.
    this.elements = elements;
    return this;
  }

   /**
   * Get elements
   * @return elements
  **/
  @Schema(description = "")
  public List<NavigationElement> getElements() {
    // Returns the stored list itself, so adding to it changes this element and its hash code.
    return elements;
  }

  public void setElements(List<NavigationElement> elements) {
    this.elements = elements;
  }

  public NavigationElement quickActions(List<NavigationElement> quickActions) {
    this.quickActions = quickActions;
    return this;
  }

   /**
   * The quick actions shown on the page this element opens.
   * @return quickActions
  **/
  @Schema(description = "")
  public List<NavigationElement> getQuickActions() {
    return quickActions;
  }

  public void setQuickActions(List<NavigationElement> quickActions) {
    this.quickActions = quickActions;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain
   * NavigationElement, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NavigationElement navigationElement = (NavigationElement) o;
    // Compares all eight fields with null-safe Objects.equals, where two nulls count as equal. The
    // two lists compare element by element and in order, which calls this method on each child, so
    // equality covers the whole subtree.
    return Objects.equals(this.name, navigationElement.name) &&
        Objects.equals(this.displayText, navigationElement.displayText) &&
        Objects.equals(this.icon, navigationElement.icon) &&
        Objects.equals(this.type, navigationElement.type) &&
        Objects.equals(this.route, navigationElement.route) &&
        Objects.equals(this.style, navigationElement.style) &&
        Objects.equals(this.elements, navigationElement.elements) &&
        Objects.equals(this.quickActions, navigationElement.quickActions);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, so equal elements get equal hash codes. Because the
    // lists hash through their children, changing a child after this element is used as a map key
    // changes its hash.
    return Objects.hash(name, displayText, icon, type, route, style, elements, quickActions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NavigationElement {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    displayText: ").append(toIndentedString(displayText)).append("\n");
    sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    route: ").append(toIndentedString(route)).append("\n");
    sb.append("    style: ").append(toIndentedString(style)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    quickActions: ").append(toIndentedString(quickActions)).append("\n");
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
    // Each newline in the nested text becomes a newline plus four spaces, so a, newline, b turns
    // into a, newline, four spaces, b. The first line gets no indent because the caller has
    // already written the field label before it.
    return o.toString().replace("\n", "\n    ");
  }

}
