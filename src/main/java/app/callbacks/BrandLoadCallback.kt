/*
 * Handles the result of a brand load for the address screen. An error string is logged and shown
 * as a toast, and a null brand with no error shows a generic toast. A loaded brand may first be
 * patched. It is then put in BrandMarketCache and saved as JSON in the app database. Its flags
 * decide which address controls are visible, and its CRM id is passed on with a
 * BrandCrmResponseHandler that continues with the same activity and brand.
 */
package app.callbacks

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.events.BrandMarketCache
import app.flags.FlipbookFlags
import app.service.ServiceLocator
import app.toast.ToastHolder
import app.util.FormatUtils
import com.google.gson.GsonBuilder
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.CoreApplication
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.brand.Module

class BrandLoadCallback(private val activity: AddressActivity) : (Brand?, String?) -> Unit {
    override fun invoke(loadedBrand: Brand?, error: String?) {
        if (error == null) {
            if (loadedBrand != null) {
                // Only the brand with id 55 that also has the ADS module gets its adsApiKey
                // replaced, and this happens before caching and serializing, so the stored JSON
                // carries the replaced key.
                if (loadedBrand.id == 55 && loadedBrand.hasModule(Module.ADS)) {
                    loadedBrand.adsApiKey = "YOUR_ADS_API_KEY"
                }
                BrandMarketCache.brand = loadedBrand
                // Gson serializes the brand's fields, so a field added to Brand is also written
                // under this key.
                CoreApplication.database.put("CURRENT_BRAND_V20", GsonBuilder().create().toJson(loadedBrand))
                if (BrandMarketCache.hasModule(Module.FLIPBOOKS)) {
                    FlipbookFlags.enabled = true
                }
                val addressBinding = activity.binding
                // The two blocks run in order, and the second can undo the first. With neither
                // drivethru nor delivery, drivethruSelect ends visible and findMarketsButton ends
                // gone. Visibility 0 is View.VISIBLE.
                if (!loadedBrand.hasDrivethru) {
                    addressBinding.findMarketsButton.setVisibility(0)
                    addressBinding.drivethruSelect.setVisibility(View.GONE)
                    val layoutParams = addressBinding.findMarketsButton.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.rightMargin = FormatUtils.dpToPx(activity, 0)
                } else {
                    addressBinding.drivethruSelect.setVisibility(0)
                }
                if (!loadedBrand.hasDelivery) {
                    addressBinding.drivethruSelect.setVisibility(0)
                    addressBinding.findMarketsButton.setVisibility(View.GONE)
                    val layoutParams = addressBinding.drivethruSelect.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = FormatUtils.dpToPx(activity, 0)
                } else {
                    addressBinding.cepEditTextContainer.setVisibility(0)
                    addressBinding.findMarketsButton.setVisibility(0)
                    // Shown with the CEP box, the button is also enabled (onCreate disabled it).
                    addressBinding.findMarketsButton.isEnabled = true
                }
                // The !! throws if no config is loaded, and by then the brand is already cached
                // and saved.
                val appConfig = AppConfigHolder.current().config!!
                val responseHandler = ServiceLocator.getResponseHandler()
                responseHandler.OnResult(appConfig.brandCrmId, BrandCrmResponseHandler(activity, loadedBrand))
            } else {
                val appContext = activity.applicationContext
                Log.d("A", "Erro desconhecido")
                // ToastHolder keeps one toast: the previous one is cancelled before the new one is
                // stored and shown.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                val toast = Toast.makeText(appContext, "Erro desconhecido", Toast.LENGTH_SHORT)
                ToastHolder.toast = toast
                toast.show()
            }
        } else {
            val appContext = activity.applicationContext
            Log.d("A", error)
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(appContext, error, Toast.LENGTH_SHORT)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
