/*
 * Its one method forwards every argument, in order, to helpers.StringFormatter.joinPath and
 * returns that result unchanged; no instance can be made.
 */
package util;

/**
 * The URL path building that the Merconnect client calls under this name.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** base, segment, id and tail appended to builder, e.g. v2 + "/orders/" + 7 + "/cancel". */
    public static String appendPath(StringBuilder builder, String base, String segment, Object id, String tail) {
        return helpers.StringFormatter.joinPath(builder, base, segment, id, tail);
    }
}
