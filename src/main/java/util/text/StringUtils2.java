/*
 * Calls Kotlin's contains with ignoreCase false, so "Abc" does not hold "abc"; an empty other is
 * always contained.
 */
package util.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.contains as the CRM web view calls it.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether text holds other, case counted. */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
