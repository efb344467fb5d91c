/*
 * Handles a successful JSON reply by checking whether a customer belongs to the club. It takes the
 * first Authorization header value from the HTTP response that came with the JSON and, when that
 * value is not blank, sends a GET to the CRM belongsToClub endpoint for the stored customer id.
 * The follow-up reply goes to a ClubMembershipCallback, which wraps a ClubFlagCallback around the
 * caller's Boolean callback. Without a token, the callback gets false at once. The Response and
 * the customer id are fixed at construction, so each instance serves one request.
 */
package app.crm;

import com.caltanor.core.model.crm.CRMModule;

import app.events.BrandMarketCache;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.collections.CollectionsKt;

public final class ClubMembershipChecker extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<Boolean, Unit> callback;
    public final String customerId;
    /**
     * Response of the earlier request; only its headers are read here, to recover the token for
     * the follow-up call.
     */
    public final Response response;

    public ClubMembershipChecker(Response httpResponse, String str, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.response = httpResponse;
        this.customerId = str;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // If the payload is blank, nothing happens and the callback is never invoked.
        if (StringsKt.isBlank(apiResponse.getContent())) {
            return Unit.INSTANCE;
        }
        Response httpResponse = this.response;
        String str = "";
        // Copies the header entries into a list sized to the header count, so they can be scanned
        // in order for the first match.
        List destination = new ArrayList(httpResponse.getHeaders().size());
        for (Object next : httpResponse.getHeaders().entrySet()) {
            destination.add(next);
        }
        // first response header named "Authorization", if any
        Iterator it = destination.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next2 = it.next();
                Map.Entry entry = (Map.Entry) next2;
                if (Intrinsics.areEqual(entry.getKey(), "Authorization")) {
                    obj = entry;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Map.Entry authEntry = (Map.Entry) obj;
        Collection values;
        String token;
        // Takes the first value listed under the header. The variable stays empty when the header
        // is absent, its value collection is null or that first value is null, and that leads to
        // the false branch below.
        if (authEntry != null && (values = (Collection) authEntry.getValue()) != null && (token = (String) CollectionsKt.toList(values).get(0)) != null) {
            str = token;
        }
        if (!StringsKt.isBlank(str)) {
            Function1<Boolean, Unit> function1 = this.callback;
            CrmSession crmSession = CrmSession.INSTANCE;
            ClubFlagCallback clubFlagCallback = new ClubFlagCallback(function1);
            CRMModule crmModule = BrandMarketCache.getCrmModule();
            String baseUrl;
            // Prefers the base URL of the cached CRM module. It falls back to the fixed address
            // when no module is cached or the module has no base URL.
            if (crmModule == null || (baseUrl = crmModule.getBaseURL()) == null) {
                baseUrl = "http://crm.shop.example:8001";
            }
            RequestHandlersKt.handleRequest(CepFormatter.buildJsonRequest(new StringBuilder().append(baseUrl).append("/cliente/belongsToClub/").append(this.customerId).toString(), Method.GET, null, str), new ClubMembershipCallback(clubFlagCallback));
        } else {
            // Reached when no usable Authorization value was found, so no second request is made.
            this.callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
