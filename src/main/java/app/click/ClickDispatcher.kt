/*
 * Turns one View.OnClickListener class into many screen-specific click actions. The constructor
 * pairs an untyped target with an integer kind, and onClick casts the target to the type that kind
 * expects before acting on it. Most kinds only dismiss a dialog or sheet. Others open bottom
 * sheets, copy a payment code, check and send rating answers, or fetch related products before
 * checkout. State shared across kinds lives in singletons such as Cart, CurrentOrder,
 * BrandMarketCache, ActiveDialogHolder and ToastHolder, and a target whose type does not match its
 * kind throws ClassCastException only when clicked.
 */
package app.click

import alerts.DialogUtils
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.callbacks.CardCreateCallback
import app.callbacks.CartCheckoutAction2
import app.callbacks.CartRecommendationsHandler
import app.callbacks.InformationHideCallback
import app.callbacks.InformationShowAltCallback
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.CardsActivity
import com.caltanor.core.activities.CartActivityV2
import com.caltanor.core.activities.ConfirmationActivity
import com.caltanor.core.activities.InformationActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.Market
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.CurrentOrder
import customer.dialog.CustomerInfoDialog
import app.checkout.AddressDialog
import app.checkout.BannerDetailDialog
import app.checkout.CardsPaymentBottomSheet
import dialogs.DeliveryTypeDialog
import app.checkout.InformationBottomSheet
import app.checkout.InstallmentsBottomSheet
import app.checkout.NoticeDialog
import app.checkout.OnlinePaymentBottomSheet
import app.checkout.PixPaymentSheet
import app.checkout.PrivacyPolicyDialog
import app.checkout.RatingDialog
import dialogs.RatingSubmitCallback
import app.checkout.RecommendedProductsBottomSheet
import app.checkout.RecommendedProductsSheet
import dialogs.SimpleDialog
import formatting.FormatUtils
import caltanor.fgl.com.diretodocampo.R
import app.ui.adapter.PaymentCardViewHolder
import progress.ActiveDialogHolder
import services.ServiceLocator
import shopping.AddressDialogCallback
import app.events.BrandMarketCache
import text.HtmlTextUtils
import toasts.ToastHolder

/**
 * The kind picks the branch in onClick, and any kind outside 0 to 22 falls to the else branch,
 * which treats the target as a CustomerInfoDialog; for example, ClickDispatcher(dialog, 11)
 * dismisses an AddressDialog.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Clears the error text on the listener's input layout.
            0 -> (target as CartClickListener).also { it.inputLayout.error = null }
            // completeUpdate runs only when the activity holds a non-null appUpdateManager.
            1 -> (target as AddressActivity).also { it.appUpdateManager?.completeUpdate() }
            2 -> (target as CardsActivity).also {
                val bottomSheet = OnlinePaymentBottomSheet().apply {
                    resultCallback = CardCreateCallback(it) as Function2<String, FragmentManager, Unit>
                }
                val fm = it.supportFragmentManager
                // The sheet is shown only while the activity's fragment manager is not destroyed,
                // so a click arriving during teardown does nothing.
                if (!fm.isDestroyed) bottomSheet.show(fm, "Create stone card bottom sheet")
            }
            3 -> (target as CartActivityV2).also {
                val checkoutAction = CartCheckoutAction2(it)
                // Checkout goes ahead at once when recommendations were already shown or the cart
                // is empty; the empty check must come before random() below, which throws
                // NoSuchElementException on an empty list.
                if (it.recommendationsShown) {
                    checkoutAction.invoke()
                } else if (Cart.getInstance().products.isEmpty()) {
                    checkoutAction.invoke()
                } else {
                    ActiveDialogHolder.showLoading(it)
                    val marketApi = ServiceLocator.marketApi()
                    // One cart product, chosen at random on each click, seeds the related-products
                    // query, so repeated clicks can ask about different products.
                    val productId = Cart.getInstance().products.random().id
                    // Cached market, restored from the stored JSON when not loaded yet
                    val market: Market? = BrandMarketCache.market ?: try {
                        val prefs = CoreApplication.getPrefsStore()
                        // An empty stored string means no market was saved, so null is used
                        // without parsing.
                        if (prefs.getString("CURRENT_MARKET_V20").isEmpty()) {
                            null
                        } else {
                            GsonBuilder().create()
                                .fromJson(prefs.getString("CURRENT_MARKET_V20"), Market::class.java)
                                .also { cached -> BrandMarketCache.market = cached }
                        }
                    } catch (e: Exception) {
                        // If parsing throws, the cache is reset and the request goes on with a
                        // null market.
                        BrandMarketCache.market = null
                        BrandMarketCache.market
                    }
                    // The market id is sent as text, so a null market sends the string "null"; the
                    // two empty id arrays and the limit of 6 are passed as they stand, and the
                    // handler gets the checkout action and the activity.
                    marketApi.getRelatedProducts(
                        productId,
                        IntArray(0),
                        IntArray(0),
                        (market?.id).toString(),
                        6,
                        CartRecommendationsHandler(checkoutAction as Function0<Unit>, it)
                    )
                    // This runs right after getRelatedProducts returns on the click thread, not
                    // from inside the handler.
                    ActiveDialogHolder.clear()
                }
            }
            4 -> (target as ConfirmationActivity).also {
                val clipboardManager =
                    ContextCompat.getSystemService(it, ClipboardManager::class.java)
                // The copied text is the current order's pix QR code, which is null when the order
                // has no pixInfo.
                val clipData = ClipData.newPlainText(
                    "label",
                    CurrentOrder.getInstance().pixInfo?.pixQrCode
                )
                // If the clipboard service cannot be obtained, nothing is copied but the toast
                // below still appears.
                clipboardManager?.setPrimaryClip(clipData)
                android.widget.Toast.makeText(
                    it,
                    "Código copiado para a área de transferência",
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
            5 -> (target as InformationActivity).also {
                val bottomSheet = InformationBottomSheet().apply {
                    // Both sheet actions are callbacks bound to this activity, one for refusing
                    // and one for continuing.
                    onRefuse = InformationHideCallback(it) as Function0<Unit>
                    onContinue = InformationShowAltCallback(it) as Function0<Unit>
                }
                val fm = it.supportFragmentManager
                if (!fm.isDestroyed) bottomSheet.show(fm, "InformationBottomSheet")
            }
            6 -> (target as LoginCRMActivity).also { activity ->
                val title: String = HtmlTextUtils.format(activity.getString(R.string.use_terms))
                val message: String? = activity.getString(R.string.club_terms)
                // return@also ends only this branch, so a finishing activity gets no dialog even
                // though the strings were already read.
                if (activity.isFinishing) return@also
                val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                builder.setMessage(message)
                builder.setTitle(title)
                DialogUtils.addButton(null, 3, builder, R.string.ok)
                try {
                    // Exceptions while showing are printed and swallowed, so the click does not
                    // crash the activity.
                    ActiveDialogHolder.showDialog(activity, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> (target as PaymentCardViewHolder).also { holder ->
                val fn = holder.onCardClick ?: return
                fn.invoke(null)
            }
            8 -> (target as PaymentType.Installment).also {
                val context = CoreApplication.getAppContext()
                // A missing minValue formats as 0.0; with 3 parcels and minValue 50.0 the toast
                // names 3x and the formatted 50.0.
                val priceStr = FormatUtils.formatCurrency(it.minValue ?: 0.0)
                android.widget.Toast.makeText(
                    context,
                    "Para parcelar em ${it.numberOfParcels}x, adicione no mínimo $priceStr de produtos no carrinho",
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
            9 -> (target as OrderFinalizationActivity).also {
                // The click flag is set before the payment check, so observers see it on both
                // paths.
                it.viewModel.buttonClicked().value = true
                val paymentPair = it.viewModel.selectedPayment().value as Pair<*, *>?
                if ((paymentPair?.first as PaymentType?) == null) {
                    val pair = it.viewModel.paymentOptions().value as Pair<*, *>?
                    @Suppress("UNCHECKED_CAST")
                    val items = pair?.second as List<PaymentTypeGroup>? ?: emptyList()
                    it.showPaymentTypeSheet(items)
                } else {
                    // The view model's selection is copied into the shared CurrentOrder singleton
                    // before the coupon step.
                    CurrentOrder.getInstance().paymentType = it.viewModel.getSelectedPaymentType()
                    CurrentOrder.getInstance().paymentTypeGroup = it.viewModel.getSelectedPaymentTypeGroup()
                    val method = CurrentOrder.getInstance().deliveryMethod
                    // applyCoupon(null) runs only when the delivery method exists and its
                    // roundTrip is non-null.
                    if (method?.roundTrip != null) {
                        it.applyCoupon(null)
                    }
                }
            }
            10 -> (target as ProductsActivityV2).also {
                if (it.isFinishing) return@also

                // The dialog gets a callback bound to this activity.
                AddressDialog(it, AddressDialogCallback(it)).show()
            }
            11 -> (target as AddressDialog).also { it.dismiss() }
            12 -> (target as NoticeDialog).also {
                // When the notice requires it, the whole task is finished; this relies on
                // activityContext being an Activity, otherwise the cast throws.
                if (it.appNotice.shouldCloseApp) {
                    (it.activityContext as Activity).finishAndRemoveTask()
                } else {
                    it.dismiss()
                }
            }
            13 -> (target as BannerDetailDialog).also { it.dismiss() }
            14 -> (target as CardsPaymentBottomSheet).also { it.dismiss() }
            15 -> (target as InstallmentsBottomSheet).also { it.dismiss() }
            16 -> (target as SimpleDialog).also { it.dismiss() }
            17 -> (target as PixPaymentSheet).also { it.dismiss() }
            18 -> (target as PrivacyPolicyDialog).also { it.dismiss() }
            19 -> (target as RatingDialog).also { dialog ->
                val answers = dialog.answers
                // Answers are valid only when there is one per question and none is empty; with 3
                // questions and answers "a", "", "b" the check fails.
                val isValid = answers.size == dialog.questions.size &&
                    answers.values.all { it.isNotEmpty() }
                if (isValid) {
                    val marketApi = ServiceLocator.marketApi()
                    // The title, both rating bounds, the answers as key and value pairs and the
                    // review id (null without a review) go to searchProducts, and
                    // RatingSubmitCallback receives the result.
                    marketApi.searchProducts(
                        dialog.title,
                        dialog.maxRating,
                        dialog.minRating,
                        answers.entries.map { Pair(it.key, it.value) },
                        dialog.review?.id,
                        RatingSubmitCallback(dialog)
                    )
                } else {
                    val activity = dialog.activity
                    val errorMessage = "Por favor, responda a todos as perguntas antes de enviar a pesquisa."
                    android.util.Log.d("A", errorMessage)
                    // Any earlier toast is cancelled and replaced in ToastHolder, so repeated taps
                    // show one message, not a queue.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val newToast = android.widget.Toast.makeText(activity, errorMessage, android.widget.Toast.LENGTH_LONG)
                    ToastHolder.toast = newToast
                    newToast?.show()
                }
            }
            20 -> (target as RecommendedProductsSheet).also {
                // The dismiss callback, when set, runs before the sheet is dismissed.
                it.onDismissCallback?.invoke()
                it.dismiss()
            }
            21 -> (target as RecommendedProductsBottomSheet).also {
                // As above, onDismissed runs first, only when it is set.
                it.onDismissed?.invoke()
                it.dismiss()
            }
            22 -> (target as DeliveryTypeDialog).also { it.dismiss() }
            else -> (target as CustomerInfoDialog).also { it.dismiss() }
        }
    }
}
