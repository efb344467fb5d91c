/*
 * Wraps the list of recommendations that one impulse widget display carries.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep

@Keep
data class ImpulseDisplay(val recommendations: List<ImpulseRecommendation>)
