/*
 * Receives recommendation results for ProductDetailActivityV2: two recommendation lists, a list of
 * URLs and an error string. With no error, it sends a GET to each URL with an x-user-id header. It
 * then stores the first list as secondaryRecommendations and the second as primaryRecommendations.
 * loadRecommendations runs in every case. On error, it runs with whatever lists the activity
 * already held.
 */
package app.callbacks;

import kotlin.Unit;
import app.events.PrefsStore;
import app.network.RequestHandlersKt;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivityV2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import java.util.List;
import java.util.UUID;
import com.github.kittinunf.fuel.FuelKt;

public final class ProductDetailLoadCallback
extends Lambda
implements Function4 {
    public final ProductDetailActivityV2 activity;

    public ProductDetailLoadCallback(ProductDetailActivityV2 activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        List list = (List) object;
        List list2 = (List) object2;
        List list3 = (List) object3;
        String string2 = (String) object4;
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        if (string2 == null) {
            if (list3 != null) {
                // Each URL gets its own request. The id lookup runs for every URL but generates an
                // id at most once, because after the first pass the id sits in
                // CoreApplication.logTag.
                for (String string3 : (List<String>) list3) {
                    Request request = FuelKt.httpGet(string3, null);
                    // deviceId is read before the assignment below. The database is therefore
                    // consulted only when the cached value is null.
                    String deviceId = CoreApplication.logTag;
                    String userId = "";
                    // Load the stored device id, creating and saving a new one when none exists yet
                    if (deviceId == null && (CoreApplication.logTag = CoreApplication.ServiceLocator.getDatabase()
                            .readString("UNIQUE_DEVICE_ID")).length() == 0) {
                        // A new random UUID is created only when the database value is empty. It
                        // is written back under UNIQUE_DEVICE_ID so that later runs reuse it.
                        CoreApplication.logTag = UUID.randomUUID().toString();
                        PrefsStore store = CoreApplication.ServiceLocator.getDatabase();
                        String storedId = CoreApplication.logTag;
                        if (storedId == null) {
                            storedId = "";
                        }
                        store.writeString("UNIQUE_DEVICE_ID", storedId);
                    }
                    // If no id ends up set, the header is sent with an empty string.
                    String currentId = CoreApplication.logTag;
                    if (currentId != null) {
                        userId = currentId;
                    }
                    // Each request is handed to handleRawResponse with NoOpTriConsumer.INSTANCE,
                    // and nothing is read back from it here.
                    RequestHandlersKt.handleRawResponse(request.header("x-user-id", userId), NoOpTriConsumer.INSTANCE);
                }
            }
            // The lists are assigned only on success: the first argument becomes the secondary
            // list and the second becomes the primary.
            productDetailActivityV2.secondaryRecommendations = list;
            productDetailActivityV2.primaryRecommendations = list2;
        }
        productDetailActivityV2.loadRecommendations();
        return Unit.INSTANCE;
    }
}
