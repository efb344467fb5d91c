package format

import app.network.stripPunctuation

/**
 * A phone number as the list-sharing calls send it: digits alone, "(11) 9 8765-4321" gives
 * "11987654321".
 */
object PhoneFormatter {
    fun clean(phone: String?): String = (phone ?: "").stripPunctuation()
}
