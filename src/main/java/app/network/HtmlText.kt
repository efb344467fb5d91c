package app.network

import android.text.Spanned

/** The HTML text as styled text, under the call form some screens use; see String.fromHtml. */
fun fromHtml(text: String): Spanned = text.fromHtml()
