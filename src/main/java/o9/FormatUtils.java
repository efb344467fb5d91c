/*
 * Inherits format.FormatUtils's helpers and declares its own static formatTime(Date). Callers that
 * use this class name get the day and month from it instead of a time.
 */
package o9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The shared FormatUtils under the name this package's callers import; all of it lives in
 * format.FormatUtils but formatTime(Date), which here gives the day.
 */
public final class FormatUtils extends format.FormatUtils {
    private FormatUtils() {
    }

    /**
     * The day of a date, for example "20/03", as the shopping list reminder's summary puts it after
     * "do dia"; the times of format.FormatUtils stay HH:mm.
     */
    public static String formatTime(Date date) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state; 20
        // March gives "20/03".
        return new SimpleDateFormat("dd/MM", new Locale("pt", "BR")).format(date);
    }
}
