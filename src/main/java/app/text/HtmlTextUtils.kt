/*
 * @JvmStatic lets Java call HtmlTextUtils.fromHtml(text) without going through INSTANCE.
 */
package app.text

import android.text.Spanned
import app.network.fromHtml

/** The HTML-to-styled-text conversion under the name the payment screen uses; see String.fromHtml. */
object HtmlTextUtils {
    @JvmStatic
    fun fromHtml(text: String): Spanned = text.fromHtml()
}
