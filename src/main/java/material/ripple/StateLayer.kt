package material.ripple

import androidx.compose.animation.core.Animatable

/** The interaction overlay of a ripple, whose alpha rippleFadeIn and rippleFadeOut animate. */
internal class StateLayer {
    /** The overlay's current alpha, starting fully transparent. */
    val animatedAlpha = Animatable(0f)
}
