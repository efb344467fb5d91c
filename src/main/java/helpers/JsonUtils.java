/*
 * Its one static, appendErrors, delegates to json.JsonUtils.format, which joins heading and errors
 * with nothing between them.
 */
package helpers;

/**
 * The message concatenation that the customer dialog's save handlers call under this name.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The heading followed by the backend's error text. */
    public static String appendErrors(String heading, String errors) {
        return json.JsonUtils.format(heading, errors);
    }
}
