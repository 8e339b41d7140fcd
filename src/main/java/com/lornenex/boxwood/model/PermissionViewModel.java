/*
 * Groups a resource string with its list of PermissionActionViewModel entries, which Gson binds
 * under "resource" and "actions". The list is stored as given, so changing an action's flag
 * through getActions() also changes this object's equals and hashCode results. equals, hashCode
 * and toString cover both fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * The actions a user may take on one resource.
 */
public class PermissionViewModel {
  @SerializedName("resource")
  private String resource = null;

  /**
   * Null when the key is missing from the JSON; an empty list and a null list are not equal.
   */
  @SerializedName("actions")
  private List<PermissionActionViewModel> actions = null;

  public PermissionViewModel resource(String resource) {
    this.resource = resource;
    return this;
  }

   /**
   * Get resource
   * @return resource
  **/
  @Schema(description = "")
  public String getResource() {
    return resource;
  }

  public void setResource(String resource) {
    this.resource = resource;
  }

  public PermissionViewModel actions(List<PermissionActionViewModel> actions) {
    this.actions = actions;
    return this;
  }

   /**
   * Get actions
   * @return actions
  **/
  @Schema(description = "")
  public List<PermissionActionViewModel> getActions() {
    return actions;
  }

  public void setActions(List<PermissionActionViewModel> actions) {
    this.actions = actions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Actions compare in list order, each by its name and flag, so the same actions in a different
    // order make two instances unequal.
    PermissionViewModel permissionViewModel = (PermissionViewModel) o;
    return Objects.equals(this.resource, permissionViewModel.resource) &&
        Objects.equals(this.actions, permissionViewModel.actions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resource, actions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PermissionViewModel {\n");
    
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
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
