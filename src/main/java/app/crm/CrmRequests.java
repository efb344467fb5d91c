/*
 * Builds and sends authenticated requests to a CRM service and hands each response to a callback
 * through handler objects. The base URL, token and secret come from
 * BrandMarketCache.getCrmModuleValue(), which is read again for each value on every call. SKU
 * lookups go to ProductListResultCallback, personalized promotions to OffersResultHandler wrapping
 * OfferProductIdsResolver and PromotionsFetcher, and the loyalty state to LoyaltyStateHandler. A
 * missing module or missing field falls back to an empty string instead of failing, so the request
 * is still sent.
 */
package app.crm;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.events.BrandMarketCache;
import interfaces.CrmEnvironment;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Response;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import com.github.kittinunf.result.Result;
import app.support.JsonUtils;
import utils.ListUtils;

public final class CrmRequests implements CrmEnvironment {
    public static final CrmRequests INSTANCE = new CrmRequests();
    /** The same instance under the name the login screen reads. */
    public static final CrmRequests instance = INSTANCE;

    /**
     * Sends a GET to the base URL plus "/retail/skus" with skuId as the only query parameter,
     * using basic auth built from the module token and secret. With no module, only the path is
     * used. The response reaches callback through ProductListResultCallback.
     */
    public static final void fetchSku(String skuId, Function2 callback) {
        CRMModule crmModuleValue = BrandMarketCache.getCrmModuleValue();
        String baseURL = crmModuleValue != null ? crmModuleValue.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        String concat = baseURL.concat("/retail/skus");
        List queryParams = ListUtils.listOf(new Pair("skuId", skuId));
        CRMModule crmModuleValue2 = BrandMarketCache.getCrmModuleValue();
        String token = crmModuleValue2 != null ? crmModuleValue2.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModuleValue3 = BrandMarketCache.getCrmModuleValue();
        String secret = crmModuleValue3 != null ? crmModuleValue3.getSecret() : null;
        RequestHandlersKt.handleRequest(CepFormatter.buildBasicAuthRequest(concat, Method.GET, token, secret != null ? secret : "", null, queryParams), new ProductListResultCallback(callback));
    }

    @Override
    public final void fetchPromotions(Integer page, String customerId, Function3 callback) {
        Integer num = 0;
        // PromotionsFetcher keeps the original page, which may still be null, while the request
        // below uses the defaulted value.
        PromotionsFetcher promotionsFetcher = new PromotionsFetcher(page, callback);
        if (customerId == null) {
            customerId = "";
        }
        // A null page is treated as page index 0.
        if (page != null) {
            num = page;
        }
        int intValue = num.intValue();
        OfferProductIdsResolver offerProductIdsResolver = new OfferProductIdsResolver(promotionsFetcher);
        CRMModule crmModuleValue = BrandMarketCache.getCrmModuleValue();
        String baseURL = crmModuleValue != null ? crmModuleValue.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        // A null customerId leaves the path ending in "/retail/user-promotions/" with no id after
        // it.
        String concat = JsonUtils.concatThree(baseURL, "/retail/user-promotions/", customerId);
        // Personalized, valid promotions in pages of 200
        Pair pair = new Pair("limit", 200);
        // The offset counts items, not pages: page 0 gives offset 0 and page 3 gives offset 600.
        Pair pair2 = new Pair("offset", intValue * 200);
        Pair[] queryParams = new Pair[]{pair, pair2, new Pair("promotionType", "personalized"), new Pair("valid", Boolean.TRUE)};
        List queryParamsList = ListUtils.listOf(queryParams);
        CRMModule crmModuleValue2 = BrandMarketCache.getCrmModuleValue();
        String token = crmModuleValue2 != null ? crmModuleValue2.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModuleValue3 = BrandMarketCache.getCrmModuleValue();
        String secret = crmModuleValue3 != null ? crmModuleValue3.getSecret() : null;
        // The result passes through OfferListResultCallback, then OfferProductIdsResolver, then
        // PromotionsFetcher.
        RequestHandlersKt.handleRequest(CepFormatter.buildBasicAuthRequest(concat, Method.GET, token, secret != null ? secret : "", null, queryParamsList), new OffersResultHandler(offerProductIdsResolver));
    }

    /**
     * Posts the customer id, and the phone when one is given, as a JSON body to the
     * loyalty-program-state endpoint. A null clientCPF makes the check throw before any request is
     * made. The outcome reaches callback through LoyaltyStateHandler.
     */
    public final void fetchLoyaltyState(String clientCPF, String phone, Function2<? super CustomerCRMPropz, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(clientCPF, "clientCPF");
        CRMModule crmModuleValue = BrandMarketCache.getCrmModuleValue();
        String baseURL = crmModuleValue != null ? crmModuleValue.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        String concat = baseURL.concat("/retail/pos/loyalty-program-state/v1");
        Map mutableMapOf = MapsKt.mutableMapOf(new Pair("customerId", clientCPF));
        // A null or empty phone leaves mobilePhone out of the body entirely. "1234" is sent as
        // "+551234", and "+551234" is kept as it is.
        if (phone != null && phone.length() > 0) {
            // The phone is sent with the Brazilian country code
            if (StringsKt.startsWith(phone, "+55", false)) {
                mutableMapOf.put("mobilePhone", phone);
            } else {
                mutableMapOf.put("mobilePhone", "+55".concat(phone));
            }
        }
        CRMModule crmModuleValue2 = BrandMarketCache.getCrmModuleValue();
        String token = crmModuleValue2 != null ? crmModuleValue2.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModuleValue3 = BrandMarketCache.getCrmModuleValue();
        String secret = crmModuleValue3 != null ? crmModuleValue3.getSecret() : null;
        // The body holds customerId and, only when set above, mobilePhone.
        String jSONObject = new JSONObject(MapsKt.toMap(mutableMapOf)).toString();
        RequestHandlersKt.handleRequest(CepFormatter.buildBasicAuthRequest(concat, Method.POST, token, secret != null ? secret : "", jSONObject, null), new LoyaltyStateHandler(callback));
    }

    @Override
    public final boolean isEnabled() {
        // Delegates to the default implementation on CrmEnvironment, so this class adds no rule of
        // its own for when the CRM is enabled.
        return CrmEnvironment.DefaultImpls.isEnabled();
    }

    /**
     * Adapts the three-argument request handler signature to the two-argument customer callback.
     * The request and the raw response are only checked for null and are otherwise ignored.
     */
    public static final class LoyaltyStateHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
        public final Function2<CustomerCRMPropz, String, Unit> $callback;

        @Override // kotlin.jvm.functions.Function3
        public final Unit invoke(Request apiRequest, Response httpResponse, Result apiResult) {
            invoke2(apiRequest, httpResponse, apiResult);
            return Unit.INSTANCE;
        }

        public final void invoke2(Request apiRequest, Response httpResponse, Result result) {
            Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(result, "result");
            Function2<CustomerCRMPropz, String, Unit> customerCallback = this.$callback;
            // The same callback is given to both the success parser and the error handler, so
            // whichever path the result takes ends at this one callback.
            ListUtils.onSuccess(result, new CustomerCrmParser(customerCallback));
            ListUtils.onFailure(result, new CrmErrorHandler(customerCallback));
        }

        public LoyaltyStateHandler(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
            super(3);
            this.$callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
        }
    }
}
