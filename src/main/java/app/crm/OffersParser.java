/*
 * Turns a successful offers response into a list of offer models and passes it to the callback
 * with a null error text, the mirror image of OffersErrorHandler.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class OffersParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public OffersParser(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson apiResponse) {
        invoke2(apiResponse);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelJson it) {
        List<OfferCRMPropz> parse;
        // The array comes from q0_2.e called with the response, "it" and "items". It is checked
        // for null under the name itemsJson before OfferCRMPropz.Companion.fromJson builds the
        // list from it.
        JSONArray array = androidx.fragment.app.q0_2.e(it, "it", "items");
        OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
        Intrinsics.checkNotNullExpressionValue(array, "itemsJson");
        parse = companion.fromJson(array);
        this.$callback.invoke(parse, null);
    }
}
