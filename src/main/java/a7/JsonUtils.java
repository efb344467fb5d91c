/*
 * Every method except concat forwards its arguments unchanged to text.JsonUtils or util.JsonUtils,
 * so results match those classes.
 */
package a7;

import java.util.Map;

/**
 * The JSON and text helpers that the CRM requests and the registration callbacks call under this
 * name.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** first, second and third joined, e.g. base + "/user-sales/" + id. */
    public static String concat(String first, String second, Object third) {
        // This is plain Java string concatenation: a null part is written as the text "null", and
        // third becomes text as String.valueOf would make it.
        return first + second + third;
    }

    /** Kotlin's non-null checks on a Fuel callback's three parameters. */
    public static void checkNotNullParameters(Object request, String requestName, Object response, String responseName,
            Object result, String resultName) {
        text.JsonUtils.checkParametersNotNull(request, requestName, response, responseName, result, resultName);
    }

    /** The map as a JSON object text; message is the Kotlin null-check text. */
    public static String toJsonString(Map<?, ?> map, String message) {
        return util.JsonUtils.toJsonString(map, message);
    }

    /** The map as a JSON object text, as toJsonString. */
    public static String toJson(Map<?, ?> map, String message) {
        return util.JsonUtils.toJsonString(map, message);
    }
}
