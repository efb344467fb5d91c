package format

import java.util.Date

/**
 * A time of day as shown to the user, e.g. "08:30".
 */
fun Date.formatTime(): String = FormatUtils.formatTime(this)
