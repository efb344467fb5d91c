/*
 * Holds one Gson created when the class loads and returns that same instance from both getters, so
 * every caller shares its configuration. toMap and toPlain call each other to turn a JSONObject
 * tree into LinkedHashMaps and ArrayLists, depth first. The remaining methods are a plain
 * concatenation and a forward to text.JsonUtils for Fuel callback checks.
 */
package utils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's shared Gson and JSON-to-map conversion used by the models to read the backend's
 * answers.
 */
public final class JsonUtils {

    /** The one Gson the models parse with; plain defaults, as the app's other parsers use. */
    public static final Gson gson = new Gson();

    private JsonUtils() {
    }

    /**
     * Same object as getGson and the public field: three ways to reach one instance.
     */
    public static Gson gson() {
        return gson;
    }

    public static Gson getGson() {
        return gson;
    }

    /** Copies a JSON object into maps and lists, with JSON null as null. */
    public static Map<String, Object> toMap(JSONObject json) {
        // LinkedHashMap keeps the keys in the order keys() yields them.
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt gives the raw value, so strings, numbers and booleans pass through as their own
            // objects, while nested objects and arrays are converted recursively.
            map.put(key, toPlain(json.opt(key)));
        }
        return map;
    }

    private static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            // Elements are converted in index order, so an array inside an array becomes a list
            // inside a list.
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        // JSONObject.NULL is a single sentinel compared by identity, so JSON null becomes Java
        // null; for example, {"a":null} gives a map in which key a is present with a null value.
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * The preferences text followed by a labelled value, e.g. the customer's notes then
     * "Telefone Meliuz: " and the phone.
     */
    public static String formatPreferences(String preferences, String label, String value) {
        // Plain concatenation, with no separator added; a null argument prints as null.
        return preferences + label + value;
    }

    /** Kotlin's non-null checks on a Fuel callback's three parameters. */
    public static void checkParameters(Object request, String requestName, Object response, String responseName,
            Object result, String resultName) {
        // Passes all six arguments, in order, to text.JsonUtils.checkParametersNotNull.
        text.JsonUtils.checkParametersNotNull(request, requestName, response, responseName, result, resultName);
    }
}
