/*
 * Computes ages in whole years from Calendar fields and formats dates as Brazilian Portuguese day
 * and time strings.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the models: whole years between two days (an age) and the day and hour texts
 * shown to the user.
 */
object DateUtils {
    /** Whole years from [start] to [end]; a birthday not yet reached this year does not count. */
    @JvmStatic
    fun yearsBetween(start: Date, end: Date): Int {
        val from = Calendar.getInstance().apply { time = start }
        val to = Calendar.getInstance().apply { time = end }
        // Takes the year difference first, then subtracts one if the end's month and day fall
        // before the start's. For example, 15 Mar 2000 to 14 Mar 2024 gives 24 - 1 = 23.
        var years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR)
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH) ||
            (to.get(Calendar.MONTH) == from.get(Calendar.MONTH) &&
                to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))
        ) {
            years--
        }
        return years
    }
}

/**
 * Both formatters share this locale, but each call builds a new SimpleDateFormat, so no formatter
 * instance is shared between threads.
 */
private val brazil = Locale("pt", "BR")

fun Date.yearsUntil(other: Date): Int = DateUtils.yearsBetween(this, other)

/** The day, e.g. "31/12/2024". */
fun Date.toDateString(): String = SimpleDateFormat("dd/MM/yyyy", brazil).format(this)

/** The time of day, e.g. "08:30". */
fun Date.toHourString(): String = SimpleDateFormat("HH:mm", brazil).format(this)
