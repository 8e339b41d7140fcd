/*
 * Static helpers for string arrays: a case-insensitive membership test that treats null as
 * matching null, and a joiner that puts the separator only between elements.
 */
package com.lornenex.walnut;

public class StringUtil {
    public static boolean containsIgnoreCase(String[] array, String contains) {
        for (String str : array) {
            // A null target matches only a null element, since equalsIgnoreCase returns false for
            // null.
            if (str == null && contains == null) {
                return true;
            }
            if (contains != null && contains.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    public static String join(String[] a, String separator) {
        int length = a.length;
        if (length == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // The first element goes in without a separator, so {"a","b"} with "," yields "a,b".
        result.append(a[0]);
        for (int i = 1; i < length; i++) {
            result.append(separator);
            result.append(a[i]);
        }
        return result.toString();
    }
}
