package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

/**
 * A folder of alert templates.
 */
public class TemplateFolder {
  @SerializedName("name")
  private String name = null;

  @SerializedName("folders")
  private List<TemplateFolder> folders = null;

  @SerializedName("templates")
  private List<Template> templates = null;

  public TemplateFolder name(String name) {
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

  public TemplateFolder folders(List<TemplateFolder> folders) {
    this.folders = folders;
    return this;
  }

   /**
   * Get folders
   * @return folders
  **/
  @Schema(description = "")
  public List<TemplateFolder> getFolders() {
    return folders;
  }

  public void setFolders(List<TemplateFolder> folders) {
    this.folders = folders;
  }

  public TemplateFolder templates(List<Template> templates) {
    this.templates = templates;
    return this;
  }

   /**
   * Get templates
   * @return templates
  **/
  @Schema(description = "")
  public List<Template> getTemplates() {
    return templates;
  }

  public void setTemplates(List<Template> templates) {
    this.templates = templates;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TemplateFolder templateFolder = (TemplateFolder) o;
    return Objects.equals(this.name, templateFolder.name) &&
        Objects.equals(this.folders, templateFolder.folders) &&
        Objects.equals(this.templates, templateFolder.templates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, folders, templates);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TemplateFolder {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    folders: ").append(toIndentedString(folders)).append("\n");
    sb.append("    templates: ").append(toIndentedString(templates)).append("\n");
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
