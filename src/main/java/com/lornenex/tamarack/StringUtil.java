package com.lornenex.tamarack;

public class StringUtil {
  /**
   * Check if the given array contains the given value (with case-insensitive comparison).
   *
   * @param array The array
   * @param value The value to search
   * @return true if the array contains the value
   */
  public static boolean containsIgnoreCase(String[] array, String value) {
    // A null array throws NullPointerException. A null value matches only a null element.
    for (String str : array) {
      if (value == null && str == null) {
        return true;
      }
      // equalsIgnoreCase returns false for a null str, so null elements never match a non-null
      // value.
      if (value != null && value.equalsIgnoreCase(str)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Join an array of strings with the given separator.
   *
   * @param array     The array of strings
   * @param separator The separator
   * @return the resulting string
   */
  public static String join(String[] array, String separator) {
    // With one element no separator is added. A null element is appended as "null". For example,
    // {"a","b"} with "," gives "a,b".
    int len = array.length;
    if (len == 0) {
      return "";
    }

    StringBuilder out = new StringBuilder();
    out.append(array[0]);
    for (int i = 1; i < len; i++) {
      out.append(separator).append(array[i]);
    }
    return out.toString();
  }
}
