/*
 * Routes clicks from many screens through one View.OnClickListener: the integer action picks a
 * branch, and that branch casts target to the type it expects and runs that screen's behaviour.
 * Branches dismiss dialogs and sheets, open the Pix and information bottom sheets, update the
 * order and the stored customer, and check a typed document before confirming it. Several branches
 * share state across screens: the CurrentOrder singleton, the customer in storage, and the single
 * toast kept in ToastHolder.toast.
 */
package app.click

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import brand.BrandAcceptanceDialog
import app.callbacks.InformationResetCallback
import app.callbacks.InformationShowCallback
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.CartActivityV2
import com.caltanor.core.activities.ConfirmationActivity
import com.caltanor.core.activities.InformationActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.api.responses.BrandAcceptancesResponse
import com.caltanor.core.enums.PersonType
import com.caltanor.core.menu.activities.TermsOfUseActivity
import com.caltanor.core.model.Customer
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity
import com.caltanor.core.singletons.CurrentOrder
import app.checkout.AddressDialog
import app.checkout.BannerDetailDialog
import dialogs.DeliveryTypeDialog
import app.checkout.InformationBottomSheet
import app.checkout.InstallmentsBottomSheet
import app.checkout.MarketListLoadedCallback
import checkout.SearchFragment
import app.checkout.PicPayFormBottomSheet
import app.checkout.PixPaymentSheet
import app.checkout.RecommendedProductsBottomSheet
import app.checkout.RecommendedProductsSheet
import app.checkout.NoticeDialog as ShouldCloseDialog
import extensions.storedCustomerId
import helpers.ActiveDialogHolder
import caltanor.fgl.com.diretodocampo.R
import services.ServiceLocator
import app.crm.SessionValidator
import ui.DialogUtils
import validation.ToastHolder
import widgets.AnimatedInputFragment

// Shared click listener; `action` selects which screen's handler runs on `target`.
class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * Every branch casts target without checking it first, so pairing an action with the wrong
     * target type throws ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    override fun onClick(view: View) {
        when (action) {
            // Action 0 pops the back stack of the fragment manager that belongs to the fragment's
            // host activity.
            0 -> {
                val fragment = target as TutorialScreenOneViewHolder
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            1 -> {
                val fragment = target as AnimatedInputFragment
                val input = fragment.input
                // When the fragment has no input, nothing happens. Otherwise the text is cleared
                // first and resetState runs after it.
                if (input != null) {
                    input.text?.clear()
                    fragment.resetState()
                }
            }
            2 -> {
                val activity = target as AddressActivity
                // Action 2 does nothing on this click. It only swaps this view's listener for
                // ClickDispatcher(activity, 1), so the work happens on later clicks.
                view.setOnClickListener(ClickDispatcher(activity, 1))
            }
            3 -> {
                val activity = target as CartActivityV2
                // The session check decides which of the two activity callbacks runs.
                if (SessionValidator.isSessionValid()) {
                    activity.onValidSession()
                } else {
                    activity.onInvalidSession()
                }
            }
            4 -> {
                val activity = target as ConfirmationActivity
                val sheet = PixPaymentSheet()
                // When pixInfo is null, expiresAt and pixQrCode are set to null and expiresIn
                // falls back to 0.0.
                sheet.expiresAt = CurrentOrder.getInstance().pixInfo?.expiresAt
                sheet.pixQrCode = CurrentOrder.getInstance().pixInfo?.pixQrCode
                sheet.expiresIn = CurrentOrder.getInstance().pixInfo?.expiresIn?.toDouble() ?: 0.0
                sheet.totalPrice = CurrentOrder.getInstance().totalPrice
                sheet.orderNumber = CurrentOrder.getInstance().orderNumber
                val supportFragmentManager = activity.supportFragmentManager
                // The sheet is not shown once the activity's fragment manager is destroyed,
                // because no transaction can be committed on it then.
                if (!supportFragmentManager.isDestroyed) {
                    sheet.show(supportFragmentManager, "Pix bottom sheet")
                }
            }
            5 -> {
                val activity = target as InformationActivity
                if (SessionValidator.isSessionValid()) {
                    val sheet = InformationBottomSheet()
                    // These activity-bound callbacks become the sheet's confirm and cancel
                    // actions. Action 14 runs onConfirm after the sheet is dismissed.
                    sheet.onConfirm = InformationShowCallback(activity) as Function0<Unit>
                    sheet.onCancel = InformationResetCallback(activity) as Function0<Unit>
                    val supportFragmentManager = activity.supportFragmentManager
                    if (!supportFragmentManager.isDestroyed) {
                        sheet.show(supportFragmentManager, "InformationBottomSheet")
                    }
                } else {
                    // With no valid session, the sheet is never built or shown.
                    activity.onInvalidSession()
                }
            }
            6 -> {
                val activity = target as LoginCRMActivity
                val title = CepFormatter.formatTitle(activity.getString(R.string.privacy_policy))
                val message = activity.getString(R.string.club_privacy_policy)
                // A finishing activity gets no dialog, so nothing is attached to a window that is
                // going away.
                if (!activity.isFinishing) {
                    val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    DialogUtils.showWithButton(null, 3, builder, R.string.ok)
                    // Any exception from showMessage is caught and printed, so the click cannot
                    // crash the screen.
                    try {
                        ActiveDialogHolder.showMessage(activity, message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                val activity = target as TermsOfUseActivity
                activity.onBackPressed()
            }
            8 -> {
                val dialog = target as BrandAcceptanceDialog
                // The !! throws NullPointerException if the app config has not been loaded.
                val config = AppConfigHolder.provider().config!!
                val customerId = Customer.storedCustomerId()
                val response = BrandAcceptancesResponse(true, true, true, true)
                // With no stored customer id, no request is sent, but the dialog is still
                // dismissed on the next line. The request always carries four true flags.
                if (customerId != null) {
                    ServiceLocator.api().fetchBrandAcceptances(config.marketId, customerId, response, null)
                }
                dialog.dismiss()
            }
            9 -> {
                val activity = target as OrderFinalizationActivity
                // The limit section is shown only while the checkbox is ticked, and the same
                // checked state is written to the order.
                activity.binding.limitContainer.visibility =
                    if (activity.binding.acceptNonBrandProducts1.isChecked) View.VISIBLE else View.GONE
                CurrentOrder.getInstance().acceptsHigherValueCapturing = activity.binding.acceptNonBrandProducts1.isChecked
                // The flag is copied onto the stored customer and saved. If brandCustomer is null,
                // the flag is skipped but the storage is still updated.
                val customer = Customer.loadFromStorage()
                customer.brandCustomer?.acceptsHigherValueCapturing = CurrentOrder.getInstance().acceptsHigherValueCapturing
                customer.createOrUpdateStorage()
                // Unticking resets the order's higherValueLimit to 0.0. Ticking leaves any earlier
                // limit as it was.
                if (!activity.binding.acceptNonBrandProducts1.isChecked) {
                    CurrentOrder.getInstance().higherValueLimit = 0.0
                }
            }
            10 -> {
                val dialog = target as AddressDialog
                val config = AppConfigHolder.provider().config!!
                // ActiveDialogHolder.show is called on the dialog's owner context before the
                // request. MarketListLoadedCallback then gets the market list together with this
                // dialog.
                ActiveDialogHolder.show(dialog.ownerContext)
                ServiceLocator.api().fetchSimplifiedMarkets(config.marketId, MarketListLoadedCallback(dialog))
            }
            11 -> {
                val dialog = target as ShouldCloseDialog
                // Closing the app casts ownerContext to Activity, so that context has to be an
                // Activity for finishAndRemoveTask to run.
                if (dialog.dialogInfo.shouldCloseApp) {
                    (dialog.ownerContext as Activity).finishAndRemoveTask()
                } else {
                    dialog.dismiss()
                }
            }
            12 -> (target as BannerDetailDialog).dismiss()
            13 -> (target as SearchFragment).dismiss()
            14 -> {
                val sheet = target as InformationBottomSheet
                // The sheet is dismissed before onConfirm runs, so the callback runs with the
                // sheet already closing.
                sheet.dismiss()
                sheet.onConfirm?.invoke()
            }
            15 -> {
                val sheet = target as InstallmentsBottomSheet
                // A null selectedInstallment sets numberOfParcels to null. onPaymentSelected fires
                // only when both group and type are non-null, but onFinish and dismiss run either
                // way.
                CurrentOrder.getInstance().numberOfParcels = sheet.selectedInstallment?.numberOfParcels
                val group = sheet.paymentTypeGroup
                if (group != null) {
                    val type = sheet.paymentType
                    if (type != null) {
                        sheet.onPaymentSelected?.invoke(group, type)
                    }
                }
                sheet.onFinish?.invoke()
                sheet.dismiss()
            }
            16 -> (target as PicPayFormBottomSheet).dismiss()
            17 -> (target as RecommendedProductsSheet).dismiss()
            18 -> (target as RecommendedProductsBottomSheet).dismiss()
            else -> {
                // Any action outside 0 to 18, negative numbers included, lands here and expects a
                // DeliveryTypeDialog.
                val dialog = target as DeliveryTypeDialog
                // Digits only: 11 means CPF, more means CNPJ
                val document = CepFormatter.onlyDigits((dialog.binding.documentInput as EditText).text.toString())
                val context = dialog.ownerContext
                var valid = false
                // Because && binds tighter than ||, the document is rejected as a CPF when it has
                // fewer than 11 digits, or exactly 11 digits that fail isValidCpf. For example, 10
                // digits shows "CPF Inválido".
                if (document.length == 11 && !ToastHolder.isValidCpf(document) || document.length < 11) {
                    Log.d("A", "CPF Inv\u00e1lido")
                    // The previous toast is cancelled and replaced, so only one validation toast
                    // is on screen at a time.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val toast: Toast? = Toast.makeText(context, "CPF Inv\u00e1lido", Toast.LENGTH_LONG)
                    ToastHolder.toast = toast
                    toast?.show()
                } else if (document.length <= 11 || ToastHolder.isValidCnpj(document)) {
                    valid = true
                } else {
                    Log.d("A", "CNPJ Inv\u00e1lido")
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val toast: Toast? = Toast.makeText(context, "CNPJ Inv\u00e1lido", Toast.LENGTH_LONG)
                    ToastHolder.toast = toast
                    toast?.show()
                }
                if (valid) {
                    // An accepted 11-digit document becomes PHYSICAL, and anything longer becomes
                    // JURIDICAL.
                    val type = if (document.length > 11) PersonType.JURIDICAL else PersonType.PHYSICAL
                    // The confirmed document and type are passed to the dialog before it is
                    // dismissed.
                    dialog.onDocumentConfirmed(document, type)
                    dialog.dismiss()
                }
            }
        }
    }
}
