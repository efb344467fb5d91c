/*
 * A static bridge for Java callers: "12" gives 12, while "1.5" or "abc" gives null, never an
 * exception.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.toIntOrNull as the quantity editor calls it.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number the text spells, or null when it is not a whole number. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
