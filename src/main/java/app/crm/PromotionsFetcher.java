/*
 * Fetches one page of currently valid massive promotions from the CRM retail endpoint, carrying
 * forward offers from a previous step. It is invoked with a list and an error string and keeps the
 * list only when the error is null. It then requests up to 200 promotions at the page's offset,
 * with a request built from the CRM module's token and secret. The response goes through
 * OffersResultHandler to an OfferListLoader, which holds the kept offers and the callback.
 */
package app.crm;

import app.events.BrandMarketCache;
import app.network.CepFormatter;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestHandlersKt;
import app.providers.CrmCartCallback;
import app.util.ListUtils;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PromotionsFetcher extends Lambda implements Function2 {
    public final Function3<List<OfferCRM>, CrmCartCallback, String, Unit> $callback;
    /**
     * Zero-based page index; null counts as page 0.
     */
    public final Integer $page;

    public PromotionsFetcher(Integer num, Function3<? super List<OfferCRM>, ? super CrmCartCallback, ? super String, Unit> function3) {
        super(2);
        this.$page = num;
        this.$callback = (Function3<List<OfferCRM>, CrmCartCallback, String, Unit>) (Function3) function3;
    }

    @Override // lg.Function2
    public final Object invoke(Object list, Object str) {
        List list2 = (List) list;
        String str2 = (String) str;
        ArrayList arrayList = new ArrayList();
        // Previous offers are kept only when the previous step reported no error; otherwise the
        // list starts empty.
        if (str2 == null) {
            if (list2 != null && !list2.isEmpty()) {
                arrayList.addAll((Collection) list2);
            }
        }
        Integer num = this.$page;
        // Pages hold 200 promotions each
        final int i = (num != null ? num.intValue() : 0) * 200;
        final OfferListLoader offerListLoader = new OfferListLoader(this.$callback, arrayList);
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
        // Missing CRM settings become empty strings, so the request is still sent. With no base
        // URL, it goes to a bare path.
        if (baseURL == null) {
            baseURL = "";
        }
        String d = baseURL.concat("/retail/promotions");
        // The limit must stay equal to the page multiplier above. Otherwise consecutive pages
        // would skip or overlap promotions.
        Pair[] pairArr = {new Pair("limit", 200), new Pair("offset", Integer.valueOf(i)), new Pair("promotionType", "massive"), new Pair("valid", Boolean.TRUE)};
        final List y = ListUtils.listOf(pairArr);
        CRMModule crmModule2 = BrandMarketCache.getCrmModule();
        String token = crmModule2 != null ? crmModule2.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModule3 = BrandMarketCache.getCrmModule();
        String secret = crmModule3 != null ? crmModule3.getSecret() : null;
        if (secret == null) {
            secret = "";
        }
        RequestHandlersKt.handleRequest(CepFormatter.buildBasicAuthRequest(d, Method.GET, token, secret, null, y), new OffersResultHandler(offerListLoader));
        return Unit.INSTANCE;
    }
}
