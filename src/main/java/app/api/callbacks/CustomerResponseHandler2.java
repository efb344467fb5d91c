/*
 * Reads the customer object from a successful JSON response, optionally saves it locally, and
 * passes it to the callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import org.json.JSONObject;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerResponseHandler2 extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> onCustomer;
    public final boolean storeLocally;

    public CustomerResponseHandler2(boolean z, Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.storeLocally = z;
        this.onCustomer = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        JSONObject jSONObject = ActiveDialogHolder.optJsonObject(apiResponse.obj(), "customer");
        // If no object is returned, String.valueOf yields the text null, which fromJson then
        // receives.
        String json = String.valueOf(jSONObject);
        Customer fromJson = Customer.Companion.fromJson(json);
        // Storage is skipped when the flag is off or parsing gave null; the callback runs either
        // way.
        if (this.storeLocally && fromJson != null) {
            fromJson.createOrUpdateStorage();
        }
        this.onCustomer.invoke(fromJson, null);
        return Unit.INSTANCE;
    }
}
