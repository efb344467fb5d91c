/*
 * Wraps Kotlin's split with ignoreCase false and limit 0, so delimiters match only with the same
 * case and there is no cap on the number of parts.
 */
package util;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's split as the name validator calls it.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The parts of text between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
