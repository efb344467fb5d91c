/*
 * Forwards unchanged to NumberUtils.toIntOrNull, so any text that call accepts or rejects gives
 * the same result here.
 */
package parsing;

import app.text.NumberUtils;

/** Whole-number parsing (app.text.NumberUtils) under the name the second cart screen calls it by. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The text as an Integer, or null when it is not a whole number. */
    public static Integer toIntOrNull(String text) {
        return NumberUtils.toIntOrNull(text);
    }
}
