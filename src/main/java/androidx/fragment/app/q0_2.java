/*
 * Static helpers with no state of their own. The two e overloads chain: the FuelJson one checks
 * its argument and passes the parsed object on to the JSONObject one.
 */
package androidx.fragment.app;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's small string and JSON shortcuts that its callers reach under this name: appending
 * parts to a builder and reading a required JSON array.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** Appends two parts to the builder and returns the whole text. */
    public static String d(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Returns everything the builder holds, including text appended before this call.
        return builder.toString();
    }

    /** The array under key; the object, named paramName by the caller, must not be null. */
    public static JSONArray e(JSONObject json, String paramName, String key) {
        Intrinsics.checkNotNullParameter(json, paramName);
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            // getJSONArray throws when key is absent or not an array. Wrapping that in an
            // unchecked exception spares callers a throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The array under key in a parsed response's object. */
    public static JSONArray e(FuelJson json, String paramName, String key) {
        Intrinsics.checkNotNullParameter(json, paramName);
        // The same paramName is checked again on the object, so a null from obj() is reported
        // under the caller's name.
        return e(json.obj(), paramName, key);
    }

    /** Appends four parts to the builder. */
    public static void f(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
