/*
 * Builds the common query parameters for recommendation requests and sends a GET for one product's
 * recommendations with the Fuel library. The parameters come from the cached brand's keys, the
 * cached market id, the stored customer, the app configuration and a device id. That device id is
 * created and saved on first use. The request's result goes to ImpulseJsonParser on success or
 * ImpulseFailureHandler on failure, and each reports to the caller's four-argument callback.
 */
package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.collections.ArraysKt;
import com.github.kittinunf.fuel.core.Method;
import kotlin.collections.CollectionsKt;

public final class ImpulseRequests {

    /**
     * Returns the parameter pairs, dropping any pair whose value is null. A missing key, secret,
     * market id or device id becomes "" and is kept. Null homologation flags or a null customer id
     * remove those pairs, e.g. a customer without an id sends no userId.
     */
    public static ArrayList buildRequestParams() {
        final Brand brand = BrandMarketCache.getBrand();
        final String apiKey = brand != null ? brand.getImpulseApiKey() : null;
        final String keyToUse = apiKey != null ? apiKey : "";
        final Brand brand2 = BrandMarketCache.getBrand();
        final String secretKey = brand2 != null ? brand2.getImpulseSecretKey() : null;
        final String secretToUse = secretKey != null ? secretKey : "";
        final Market market = BrandMarketCache.getMarket();
        final String marketId = market != null ? market.getId() : null;
        final String idValue = marketId != null ? marketId : "";
        Customer.Companion companion = Customer.Companion;
        final Customer customer = companion.loadFromStorage();
        final Pair pair0 = new Pair("apiKey", keyToUse);
        final Pair pair1 = new Pair("secretKey", secretToUse);
        // Create and persist a device id the first time one is needed
        if (CoreApplication.uniqueDeviceId == null) {
            CoreApplication.uniqueDeviceId = CoreApplication.Companion.getPrefs().readString("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PrefsStore prefs = CoreApplication.Companion.getPrefs();
                String newId = CoreApplication.uniqueDeviceId;
                prefs.writeString("UNIQUE_DEVICE_ID", newId == null ? "" : newId);
            }
        }
        String deviceId = CoreApplication.uniqueDeviceId;
        final Pair pair2 = new Pair("deviceId", deviceId != null ? deviceId : "");
        final Pair pair3 = new Pair("source", "app");
        final AppConfig config = AppConfigHolder.accessor.getInstance().config;
        final Boolean homologation = config.homologation;
        final Pair pair4 = new Pair("homologation", homologation);
        final AppConfig config2 = AppConfigHolder.accessor.getInstance().config;
        // The dummy parameter carries the same homologation value.
        final Boolean dummy = config2.homologation;
        final Pair pair5 = new Pair("dummy", dummy);
        final Pair pair6 = new Pair("productFormat", "onlyIds");
        // The sales channel is the cached market's id.
        final Pair pair7 = new Pair("salesChannel", idValue);
        final Integer userId = customer.getId();
        final Pair pair8 = new Pair("userId", userId);
        // Parameter order is kept as listed here.
        final Iterable items = (Iterable) CollectionsKt.listOf(new Pair[]{pair0, pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8});
        final Iterable xs0 = items;
        final ArrayList destination0 = new ArrayList();
        for (Object element0 : xs0) {
            if (((Pair) element0).getSecond() != null) {
                destination0.add(element0);
            }
        }
        return destination0;
    }

    public static void fetchRecommendations(int productId, final Function4 callback) {
        // Only the product id is put into the URL directly; the other parameters are added by
        // createRequest.
        final String url = "https://recs.chaordicsystems.com/v0/pages/recommendations?productId=" + productId;
        final List params = CollectionsKt.mutableListOf(new Pair("name", "product"));
        // The name pair comes first, followed by the common parameters.
        params.addAll(ImpulseRequests.buildRequestParams());
        final Request request = CepFormatter.createRequest(url, Method.GET, params);
        final Request enhanced0 = request.header("Accept-Encoding", "gzip");
        // Create and persist a device id the first time one is needed
        if (CoreApplication.uniqueDeviceId == null) {
            CoreApplication.uniqueDeviceId = CoreApplication.Companion.getPrefs().readString("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PrefsStore prefs = CoreApplication.Companion.getPrefs();
                String newId = CoreApplication.uniqueDeviceId;
                prefs.writeString("UNIQUE_DEVICE_ID", newId == null ? "" : newId);
            }
        }
        // The x-user-id header carries the same device id as the deviceId parameter.
        final String uniqueId = CoreApplication.uniqueDeviceId;
        final String headerValue = uniqueId != null ? uniqueId : "";
        final Request enhanced1 = enhanced0.header("x-user-id", headerValue);

        final class RecommendationsHandler extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object p1, Object p2, Object result) {
                final Request request = (Request) p1;
                final Response response = (Response) p2;
                final Result result1 = (Result) result;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                // A Result holds either a value or an error, so only the matching one of the two
                // handlers below runs.
                Intrinsics.checkNotNullParameter(result1, "result");
                final Function4 captured0 = callback;
                final ImpulseJsonParser onSuccess = new ImpulseJsonParser(captured0);
                ResultKt.success(result1, onSuccess);
                ImpulseFailureHandler onError = new ImpulseFailureHandler(captured0);
                ResultKt.failure(result1, onError);
                return Unit.INSTANCE;
            }

            public RecommendationsHandler() {
                super(3);
            }
        }

        RequestHandlersKt.handleRequest(enhanced1, new RecommendationsHandler());
    }

}
