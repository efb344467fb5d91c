/*
 * Static one-liners that forward to text.JsonUtils, util.JsonUtils and utils.JsonUtils, except
 * format, which does its own concatenation.
 */
package json;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The JSON and text helpers that the Izio password call, the discounts list, the products screen
 * and the ignored Fuel callbacks call under this name.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Kotlin's non-null checks on a Fuel callback's three parameters, whose answer is ignored. */
    public static void log(Object request, String requestName, Object response, String responseName,
            Object result, String resultName) {
        // All six arguments pass through in order, and nothing is returned.
        text.JsonUtils.checkParametersNotNull(request, requestName, response, responseName, result, resultName);
    }

    /** The parameters as a JSON object text; message is the Kotlin null-check text. */
    public static String toJsonString(Map<?, ?> parameters, String message) {
        return util.JsonUtils.toJsonString(parameters, message);
    }

    /** text followed by value, e.g. "Conheça as ofertas do " and the club's name. */
    public static String format(String text, Object value) {
        // Plain concatenation, e.g. "Conheça as ofertas do " and "Clube" give "Conheça as ofertas
        // do Clube", and a null value prints as null.
        return text + value;
    }

    /** The app's shared Gson. */
    public static Gson createGson() {
        // Builds nothing here and only forwards to utils.JsonUtils.getGson.
        return utils.JsonUtils.getGson();
    }
}
