/*
 * Success handler for mixes. It takes the mixes array from the response, parses it with
 * Mix.parseMixes and passes the list to the callback with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MixesResponseHandler2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResponseHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray mixesArray = androidx.fragment.app.q0_2.e((FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // A null array throws here, before parsing, and the callback is skipped.
        Intrinsics.checkNotNullExpressionValue(mixesArray, "mixesJSON");
        List<Mix> mixesJSON = companion.parseMixes(mixesArray);
        // Called on the current thread, with no switch of dispatcher.
        this.callback.invoke(mixesJSON, null);
        return Unit.INSTANCE;
    }
}
