/*
 * Wraps ImpulseRequests.fetchRecommendations: on success it fires one impression GET per non-null
 * URL, tagged with a device id that deviceId creates once and keeps in prefs, and it always hands
 * the two lists to the caller.
 */
package helpers

import app.events.ImpulseRequests
import com.caltanor.core.model.impulse.ImpulseRecommendation
import util.HttpRequests
import util.withHeader
import ext.RequestExecutor
import com.caltanor.core.CoreApplication

/**
 * Loads the Impulse recommendations of a product page and reports each widget's impression.
 */
object ImpulseHelper {

    /**
     * Fetches the recommendations for the product and calls back with the top and the middle
     * (bottom) lists; on an error both are null. Each widget's impression URL is requested once,
     * with the device id as x-user-id.
     */
    @JvmStatic
    fun loadRecommendations(
        productId: Int,
        onLoaded: (List<ImpulseRecommendation>?, List<ImpulseRecommendation>?) -> Unit
    ) {
        ImpulseRequests.fetchRecommendations(productId) { top: List<ImpulseRecommendation>?,
                                                          middle: List<ImpulseRecommendation>?,
                                                          impressionUrls: List<String?>?,
                                                          error: String? ->
            if (error == null) {
                // Impressions go out only when error is null, null URLs are skipped, and the empty
                // callback drops each answer.
                impressionUrls?.filterNotNull()?.forEach { url ->
                    RequestExecutor.execute(HttpRequests.get(url, null).withHeader(deviceId(), "x-user-id")) { }
                }
            }
            // Reached on both paths, so the caller hears back even after an error.
            onLoaded(top, middle)
        }
    }

    /** The stored device id, created and saved on first use. */
    private fun deviceId(): String {
        // The in-memory id wins: prefs are read only when it is unset, and a UUID is made and
        // written only when prefs hold none, so later calls reuse it.
        if (CoreApplication.uniqueDeviceId.isNullOrEmpty()) {
            val stored = CoreApplication.getPrefsStore().readString("UNIQUE_DEVICE_ID")
            CoreApplication.uniqueDeviceId = stored.ifEmpty {
                java.util.UUID.randomUUID().toString().also {
                    CoreApplication.getPrefsStore().writeString("UNIQUE_DEVICE_ID", it)
                }
            }
        }
        return CoreApplication.uniqueDeviceId ?: ""
    }
}
