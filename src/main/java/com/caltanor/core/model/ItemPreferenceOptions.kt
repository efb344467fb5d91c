/*
 * Serializable question with its list of answer options for an item.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ItemPreferenceOptions(
    val question: String,
    val options: List<String>
): Serializable
