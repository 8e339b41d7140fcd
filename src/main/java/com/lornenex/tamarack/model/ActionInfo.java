/*
 * Carries three string fields as a mutable Gson-mapped bean with fluent and plain setters,
 * field-wise equality and a multi-line toString.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ActionInfo {
  /**
   * Each field starts null and stays null when its key is absent from the JSON, since Gson only
   * assigns keys it finds.
   */
  @SerializedName("actionName")
  private String actionName = null;

  @SerializedName("handlerType")
  private String handlerType = null;

  @SerializedName("argType")
  private String argType = null;

  /**
   * Returns this so setters chain, e.g. new ActionInfo().actionName(a).argType(b); handlerType
   * then remains null.
   */
  public ActionInfo actionName(String actionName) {
    this.actionName = actionName;
    return this;
  }

   /**
   * Get actionName
   * @return actionName
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getActionName() {
    return actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public ActionInfo handlerType(String handlerType) {
    this.handlerType = handlerType;
    return this;
  }

   /**
   * Get handlerType
   * @return handlerType
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getHandlerType() {
    return handlerType;
  }

  public void setHandlerType(String handlerType) {
    this.handlerType = handlerType;
  }

  public ActionInfo argType(String argType) {
    this.argType = argType;
    return this;
  }

   /**
   * Get argType
   * @return argType
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getArgType() {
    return argType;
  }

  public void setArgType(String argType) {
    this.argType = argType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means subclasses never compare equal to a plain ActionInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionInfo actionInfo = (ActionInfo) o;
    // Fields compare with Objects.equals, so two instances with all three fields null are equal,
    // and string comparison is case-sensitive.
    return Objects.equals(this.actionName, actionInfo.actionName) &&
        Objects.equals(this.handlerType, actionInfo.handlerType) &&
        Objects.equals(this.argType, actionInfo.argType);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal instances hash alike.
    return Objects.hash(actionName, handlerType, argType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionInfo {\n");
    
    sb.append("    actionName: ").append(toIndentedString(actionName)).append("\n");
    sb.append("    handlerType: ").append(toIndentedString(handlerType)).append("\n");
    sb.append("    argType: ").append(toIndentedString(argType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each following line of a multi-line value four spaces right so it lines up under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}
