package material.ripple

import androidx.compose.animation.core.AnimationSpec

/** Animates the alpha of [stateLayer] to [targetAlpha] using [animationSpec]. */
internal suspend fun rippleFadeIn(
    stateLayer: StateLayer,
    targetAlpha: Float,
    animationSpec: AnimationSpec<Float>
) {
    // Suspends until the fade completes or the calling coroutine is cancelled.
    stateLayer.animatedAlpha.animateTo(targetAlpha, animationSpec)
}
