/*
 * The private constructor means no TimeFormatHolder object is ever made.
 */
package app.util;

/**
 * The shared FormatUtils under the name this package's callers import; all of it lives in
 * format.FormatUtils.
 */
public final class TimeFormatHolder extends format.FormatUtils {
    private TimeFormatHolder() {
    }
}
