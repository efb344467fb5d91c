package material.ripple

import androidx.compose.animation.core.AnimationSpec

/** Animates the alpha of [stateLayer] back to zero using [animationSpec]. */
internal suspend fun rippleFadeOut(stateLayer: StateLayer, animationSpec: AnimationSpec<Float>) {
    // Target 0f leaves the state layer fully transparent when the animation completes.
    stateLayer.animatedAlpha.animateTo(0f, animationSpec)
}
