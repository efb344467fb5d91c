/*
 * Forwards split and trim unchanged to strings.StringUtils2, so these callers and that class
 * always get the same results.
 */
package ug;

import java.util.List;

/**
 * Kotlin's split and trim as the name validator and the detail dialog call them; the work is
 * strings.StringUtils2's.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The parts of text between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // The delimiters array is passed through as is, with no copy or check here.
        return strings.StringUtils2.split(text, delimiters);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return strings.StringUtils2.trim(text);
    }
}
