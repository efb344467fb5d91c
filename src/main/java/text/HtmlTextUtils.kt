/*
 * Sends the text to the capitalize extension imported from app.network rather than Kotlin's own,
 * so its behaviour follows that function.
 */
package text

import app.network.capitalize

/**
 * Title text for the CRM terms dialogs: the string resource with its first letter in upper case,
 * as the privacy policy dialog beside it does.
 */
object HtmlTextUtils {
    fun format(text: String): String = text.capitalize()
}
