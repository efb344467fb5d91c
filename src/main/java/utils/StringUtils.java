package utils;

/**
 * The digit filter that the checkout's CEP and phone fields call under this name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The digits of text alone, e.g. "12345-678" gives "12345678". */
    public static String onlyDigits(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
