/*
 * Delegates to Strings.normalizePhone, so digit handling and null input are decided there.
 */
package format

import app.ui.Strings

/**
 * A phone number as the list-sharing calls send it: digits alone, "(11) 9 8765-4321" gives
 * "11987654321" (the same normalising Strings does for user lookups).
 */
object PhoneFormatter {
    fun clean(phone: String?): String = Strings.normalizePhone(phone)
}
