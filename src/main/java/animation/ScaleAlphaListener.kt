/*
 * Copies each ValueAnimator frame onto a view. Kind 0 scales the view of a ScaleTarget, and any
 * other kind sets the alpha of the hint view of a TouchHintViewHolder.
 */
package animation

import android.animation.ValueAnimator
import app.tutorial.TouchHintViewHolder
import app.tutorial.hintView

class ScaleAlphaListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val sh = this.target as ScaleTarget
                // The animator must produce Float values. The same value drives both axes, so the
                // view keeps its aspect ratio.
                val scale = valueAnimator.animatedValue as Float
                sh.view.scaleX = scale
                sh.view.scaleY = scale
            }
            else -> {
                val vh = this.target as TouchHintViewHolder
                val alpha = valueAnimator.animatedValue as Float
                vh.binding.hintView.setAlpha(alpha)
            }
        }
    }
}
