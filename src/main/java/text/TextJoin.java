/*
 * Forwards to helpers.StringFormatter.format, the same call that both StringFormatter classes'
 * concat make, so all of them give the same text.
 */
package text;

/**
 * The message concatenation that the order screen calls under this name.
 */
public final class TextJoin {
    private TextJoin() {
    }

    /** prefix, value and suffix joined; a null value shows as "null", as Kotlin templates do. */
    public static String join(String prefix, Object value, String suffix) {
        return helpers.StringFormatter.format(prefix, value, suffix);
    }
}
