package app.click

import app.network.capitalize
import app.network.stripPunctuation

/**
 * The text helpers of app.network's CepFormatter file, reached from the click listeners as an
 * object: a title with its first letter in upper case, and a document number's digits alone.
 */
object CepFormatter {
    /** "política de privacidade" gives "Política de privacidade". */
    fun formatTitle(text: String): String = text.capitalize()

    /** "123.456.789-01" gives "12345678901". */
    fun onlyDigits(text: String): String = text.stripPunctuation()
}
