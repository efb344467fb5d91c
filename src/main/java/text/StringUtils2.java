/*
 * Each method fills in the Kotlin default arguments that Java cannot leave out; split and trim
 * behave as they do in strings.StringUtils2.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers (contains, indexOf, split, trim) that the CRM, offer and span code
 * call under this name.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether text holds other, case counted. */
    public static boolean contains(CharSequence text, CharSequence other) {
        // false makes the match case-sensitive; for example, "Oferta" does not contain "oferta".
        return StringsKt.contains(text, other, false);
    }

    /**
     * The first index of part in text from startIndex on, or -1; the last argument is the
     * default-argument mask of the Kotlin call and is not used.
     */
    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaultsMask) {
        // ignoreCase is passed through, so callers choose the case rule; startIndex lets a search
        // resume after an earlier match.
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    /** The parts of text between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 puts no cap on the parts; for example, "a,,b" split by "," gives a, an
        // empty part, and b.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
