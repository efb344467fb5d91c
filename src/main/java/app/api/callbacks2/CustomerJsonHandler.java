/*
 * Parses a successful customer response. It takes the "customer" object from the JSON body, maps
 * it to a Customer with a freshly built Gson and the type token from Customer's companion, saves
 * the result to storage, and passes it to the callback with a null error. JSON errors such as a
 * missing "customer" key leave through sneakyThrow and never reach the callback.
 */
package app.api.callbacks2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Customer$Companion$fromJson$mercadoType$1;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerJsonHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject customerJson = ((FuelJson) it).obj().getJSONObject("customer");
            Customer.Companion companion = Customer.Companion;
            Intrinsics.checkNotNullExpressionValue(customerJson, "customerJson");
            companion.getClass();
            Type type = new Customer$Companion$fromJson$mercadoType$1().getType();
            Gson gson = new GsonBuilder().create();
            // The JSONObject is printed back to a string because Gson reads text, not org.json
            // objects.
            Customer customer = (Customer) gson.fromJson(customerJson.toString(), type);
            // A null parse result skips storage but still reaches the callback, which then gets a
            // null customer and a null message.
            if (customer != null) {
                customer.createOrUpdateStorage();
            }
            Function2<Customer, String, Unit> function2 = this.callback;
            // Storage is written first so the listener sees the saved customer. A null callback
            // simply skips notification.
            if (function2 != null) {
                function2.invoke(customer, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CustomerJsonHandler(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    public final Function2<Customer, String, Unit> callback;

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
