/*
 * Thin static forwarders. The JSON text is built with org.json and then null-checked through
 * Kotlin's intrinsic, the Gson comes from utils.JsonUtils, and the text joins are plain
 * concatenation or a call into json.JsonUtils.
 */
package util;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

/**
 * The JSON and text helpers that the Merconnect client, the order parser and the information
 * screen call under this name; the Gson is the app's shared one in utils.JsonUtils.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The parameters as a JSON object text; message is the Kotlin null-check text of the original
     * expression and names it in the exception should the text be null.
     */
    public static String toJsonString(Map<?, ?> parameters, String message) {
        String json = new JSONObject(parameters).toString();
        // Throws, naming message, when json is null; otherwise json is returned exactly as built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, message);
        return json;
    }

    /** The app's shared Gson. */
    public static Gson getGson() {
        return utils.JsonUtils.getGson();
    }

    /** first, separator and second joined, e.g. street ", " number. */
    public static String join(String first, String separator, String second) {
        // A null part prints as the text null, as Java string concatenation writes it.
        return first + separator + second;
    }

    /** text after prefix, e.g. ("- ", "apto 2") gives "- apto 2". */
    public static String prefixed(String prefix, String text) {
        return json.JsonUtils.format(prefix, text);
    }
}
