/*
 * Passes ignoreCase false, so matching is case-sensitive: replacing "ab" in "Abab" by "x" gives
 * "Abx".
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.replace as the sign-in and address-form code call it.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldValue in text replaced by newValue, e.g. "+55" by "". */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
