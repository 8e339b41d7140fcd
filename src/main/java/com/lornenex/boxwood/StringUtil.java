/*
 * Static helpers over string arrays: a case-insensitive membership test and a join with a
 * separator between elements.
 */
package com.lornenex.boxwood;

public class StringUtil {
    public static boolean containsIgnoreCase(String[] list, String lookFor) {
        for (String candidate : list) {
            // A null lookFor matches only a null element; a null candidate never equals a non-null
            // lookFor.
            if (lookFor == null && candidate == null || lookFor != null && lookFor.equalsIgnoreCase(candidate))
                return true;
        }
        return false;
    }

    public static String join(String[] strings, String cs) {
        final int size = strings.length;
        // An empty array gives ""; {"a","b"} with "," gives "a,b".
        if (size == 0)
            return "";
        final StringBuilder sb = new StringBuilder();
        sb.append(strings[0]);
        for (int i = 1; i < size; i++) {
            sb.append(cs);
            sb.append(strings[i]);
        }
        return sb.toString();
    }
}
