/*
 * getJsonArray forwards to q0_2.e. Because json is typed FuelJson, the FuelJson overload is
 * chosen, which checks json and reads its object.
 */
package androidx.fragment.app;

import com.github.kittinunf.fuel.json.FuelJson;
import org.json.JSONArray;

/**
 * The app's required-array reading under the name the mock client's handlers import; the work
 * is q0_2's.
 */
public final class JsonResponseHelper {
    private JsonResponseHelper() {
    }

    /** The array under key in a parsed response's object; the response must not be null. */
    public static JSONArray getJsonArray(FuelJson json, String paramName, String key) {
        return q0_2.e(json, paramName, key);
    }
}
