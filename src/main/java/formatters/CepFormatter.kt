package formatters

import app.network.formatPhone
import app.network.stripPunctuation

/**
 * The phone formatting that the Kotlin models reach as CepFormatter.format: the digits of a
 * number, grouped as "(11) 9 8765-4321".
 */
object CepFormatter {
    fun format(phone: String): String = phone.stripPunctuation().formatPhone()
}
