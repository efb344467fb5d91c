/*
 * Delegates to json.JsonUtils.format and passes both strings through unchanged and in the same
 * order.
 */
package app.json;

/** String joining as the bearer-authorised request builds its header value. */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String concat(String first, String second) {
        return json.JsonUtils.format(first, second);
    }
}
