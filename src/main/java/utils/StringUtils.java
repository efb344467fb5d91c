/*
 * The regular expression drops every character outside 0-9, so "(11) 9" gives "119", and a null
 * text throws NullPointerException.
 */
package utils;

/**
 * Text helpers of the address and phone forms.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The digits of a masked value, e.g. "12345-678" gives "12345678". */
    public static String onlyDigits(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
