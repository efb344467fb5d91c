/*
 * Swaps the argument order for Kotlin's drop(text, count). A count beyond the length gives an
 * empty string, and a negative count throws IllegalArgumentException.
 */
package util.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.drop as the notation parser calls it.
 */
public final class StringSlicer {
    private StringSlicer() {
    }

    /** text without its first count characters, e.g. (1, "[09]") gives "09]". */
    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }
}
