/*
 * Draws a link span in the app colour without underline. A tap resets the selection to offset 0,
 * redraws the view and runs the listener pair's OnClickListener; this class never reads the pair's
 * String.
 */
package app.network

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import caltanor.fgl.com.diretodocampo.R

class ClickableLinkSpan(
    val textView: TextView,
    val listener: Pair<String, View.OnClickListener>
) : ClickableSpan() {

    override fun onClick(view: View) {
        (view as TextView).let {
            val spannable = it.text as Spannable
            Selection.setSelection(spannable, 0)
            it.invalidate()
            listener.second.onClick(view)
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = ContextCompat.getColor(textView.context, R.color.app_color)
        textPaint.isUnderlineText = false
    }
}
