/*
 * Wraps three Kotlin text functions, each in a single forwarding call.
 */
package ug;

import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers (trim, replace, repeat) that the confirmation and privacy screens call
 * under this name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace, as the confirmation message shows it. */
    public static String cleanText(String text) {
        // Kotlin's trim takes and returns a CharSequence here, so toString turns the result back
        // into a String.
        return StringsKt.trim(text).toString();
    }

    /** Every occurrence of oldValue in text replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // false is ignoreCase, so matching is case-sensitive: ("Aa", "a", "b") gives "Ab".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text written count times, e.g. (3, "*") gives "***". */
    public static String repeat(int count, String text) {
        // count 0 gives ""; a negative count makes Kotlin's repeat throw IllegalArgumentException.
        return StringsKt.repeat(text, count);
    }
}
