/*
 * Holds the reply to a log out as a single nullable Boolean flag, read through isLoggedOut() and
 * written through setLoggedOut or the fluent isLoggedOut(Boolean).
 */
package com.lornenex.tamarack.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * The answer to a log out.
 */
public class LogoutResponse {
  /**
   * A Boolean, so a reply without the key leaves null; using the getter directly as a condition
   * unboxes it and throws NullPointerException then.
   */
  @SerializedName("isLoggedOut")
  private Boolean isLoggedOut = null;

  /**
   * Shares its name with the getter; only the Boolean parameter tells the two overloads apart.
   */
  public LogoutResponse isLoggedOut(Boolean isLoggedOut) {
    this.isLoggedOut = isLoggedOut;
    return this;
  }

   /**
   * Get isLoggedOut
   * @return isLoggedOut
  **/
  @Schema(description = "")
  public Boolean isLoggedOut() {
    return isLoggedOut;
  }

  public void setLoggedOut(Boolean isLoggedOut) {
    this.isLoggedOut = isLoggedOut;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogoutResponse logoutResponse = (LogoutResponse) o;
    return Objects.equals(this.isLoggedOut, logoutResponse.isLoggedOut);
  }

  @Override
  public int hashCode() {
    // With one value the hash is 31 plus its hash code: Boolean.TRUE gives 31 + 1231 = 1262, FALSE
    // gives 31 + 1237 = 1268, null gives 31.
    return Objects.hash(isLoggedOut);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogoutResponse {\n");
    
    sb.append("    isLoggedOut: ").append(toIndentedString(isLoggedOut)).append("\n");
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
