/*
 * Implementers supply only the view; the scaling itself is done elsewhere.
 */
package animation

import android.view.View

/**
 * A holder whose view ScaleAlphaListener scales (kind 0): the animated value is written to the
 * view's scaleX and scaleY.
 */
interface ScaleTarget {
    val view: View
}
