/*
 * It adds nothing; the private constructor keeps it from being instantiated.
 */
package extensions;

/**
 * The shared ListUtils under the name this package's callers import; all of it lives in
 * utils.ListUtils.
 */
public final class ListUtils extends utils.ListUtils {
    private ListUtils() {
    }
}
