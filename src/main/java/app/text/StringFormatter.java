/*
 * Delegates to helpers.StringFormatter.format, so its joining rules, including how a null value
 * prints, apply unchanged.
 */
package app.text;

/**
 * The string concatenation that the review callback calls under this name.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix, value and suffix joined, e.g. "Erro (" + message + ")". */
    public static String concat(String prefix, Object value, String suffix) {
        return helpers.StringFormatter.format(prefix, value, suffix);
    }
}
