/*
 * Two phone helpers. format strips punctuation before grouping, and digitsOnly removes every
 * character outside 0-9, spaces and letters included.
 */
package formatters

import app.network.formatPhone
import app.network.stripPunctuation

/**
 * The phone formatting that the Kotlin models reach as CepFormatter.format: the digits of a
 * number, grouped as "(11) 9 8765-4321".
 */
object CepFormatter {
    fun format(phone: String): String = phone.stripPunctuation().formatPhone()

    /** The digits of text alone, e.g. "(11) 98765-4321" gives "11987654321". */
    fun digitsOnly(text: String): String = text.replace(Regex("[^0-9]"), "")
}
