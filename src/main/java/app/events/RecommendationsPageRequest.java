/*
 * Starts the recommendations step once the page's offers are loaded. It builds an
 * ImpulseRecommendationsRequest that keeps the page name, the callback and those offers, then
 * sends the recommendations request with the device id header. ImpulseResultHandler passes the
 * reply on to that ImpulseRecommendationsRequest, which combines the result with the offers.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import builders.ListBuilders;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class RecommendationsPageRequest extends Lambda implements Function2 {
    public final String pageName;
    public final Function2<List<Mix>, String, Unit> callback;

    public RecommendationsPageRequest(String str, MixesCallback mixesCallback) {
        super(2);
        this.pageName = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) mixesCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List mixes = (List) obj;
        // The offers list must be non-null; the second argument is never read.
        Intrinsics.checkNotNullParameter(mixes, "offers");
        ImpulseRecommendationsRequest impulseRecommendationsRequest = new ImpulseRecommendationsRequest(this.pageName, this.callback, mixes);
        Pair[] pairs = new Pair[1];
        // The name parameter is always home, whatever pageName holds; pageName reaches only the
        // later product fetch.
        pairs[0] = new Pair("name", "home");
        ArrayList params = ListBuilders.arrayListOf(pairs);
        params.addAll(RecommendationParams.defaultParams());
        Request request = CepFormatter.createDefaultRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", null, params, 1).header("Accept-Encoding", "gzip");
        // Loads the persisted device id once, creating and storing a new one when none exists
        String deviceId = CoreApplication.uniqueDeviceId;
        String userId = "";
        if (deviceId == null) {
            String storedId = CoreApplication.Companion.preferences().getString("UNIQUE_DEVICE_ID");
            CoreApplication.uniqueDeviceId = storedId;
            if (storedId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PrefsStore storage = CoreApplication.Companion.preferences();
                String newId = CoreApplication.uniqueDeviceId;
                storage.putString("UNIQUE_DEVICE_ID", newId == null ? "" : newId);
            }
        }
        String currentId = CoreApplication.uniqueDeviceId;
        // A device id that is still null is sent as an empty x-user-id value.
        RequestHandlersKt.handleRequest(request.header("x-user-id", currentId != null ? currentId : userId), new ImpulseResultHandler(impulseRecommendationsRequest));
        return Unit.INSTANCE;
    }
}
