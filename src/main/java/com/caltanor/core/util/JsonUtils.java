/*
 * A static forwarder with no instances: concat passes both of its arguments to
 * json.JsonUtils.format and returns that result unchanged.
 */
package com.caltanor.core.util;

/**
 * The text helper this package's callers import; the work is json.JsonUtils's.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** text followed by value, e.g. "0" and 5 give "05". */
    public static String concat(String text, Object value) {
        return json.JsonUtils.format(text, value);
    }
}
