/*
 * Forwards only to json.JsonUtils.format; the private constructor leaves just the static method
 * usable.
 */
package strings;

/**
 * The header concatenation that the bearer authorization calls under this name.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** text after prefix, e.g. ("Bearer ", token). */
    public static String withPrefix(String prefix, String text) {
        // The argument order is kept: prefix first, then text.
        return json.JsonUtils.format(prefix, text);
    }
}
