/*
 * Reads the "payload" object from a JSON response, maps it onto the customer model with Gson and
 * hands the result to the callback. If "payload" is missing or is not an object, getJSONObject
 * throws a JSONException, which is rethrown unchanged, and the callback is not called.
 */
package app.crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;

public final class CustomerParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<IzioCRMCustomer, Unit> $callback;

    public CustomerParser(Function1<? super IzioCRMCustomer, Unit> function1) {
        super(1);
        this.$callback = (Function1<IzioCRMCustomer, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson apiResponse) {
        invoke2(apiResponse);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelJson it) {
        // The try block also covers the callback call, so an exception thrown by the callback is
        // rethrown the same way.
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jSONObject = it.obj().getJSONObject("payload");
            Intrinsics.checkNotNullExpressionValue(jSONObject, "json");
            // The payload is mapped onto the customer model with Gson
            IzioCRMCustomer customer = (IzioCRMCustomer) new GsonBuilder().create()
                    .fromJson(jSONObject.toString(), IzioCRMCustomer.class);
            this.$callback.invoke(customer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast has no effect at run time, so the original exception object is what
        // gets thrown. The method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
