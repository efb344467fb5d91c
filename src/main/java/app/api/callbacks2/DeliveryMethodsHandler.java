/*
 * Parses delivery methods from a mock JSON payload and delivers them to the stored callback. The
 * payload is read as a top-level array and turned into DeliveryMethod objects by
 * DeliveryMethod.Companion.fromJsonArray. The list and the callback then go into a
 * DeliveryMethodsCallbackTask that BuildersKt.f receives together with GlobalScope and the main
 * dispatcher.
 */
package app.api.callbacks2;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class DeliveryMethodsHandler extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public DeliveryMethodsHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        FuelJson mock = (FuelJson) mockObject;
        Intrinsics.checkNotNullParameter(mock, "mock");
        DeliveryMethod.Companion companion = DeliveryMethod.Companion;
        // The payload is expected to be a JSON array at its root, not an object wrapping one.
        JSONArray methodsJson = mock.array();
        // getClass on the companion only forces a null check; the parse below uses the static
        // companion reference.
        companion.getClass();
        List<DeliveryMethod> deliveryMethods = DeliveryMethod.Companion.fromJsonArray(methodsJson);
        BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new DeliveryMethodsCallbackTask(this.callback, deliveryMethods, null), 2);
        return Unit.INSTANCE;
    }
}
