/*
 * Success handler that reads the customer object from a Fuel JSON body and rebuilds a Customer
 * from its string form. It can persist the customer first, then reports it to the callback with a
 * null error.
 */
package app.api.callbacks2;

import com.caltanor.core.model.Customer;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ActiveDialogHolder;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerHandler extends Lambda implements Function1 {
    /**
     * When true, a parsed customer is stored through createOrUpdateStorage before the callback
     * runs.
     */
    public final boolean storeLocally;
    public final Function2<Customer, String, Unit> callback;

    public CustomerHandler(boolean storeLocally, Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.storeLocally = storeLocally;
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        FuelJson it = (FuelJson) value;
        Intrinsics.checkNotNullParameter(it, "it");
        JSONObject customerJson = ActiveDialogHolder.getJsonObject(it.obj(), "customer");
        Customer.Companion companion = Customer.Companion;
        // String.valueOf turns a null object into the text "null", so in that case fromJson
        // receives that text rather than a null reference.
        String customerString = String.valueOf(customerJson);
        Customer customer = companion.fromJson(customerString);
        // fromJson can return null. Storage is then skipped, but the callback still runs, with a
        // null customer and a null error.
        if (this.storeLocally && customer != null) {
            customer.createOrUpdateStorage();
        }
        this.callback.invoke(customer, null);
        return Unit.INSTANCE;
    }
}
