/*
 * Lets Java code use Kotlin's split and trim by passing the default arguments that Kotlin would
 * otherwise fill in itself.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers that the analytics and review code call under this name.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The parts of text between the delimiters, empty parts kept; e.g. "a.b" by "." gives a, b. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // false keeps matching case-sensitive, and a limit of 0 puts no cap on the number of
        // parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
