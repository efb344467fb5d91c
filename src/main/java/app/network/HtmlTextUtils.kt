/*
 * A static entry for Java callers; parseHtml only forwards its text to the String extension
 * fromHtml.
 */
package app.network

import android.text.Spanned

/** The HTML-to-styled-text conversion under the name the cart's discount bar uses; see String.fromHtml. */
object HtmlTextUtils {
    @JvmStatic
    fun parseHtml(text: String): Spanned = text.fromHtml()
}
