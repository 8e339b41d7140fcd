/*
 * Holds a menu as a default route string plus a list of top-level NavigationElement entries,
 * mapped by Gson to the keys defaultRoute and navigationElements. Fluent methods return this, so
 * both parts can be set in one chained expression. equals, hashCode and toString read the same two
 * fields.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The navigation menu of the app.
 */
public class NavigationMenu {
  /**
   * A plain string with no check that it matches any route in navigationElements. It may be null.
   */
  @SerializedName("defaultRoute")
  private String defaultRoute = null;

  @SerializedName("navigationElements")
  private List<NavigationElement> navigationElements = null;

  public NavigationMenu defaultRoute(String defaultRoute) {
    this.defaultRoute = defaultRoute;
    return this;
  }

   /**
   * Get defaultRoute
   * @return defaultRoute
  **/
  @Schema(description = "")
  public String getDefaultRoute() {
    return defaultRoute;
  }

  public void setDefaultRoute(String defaultRoute) {
    this.defaultRoute = defaultRoute;
  }

  public NavigationMenu navigationElements(List<NavigationElement> navigationElements) {
    // Stores the reference, so the menu and the caller share one list.
    this.navigationElements = navigationElements;
    return this;
  }

   /**
   * Get navigationElements
   * @return navigationElements
  **/
  @Schema(description = "")
  public List<NavigationElement> getNavigationElements() {
    return navigationElements;
  }

  public void setNavigationElements(List<NavigationElement> navigationElements) {
    this.navigationElements = navigationElements;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NavigationMenu navigationMenu = (NavigationMenu) o;
    // Both fields must match. The element lists compare in order and recurse into each element's
    // children and quick actions.
    return Objects.equals(this.defaultRoute, navigationMenu.defaultRoute) &&
        Objects.equals(this.navigationElements, navigationMenu.navigationElements);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal menus hash alike.
    return Objects.hash(defaultRoute, navigationElements);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NavigationMenu {\n");
    
    sb.append("    defaultRoute: ").append(toIndentedString(defaultRoute)).append("\n");
    sb.append("    navigationElements: ").append(toIndentedString(navigationElements)).append("\n");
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
