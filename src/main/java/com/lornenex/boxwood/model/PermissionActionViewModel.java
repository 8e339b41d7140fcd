/*
 * Pairs an action name with a Boolean flag, which Gson binds under "name" and "isSelected"; a
 * PermissionViewModel holds a list of these as its actions. equals, hashCode and toString use both
 * fields.
 */
package com.lornenex.boxwood.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * One action and whether it is granted.
 */
public class PermissionActionViewModel {
  @SerializedName("name")
  private String name = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the key is absent from the JSON.
   * A caller must check for null before unboxing it into a boolean.
   */
  @SerializedName("isSelected")
  private Boolean isSelected = null;

  public PermissionActionViewModel name(String name) {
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

  /**
   * The chaining method isSelected(Boolean) and the getter isSelected() are overloads of the same
   * name that set and read this field; the plain setter is setSelected.
   */
  public PermissionActionViewModel isSelected(Boolean isSelected) {
    this.isSelected = isSelected;
    return this;
  }

   /**
   * Get isSelected
   * @return isSelected
  **/
  @Schema(description = "")
  public Boolean isSelected() {
    return isSelected;
  }

  public void setSelected(Boolean isSelected) {
    this.isSelected = isSelected;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PermissionActionViewModel permissionActionViewModel = (PermissionActionViewModel) o;
    return Objects.equals(this.name, permissionActionViewModel.name) &&
        Objects.equals(this.isSelected, permissionActionViewModel.isSelected);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, isSelected);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PermissionActionViewModel {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isSelected: ").append(toIndentedString(isSelected)).append("\n");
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
