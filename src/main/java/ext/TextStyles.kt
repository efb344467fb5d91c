package ext

import android.widget.TextView
import app.network.SpannableTextStyler

/** Sets the first occurrence of each text in bold (lato black), keeping the rest of the text. */
fun TextView.highlightTexts(texts: List<String>) = SpannableTextStyler.applyStyleToMatches(this, texts)

/** Re-applies the text as spannable text with the given parts in bold; an empty list styles none. */
fun TextView.applyTextStyle(texts: List<String>) = SpannableTextStyler.applyStyleToMatches(this, texts)
