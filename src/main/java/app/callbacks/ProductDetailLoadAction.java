/*
 * Receives two recommendation lists, a list of URLs and an error message as a four-argument Kotlin
 * function on the product detail screen. On success it sends a GET to each URL with an x-user-id
 * header carrying the device id, ignoring the replies, and stores both lists on the activity. In
 * every case it then asks the activity to load the recommendations.
 */
package app.callbacks;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;

import java.util.List;
import java.util.UUID;

import app.events.PrefsStore;
import app.network.RequestHandlersKt;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.FuelKt;

public final class ProductDetailLoadAction extends Lambda implements Function4 {
    public final ProductDetailActivity activity;

    public ProductDetailLoadAction(ProductDetailActivity productDetailActivity) {
        super(4);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List urls = (List) obj3;
        String error = (String) obj4;
        ProductDetailActivity productDetailActivity = this.activity;
        // On error the URLs are not requested and the activity keeps its previous lists.
        if (error == null) {
            if (urls != null) {
                for (String url : (List<String>) urls) {
                    Request request = FuelKt.httpGet(url, null);
                    String userId = "";
                    // Reads the device id from the preferences, or creates and stores a new one
                    if (CoreApplication.logTag == null
                            && (CoreApplication.logTag = CoreApplication.INSTANCE.getDatabase().readString("UNIQUE_DEVICE_ID")).length() == 0) {
                        CoreApplication.logTag = UUID.randomUUID().toString();
                        PrefsStore prefs = CoreApplication.INSTANCE.getDatabase();
                        String newId = CoreApplication.logTag;
                        if (newId == null) {
                            newId = "";
                        }
                        prefs.writeString("UNIQUE_DEVICE_ID", newId);
                    }
                    String deviceId = CoreApplication.logTag;
                    if (deviceId != null) {
                        userId = deviceId;
                    }
                    // NoOpTripleAction discards each reply, so these requests do not change the
                    // screen.
                    RequestHandlersKt.handleRawResponse(request.header("x-user-id", userId), NoOpTripleAction.INSTANCE);
                }
            }
            productDetailActivity.topRecommendations = list;
            productDetailActivity.bottomRecommendations = list2;
        }
        productDetailActivity.loadProductRecommendations();
        return Unit.INSTANCE;
    }
}
