/*
 * Adds nothing; the private constructor blocks instances of this name.
 */
package app.format;

/**
 * The shared FormatUtils under the name this package's callers import; all of it lives in
 * format.FormatUtils.
 */
public final class FormatUtils extends format.FormatUtils {
    private FormatUtils() {
    }
}
