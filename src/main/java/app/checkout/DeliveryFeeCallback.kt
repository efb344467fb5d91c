/*
 * Handles the result of the delivery-method lookup for a market chosen in AddressDialog. If the
 * brand skips the picker and exactly one method comes back, that method is applied straight to the
 * current order. Any other non-empty result opens DeliveryMethodsDialog, whose selection goes to
 * DeliveryMethodSelectionCallback. An error, or a null or empty list, shows a toast instead.
 */
package app.checkout

import a6.ToastHolder
import dialogs.ActiveDialogHolder
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.events.BrandMarketCache
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.singletons.CurrentOrder
import java.util.TimeZone

class DeliveryFeeCallback(
    val brand: Brand,
    val fragment: AddressDialog,
    val market: Market
) : (List<DeliveryMethod>?, String?) -> Unit {
    override fun invoke(methods: List<DeliveryMethod>?, error: String?) {
        // First closes any showing dialog held in ActiveDialogHolder, such as one opened by
        // showLoading, so it does not stay on top of the next UI.
        val dlg = ActiveDialogHolder.dialog
        if (dlg?.isShowing == true) {
            ActiveDialogHolder.dialog?.dismiss()
        }
        val f1 = fragment
        if (error == null && methods != null && methods.isNotEmpty() && methods.size == 1 && brand.shouldSkipDeliveryMethodsModal) {
            val cw = CurrentOrder.get()
            val method = methods.first()
            cw.deliveryMethod = method
            // A method that needs a full address leads to the address input step. Otherwise the
            // market is committed now: it is cached in memory, saved as JSON under
            // CURRENT_MARKET_V20, and its time zone becomes the process default, then the dialog
            // finishes.
            if (method.needsFullAdress) {
                f1.showAddressInputDialog(market)
            } else {
                BrandMarketCache.market = market
                try {
                    val db = CoreApplication.ServiceLocator.getDatabase()
                    val json = GsonBuilder().create().toJson(market)
                    db.writeString("CURRENT_MARKET_V20", json)
                    val tz = market.timeZone
                    if (tz != null) {
                        TimeZone.setDefault(TimeZone.getTimeZone(tz))
                    }
                } catch (ex: Exception) {
                    // ignore
                }
                f1.finish()
            }
        } else if (error == null && methods != null && methods.isNotEmpty()) {
            val sheet = DeliveryMethodsDialog()
            sheet.deliveryMethods = methods
            sheet.market = market
            sheet.onMethodSelected = DeliveryMethodSelectionCallback(market, f1)
            val ctx = f1.context as AppCompatActivity
            val fm = ctx.supportFragmentManager
            val tag = sheet.tag
            // Showing a fragment after its state is saved would throw, so in that case the sheet
            // is not shown at all.
            if (!fm.isStateSaved) {
                sheet.show(fm, tag)
            }
        } else {
            val context = f1.context
            Log.d("A", "Ocorreram erros ao consultar o valor da entrega.")
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            ToastHolder.toast = Toast.makeText(context, "Ocorreram erros ao consultar o valor da entrega.", Toast.LENGTH_LONG)
            ToastHolder.toast?.show()
        }
    }
}
