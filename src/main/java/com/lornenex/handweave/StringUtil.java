package com.lornenex.handweave;

/**
 * String utility
 *
 */
public class StringUtil {
    /**
     * Check if a array contains case insensitive search
     *
     * @param array Array of String
     * @param searchString String to search for
     * @return true if the array contains the search string otherwise false
     */
    public static boolean containsIgnoreCase(String[] array, String searchString) {
        // A null array throws NullPointerException; an empty array returns false.
        for (String string : array) {
            // A null search matches only a null element, because equalsIgnoreCase never matches
            // null.
            if (searchString == null && string == null) {
                return true;
            }
            if (searchString!=null && searchString.equalsIgnoreCase(string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Join array of Strings with a seperator
     *
     * @param array Array of String
     * @param separator Seperator to use between strings
     * @return the joined string
     */
    public static String join(String[] array, String separator) {
        // A null array throws here. Null elements or a null separator are appended as the text
        // "null"; e.g. {"a","b","c"} with ", " gives "a, b, c".
        int arraySize = array.length;

        if (arraySize == 0) return "";

        StringBuilder builder = new StringBuilder();
        builder.append(array[0]);
        for (int i = 1; i < arraySize; i++){
            builder.append(separator).append(array[i]);
        }

        return builder.toString();
    }
}
