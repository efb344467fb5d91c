/*
 * Gives the sheets and the view model extra names through extension properties and functions that
 * read and write their existing members directly, adding no state of their own: each getter
 * returns the member and each setter assigns it. The CheckoutViewModel functions just forward to
 * its getters, and every declaration is internal, so only this module sees these names.
 */
package app.click

import app.checkout.InstallmentsBottomSheet
import app.checkout.PixPaymentSheet
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup
import app.checkout2.CheckoutViewModel

// The names ClickRouter and ClickDispatcher give the fields of the sheets they fill and close.

/** The Pix code the sheet shows and copies. */
internal var PixPaymentSheet.pixQrCode: String?
    get() = pixCode
    set(value) {
        // Writing pixQrCode changes the sheet's pixCode itself, so the two names always hold the
        // same value.
        pixCode = value
    }

/** Seconds the Pix code stays valid, counted down by the sheet. */
internal var PixPaymentSheet.expiresIn: Double
    get() = totalSeconds
    set(value) {
        // No conversion happens: 300.0 set here reads back as totalSeconds 300.0.
        totalSeconds = value
    }

/** The order total the sheet shows. */
internal var PixPaymentSheet.totalPrice: Double
    get() = amount
    set(value) {
        // Assigns amount directly, with no rounding.
        amount = value
    }

/** Receives the chosen payment group and type when the installments sheet is confirmed. */
internal val InstallmentsBottomSheet.onPaymentSelected: Function2<in PaymentTypeGroup, in PaymentType, Unit>?
    get() = onConfirmListener

/** Runs once the installments sheet is done, whatever was chosen. */
internal val InstallmentsBottomSheet.onFinish: Function0<Unit>?
    get() = onCancelListener

/** The notice the dialog shows; ClickRouter reads whether it closes the app. */
internal val app.checkout.NoticeDialog.dialogInfo: com.caltanor.core.model.AppNotices
    get() = appNotice

/** The screen the notice dialog was opened from. */
internal val app.checkout.NoticeDialog.ownerContext: android.content.Context
    get() = activityContext

/** The online-payment switch, set when the payment button is clicked (online pair when TRUE). */
internal fun CheckoutViewModel.buttonClicked() = getSelectingPayment()

/** The chosen payment type and group of the current switch position. */
internal fun CheckoutViewModel.selectedPayment() = getSelectedPayment()

/** The offline (first) and online (second) payment type groups. */
internal fun CheckoutViewModel.paymentOptions() = getPaymentTypes()
