/*
 * Plain concatenation, so a null value or suffix appears as the text null, as Java's + does.
 */
package text;

/**
 * Price text followed by its unit, as the product cards build it.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** value then suffix, e.g. ("R$ 5,00", "/kg") gives "R$ 5,00/kg". */
    public static String format(String value, String suffix) {
        return value + suffix;
    }
}
