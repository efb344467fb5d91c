/*
 * concat forwards to helpers.StringFormatter.format, while newBuilder builds locally and returns
 * the builder unfinished.
 */
package text;

/**
 * The string building that the error dispatcher and the user-agent interceptor call under this
 * name.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix, value and suffix joined, e.g. "Erro desconhecido (" + errors + ")". */
    public static String concat(String prefix, Object value, String suffix) {
        return helpers.StringFormatter.format(prefix, value, suffix);
    }

    /** A builder that starts with first then second, for the caller to append to. */
    public static StringBuilder newBuilder(String first, String second) {
        // Appending a null String adds the text null, so a null first gives a builder that starts
        // with null.
        return new StringBuilder().append(first).append(second);
    }
}
