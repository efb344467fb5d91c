/*
 * First stage of loading CRM offers. Given the offer list or an error, it joins the offers'
 * product ids with commas and requests SKU details for that string through CrmRequests.fetchSku.
 * It hands the reply to OfferDetailsMerger2 together with the shared offers list. An error string
 * goes straight to the completion callback with a null list and a null result.
 */
package app.crm;

import kotlin.Unit;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ne.CrmResult;
import kotlin.collections.CollectionsKt;

public final class OfferListLoader extends Lambda implements Function2 {
    public final List<OfferCRM> $offers;
    public final Function3<List<OfferCRM>, CrmResult, String, Unit> $onComplete;

    public OfferListLoader(Function3 function3, ArrayList list) {
        super(2);
        this.$onComplete = function3;
        this.$offers = list;
    }

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Function3<List<OfferCRM>, CrmResult, String, Unit> function3 = this.$onComplete;
        if (str == null) {
            String string = "";
            if (list != null) {
                // A null list leaves the id string empty; ids "12" and "34" give "12,34", and a
                // null id becomes an empty entry between commas.
                string = CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", ProductIdSelector.INSTANCE);
            }
            CrmRequests.fetchSku(string, new OfferDetailsMerger2(list, this.$offers, function3));
        } else {
            function3.invoke(null, null, str);
        }
        return Unit.INSTANCE;
    }
}
