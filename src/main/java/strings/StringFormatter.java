/*
 * wrap and concat both forward to helpers.StringFormatter.format with the same arguments, so they
 * give the same result for the same input. Only format builds its result locally.
 */
package strings;

/**
 * The string building (concatenation and a started StringBuilder) that the coupon, product and
 * result-dialog code call under this name.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** value between prefix and suffix, e.g. ("<b>", "1 kg", "</b>") gives "<b>1 kg</b>". */
    public static String wrap(String prefix, Object value, String suffix) {
        return helpers.StringFormatter.format(prefix, value, suffix);
    }

    /** A builder that starts with text, for the caller to append to. */
    public static StringBuilder format(String text) {
        // A new builder is made on each call, so callers never share one.
        return new StringBuilder(text);
    }

    /** prefix, value and suffix joined, e.g. "Ocorreu um erro (" + error + ")". */
    public static String concat(String prefix, Object value, String suffix) {
        // This is the same call as wrap; the two names exist only for different callers.
        return helpers.StringFormatter.format(prefix, value, suffix);
    }
}
