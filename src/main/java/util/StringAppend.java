/*
 * Two static concatenations: append joins two strings directly, and build writes into the caller's
 * builder, which keeps the appended text after the call returns.
 */
package util;

/**
 * The string concatenation that the order screen calls under this name.
 */
public final class StringAppend {
    private StringAppend() {
    }

    /** first followed by second. */
    public static String append(String first, String second) {
        // A null argument is written as the text null.
        return first + second;
    }

    /** label, separator and value appended to builder, e.g. "Taxa de serviço: R$ 2,00". */
    public static String build(StringBuilder builder, String label, String separator, Object value) {
        return builder.append(label).append(separator).append(value).toString();
    }
}
