/*
 * Copies each animated float value into the touch indicator's alpha, so a ValueAnimator over 0 to
 * 1 fades it.
 */
package app.tutorial

import android.animation.ValueAnimator

class TouchIndicatorFadeListener(
    private val viewHolder: TouchHintViewHolder
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        viewHolder.binding.touchIndicatorImageView.alpha = value
    }
}
