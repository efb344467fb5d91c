package app.click

import app.checkout.InformationBottomSheet
import app.checkout.InstallmentsBottomSheet
import app.checkout.PixPaymentSheet
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup

// The names ClickRouter and ClickDispatcher give the fields of the sheets they fill and close.

/** The Pix code the sheet shows and copies. */
internal var PixPaymentSheet.pixQrCode: String?
    get() = pixCode
    set(value) {
        pixCode = value
    }

/** Seconds the Pix code stays valid, counted down by the sheet. */
internal var PixPaymentSheet.expiresIn: Double
    get() = totalSeconds
    set(value) {
        totalSeconds = value
    }

/** The order total the sheet shows. */
internal var PixPaymentSheet.totalPrice: Double
    get() = amount
    set(value) {
        amount = value
    }

/** Runs when the user goes on from the information sheet. */
@Suppress("UNCHECKED_CAST")
internal var InformationBottomSheet.onConfirm: Function0<*>?
    get() = onContinueFlowAction
    set(value) {
        onContinueFlowAction = value as Function0<Unit>?
    }

/** ClickDispatcher's name for the same action. */
internal var InformationBottomSheet.onContinue: Function0<*>?
    get() = onConfirm
    set(value) {
        onConfirm = value
    }

/** Runs when the user refuses the information sheet. */
@Suppress("UNCHECKED_CAST")
internal var InformationBottomSheet.onCancel: Function0<*>?
    get() = onRefuseAction
    set(value) {
        onRefuseAction = value as Function0<Unit>?
    }

/** ClickDispatcher's name for the same action. */
internal var InformationBottomSheet.onRefuse: Function0<*>?
    get() = onCancel
    set(value) {
        onCancel = value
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
