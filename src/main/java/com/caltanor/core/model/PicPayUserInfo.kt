/*
 * Immutable record of one user's identity and contact details, every field a required string.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

@Keep
data class PicPayUserInfo(
    val name: String,
    val surname: String,
    val cpf: String,
    val telephone: String,
    val email: String
)
