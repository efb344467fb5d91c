/*
 * Static helpers built on Java string concatenation and org.json; none of them keeps state between
 * calls.
 */
package util;

import java.util.Map;

import org.json.JSONObject;

/**
 * The string and JSON building that the order screen calls under this name.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by value, e.g. "Total: " and "R$ 10,00". */
    public static String of(String prefix, Object value) {
        // value becomes text through its toString, and a null prefix or value appears as null; for
        // example, ("Total: ", null) gives "Total: null".
        return prefix + value;
    }

    /** label, separator and value joined, e.g. "Taxa de entrega: R$ 5,00". */
    public static String join(String label, String separator, Object value) {
        // Same rule as of: each part is converted in turn, with null written as null.
        return label + separator + value;
    }

    /** The parameters as a JSON object text; message is the Kotlin null-check text. */
    public static String toJson(Map<?, ?> parameters, String message) {
        String json = new JSONObject(parameters).toString();
        // Fails, naming message, if the text is null; otherwise the JSON text is returned
        // unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, message);
        return json;
    }
}
