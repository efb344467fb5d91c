/*
 * Plays a looping touch hint on one tutorial page. It starts with a short bounce, then runs a long
 * chain of moves, fades and zoom effects, and the chain finally calls reset to start over. The
 * only state is each view's translation and alpha, plus the running flag. Nothing loops until bind
 * has set that flag. Each stage starts from an end action or animator listener of the stage before
 * it, and all callbacks run on the main thread.
 */
package app.tutorial

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import caltanor.fgl.com.diretodocampo.R
import ui.binding.HintItemBinding

class TouchHintViewHolder(
    val binding: HintItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Gate for reset: false until bind, so a reset on an unbound page does nothing and starts no
     * loop; the shown code only ever sets it to true.
     */
    var running = false
    /**
     * Puts the hint views back to their starting offsets and alpha, then replays the hint; the
     * last end action of the chain calls it, which makes the hint repeat.
     */
    fun reset() {
        if (!running) {
            return
        }
        val binding = binding
        // Zero duration moves the view back without a visible slide, though ViewPropertyAnimator
        // still applies it on a following frame rather than at once.
        binding.slideView.animate().translationX(0f).translationY(0f).setDuration(0L)
        binding.touchIndicatorImageView.animate().translationX(0f).translationY(0f).setDuration(0L)
        // Restore the alphas the chain leaves behind. INITIAL_STATE is 0, so the touch indicator
        // is made visible again but fully transparent, ready for its later fade-in.
        binding.firstFadeView.setAlpha(1f)
        binding.touchIndicatorImageView.setAlpha(INITIAL_STATE.toFloat())
        binding.touchIndicatorImageView.setVisibility(View.VISIBLE)
        binding.bounceView.animate().translationX(0f).translationY(0f).setDuration(0L)
        startHintAnimation()
    }

    /** Starts the hint loop when the page is bound; from then on reset restarts it. */
    fun bind() {
        // Set before starting, so that when this loop later calls reset, the restart goes through.
        running = true
        startHintAnimation()
    }

    /**
     * Opening stage: lifts bounceView by 5 dp over one second, then hands over to
     * CartAnimationRunnable.
     */
    fun startHintAnimation() {
        val binding = binding
        // Pixels per dp, used to scale every offset; at a density of 3.0 the 5 dp lift below is
        // -15 px.
        val heightRatio = binding.contentView.resources.displayMetrics.density
        binding.bounceView.animate().translationX(0f)
            .translationY((-5).toFloat() * heightRatio).setDuration(1000L)
        // withEndAction attaches to the animation just set on bounceView, so CartAnimationRunnable runs
        // once, when the bounce finishes.
        binding.bounceView.animate().withEndAction(
            CartAnimationRunnable(
                this,
                heightRatio
            )
        )
    }

    /**
     * Runs the long middle of the hint when the animator it listens to ends. Density turns dp into
     * pixels: at a density of 2.0, -200 dp becomes -400 px, which moves the view up.
     */
    class FadeEndListener(
        private val holder: TouchHintViewHolder,
        private val density: Float
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
        }

        /**
         * Stage one: fades firstFadeView out while slideView rises 200 dp. Both take one second
         * and start together.
         */
        override fun onAnimationEnd(animatorA1: Animator) {
            val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
            valueAnimator.setDuration(1000)
            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val value = valueAnimator.animatedValue as Float
                    holder.binding.firstFadeView.setAlpha(value)
                }
            })
            valueAnimator.start()
            val animatorA2 = holder.binding.slideView.animate().translationX(0f)
            animatorA2.translationY(-200 * density).setDuration(1000L)
            // Stage two waits for the slide up to finish, not for the fade.
            holder.binding.slideView.animate().withEndAction(object : Runnable {

                override fun run() {
                    val va2 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    va2.setDuration(1000)
                    va2.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                            val value = valueAnimator.animatedValue as Float
                            holder.binding.secondFadeView.setAlpha(value)
                        }
                    })
                    va2.start()
                    // A listener added just after start is still in time, because the end is
                    // reported on a later frame.
                    va2.addListener(object : Animator.AnimatorListener {

                        override fun onAnimationStart(animator: Animator) {
                        }


                        override fun onAnimationEnd(animator: Animator) {
                            // Stage three: the touch indicator and bounceView rise 200 dp
                            // together; the next stage waits on bounceView only.
                            val animatorA3 = holder.binding.touchIndicatorImageView.animate().translationX(0f)
                            animatorA3.translationY(-200 * density).setDuration(1000L)
                            val animatorA4 = holder.binding.bounceView.animate().translationX(0f)
                            animatorA4.translationY(-200 * density).setDuration(1000L)
                            holder.binding.bounceView.animate().withEndAction(object : Runnable {

                                override fun run() {
                                    // Stage four plays zoom effects from one animation resource. A
                                    // view holds one view Animation at a time, so starting scaleIn
                                    // on the indicator replaces scaleUp.
                                    val scaleUp: Animation = AnimationUtils.loadAnimation(
                                        holder.itemView.context,
                                        R.anim.zoom_in_click_cart
                                    )
                                    holder.binding.touchIndicatorImageView.startAnimation(scaleUp)
                                    // Fades the indicator in from 0 to 1 over one second.
                                    val va6 = ValueAnimator.ofFloat(0.0f, 1.0f)
                                    va6.setDuration(1000)
                                    va6.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                            val value = valueAnimator.animatedValue as Float
                                            holder.binding.touchIndicatorImageView.setAlpha(value)
                                        }
                                    })
                                    va6.start()
                                    val scaleDown: Animation = AnimationUtils.loadAnimation(
                                        holder.itemView.context,
                                        R.anim.zoom_in_click_cart
                                    )
                                    holder.binding.slideView.startAnimation(scaleDown)
                                    val scaleIn: Animation = AnimationUtils.loadAnimation(
                                        holder.itemView.context,
                                        R.anim.zoom_in_click_cart
                                    )
                                    holder.binding.touchIndicatorImageView.startAnimation(scaleIn)
                                    // Fades the indicator out over one second; the end of this
                                    // fade drives the rest of the chain.
                                    val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                                    valueAnimator.setDuration(1000)
                                    valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                            val value = valueAnimator.animatedValue as Float
                                            holder.binding.touchIndicatorImageView.setAlpha(value)
                                        }
                                    })
                                    valueAnimator.start()
                                    valueAnimator.addListener(object : Animator.AnimatorListener {

                                        override fun onAnimationStart(animator: Animator) {
                                        }

                                        override fun onAnimationEnd(animator: Animator) {
                                            // Stage five: hides the indicator, fades
                                            // secondFadeView out, and after a one second delay
                                            // moves slideView to 10 dp below its untranslated
                                            // position.
                                            holder.binding.touchIndicatorImageView.setVisibility(View.INVISIBLE)
                                            val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                                            valueAnimator.setDuration(1000)
                                            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                                                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                                    val value = valueAnimator.animatedValue as Float
                                                    holder.binding.secondFadeView.setAlpha(value)
                                                }
                                            })
                                            valueAnimator.start()
                                            val animatorA6 =
                                                holder.binding.slideView.animate().translationX(0f)
                                            animatorA6.translationY((10 * density))
                                                .setStartDelay(1000L)
                                            // The end of the slide, not of the fade, starts the
                                            // next step.
                                            holder.binding.slideView.animate().withEndAction(object : Runnable {

                                                override fun run() {
                                                    val valueAnimator =
                                                        ValueAnimator.ofFloat(0.0f, 1.0f)
                                                    // A half-second fade brings firstFadeView back to
                                                    // fully opaque, the same value reset sets.
                                                    valueAnimator.setDuration(500)
                                                    valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                                                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                                            val value =
                                                                valueAnimator.animatedValue as Float
                                                            holder.binding.firstFadeView.setAlpha(value)
                                                        }
                                                    })
                                                    valueAnimator.start()
                                                    valueAnimator.addListener(object : Animator.AnimatorListener {

                                                        override fun onAnimationStart(animator: Animator) {
                                                        }

                                                        override fun onAnimationEnd(animator: Animator) {
                                                            val animatorA =
                                                                holder.binding.bounceView.animate()
                                                            // Last step: after a one second delay, bounceView
                                                            // settles 1 dp below rest. Its end action calls
                                                            // reset, which loops the hint because running is
                                                            // already true.
                                                            animatorA.translationY(1 * density)
                                                                .setStartDelay(1000L)
                                                            holder.binding.bounceView.animate()
                                                                .withEndAction(object :
                                                                    Runnable {

                                                                    override fun run() {
                                                                        holder.reset()
                                                                    }
                                                                })
                                                        }

                                                        override fun onAnimationCancel(animator: Animator) {
                                                        }

                                                        override fun onAnimationRepeat(animator: Animator) {
                                                        }
                                                    })
                                                }
                                            })
                                        }

                                        override fun onAnimationCancel(animator: Animator) {
                                        }

                                        override fun onAnimationRepeat(animator: Animator) {
                                        }
                                    })
                                }
                            })
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
            })
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

    }

    companion object {
        /**
         * Alpha the touch indicator gets on reset, stored as an Int and turned into a Float there.
         */
        const val INITIAL_STATE = 0
    }
}
