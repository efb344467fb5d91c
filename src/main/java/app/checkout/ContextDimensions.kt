package app.checkout

import android.content.Context
import format.FormatUtils

/**
 * Density-independent pixels to screen pixels on this screen, as the checkout sheets size their
 * peek heights; the conversion is FormatUtils.dpToPx's.
 */
fun Context.dpToPx(dp: Int): Int = FormatUtils.dpToPx(this, dp)
