/*
 * Extends AlertSettings with a list of form fields. Its equals, hashCode and toString combine the
 * new field with the inherited ones.
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * Alert settings with the form fields of the alert.
 */
public class AlertDefaults extends AlertSettings {
  @SerializedName("fields")
  private List<Field> fields = null;

  public AlertDefaults fields(List<Field> fields) {
    this.fields = fields;
    return this;
  }

   /**
   * Get fields
   * @return fields
  **/
  @Schema(description = "")
  public List<Field> getFields() {
    return fields;
  }

  public void setFields(List<Field> fields) {
    this.fields = fields;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertDefaults alertDefaults = (AlertDefaults) o;
    // The inherited getClass check in super.equals passes, because both objects already share this
    // exact class.
    return Objects.equals(this.fields, alertDefaults.fields) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folds the parent's hash in as one value, so changing any inherited field changes this hash
    // too.
    return Objects.hash(fields, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertDefaults {\n");
    // Nests the parent's multi-line text, e.g. "class AlertSettings {\n    id: 1\n}", with each
    // later line pushed four more spaces right.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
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
