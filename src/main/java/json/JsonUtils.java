package json;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON and text helpers that the discount, CRM and request-result code calls by this name: a
 * Gson, a map as a JSON text, a message joined to its value, and the null checks of a request
 * result's three parts.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The app's one Gson (utils.JsonUtils'). */
    public static Gson createGson() {
        return utils.JsonUtils.gson;
    }

    /** The map as a JSON object text; the check message names the expression for a null result. */
    public static String toJsonString(Map<?, ?> parameters, String checkMessage) {
        String json = new JSONObject(parameters).toString();
        Intrinsics.checkNotNullExpressionValue(json, checkMessage);
        return json;
    }

    /** The text followed by the value, as a string template writes it (null as "null"). */
    public static String format(String text, Object value) {
        return text + value;
    }

    /** Checks that none of a request result's request, response and result is null. */
    public static void log(Object request, String requestName, Object response, String responseName,
            Object result, String resultName) {
        Intrinsics.checkNotNullParameter(request, requestName);
        Intrinsics.checkNotNullParameter(response, responseName);
        Intrinsics.checkNotNullParameter(result, resultName);
    }
}
