/*
 * A Java-callable static wrapper; the text goes unchanged to the String extension fromHtml.
 */
package app.network

import android.text.Spanned

/** The HTML-to-styled-text conversion under the name the product cards use; see String.fromHtml. */
object HtmlFormatter {
    @JvmStatic
    fun fromHtml(text: String): Spanned = text.fromHtml()
}
