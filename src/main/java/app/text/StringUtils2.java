/*
 * Returns a CharSequence, so callers that need a String call toString; "  note " trims to "note".
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's trim as the order-note dialog calls it.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
