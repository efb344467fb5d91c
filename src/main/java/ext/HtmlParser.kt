package ext

import android.text.Spanned
import app.network.fromHtml

/**
 * Turns the small HTML snippets of product descriptions into styled text.
 */
object HtmlParser {

    /** The HTML as styled text; see app.network's String.fromHtml. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = html.fromHtml()
}
