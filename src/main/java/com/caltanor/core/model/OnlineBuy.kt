/*
 * Carries an online purchase's status and reversal flag, plus the optional Pix expiry, QR code and
 * expires-in values read from pix_* JSON keys.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Keep
data class OnlineBuy(

    val status: String,
    val reversed: Boolean,
    @SerializedName("pix_expires_at")
    val expiresAt: Date?,
    @SerializedName("pix_qr_code")
    val pixQrCode: String?,
    @SerializedName("pix_expires_in")
    val expiresIn: Int?

) : Serializable
