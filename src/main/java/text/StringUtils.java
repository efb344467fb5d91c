/*
 * Passes Kotlin's default arguments explicitly so Java callers can use replace and isBlank;
 * digitsOnly uses a Java regex instead.
 */
package text;

import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers (replace, isBlank) and the digit filter that checkout, chat and CRM
 * code call under this name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldValue in text replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // false keeps the match case-sensitive, and oldValue is matched as plain text rather than
        // as a pattern.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The digits of text alone, e.g. "123.456.789-00" gives "12345678900". */
    public static String digitsOnly(String text) {
        // Every character that is not an ASCII digit 0 to 9 is removed, so text with no digits
        // gives an empty string; a null text throws.
        return text.replaceAll("[^0-9]", "");
    }
}
