/*
 * Singleton CRM operation that issues a GET for one user's sales. It builds the URL from the
 * cached CRM module's base URL and sends the request with the module's token as a bearer
 * credential. The response goes to an OfferListHandler wrapping the caller's callback.
 */
package app.crm;

import a7.JsonUtils;
import com.caltanor.core.model.crm.CRMModule;
import app.events.BrandMarketCache;
import app.network.CepFormatter;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestHandlersKt;
import kotlin.jvm.functions.Function3;
import ne.CrmOperation;

public final class CrmUserSalesRequester implements CrmOperation {
    public static final CrmUserSalesRequester INSTANCE = new CrmUserSalesRequester();

    @Override
    public final boolean isEnabled() {
        return CrmOperation.Companion.isEnabled();
    }

    @Override
    public final void execute(Integer brandId, String userId, Function3 callback) {
        String string;
        CRMModule cRMModule = BrandMarketCache.getCrmModule();
        // With no cached module, or a module without that URL, the base falls back to an empty
        // string and the token below is null.
        if (cRMModule == null || (string = cRMModule.getMercafacilV1Url()) == null) {
            string = "";
        }
        String concat = JsonUtils.concat(string, "/user-sales/", userId);
        CRMModule cRMModule2 = BrandMarketCache.getCrmModule();
        RequestHandlersKt.handleRequest(CepFormatter.buildBearerRequest(concat, Method.GET, cRMModule2 != null ? cRMModule2.getToken() : null, null), new OfferListHandler(callback));
    }
}
