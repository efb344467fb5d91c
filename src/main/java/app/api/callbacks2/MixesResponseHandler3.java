/*
 * Parses the mixes array from a response object but does not call the callback directly. Instead
 * it wraps the callback and the parsed list in a MixListCallbackTask and passes that task,
 * GlobalScope and Dispatchers.a to BuildersKt.f. Parsing runs on the calling thread before that
 * hand-off. Any throwable raised in the body is rethrown with its original type.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MixesResponseHandler3 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    /**
     * Assigned from a MixesLoadedCallback, which must be usable as this Function2 of a list and a
     * message.
     */
    public MixesResponseHandler3(MixesLoadedCallback mixesLoadedCallback) {
        super(1);
        this.callback = mixesLoadedCallback;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        try {
            FuelJson apiResponse2 = apiResponse;
            Intrinsics.checkNotNullParameter(apiResponse2, "it");
            // org.json's getJSONArray throws JSONException when the key is absent or not an array,
            // so a malformed body ends here and no task is created.
            JSONArray jSONArray = apiResponse2.obj().getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> parseMixes = Mix.Companion.parseMixes(jSONArray);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher scheduler = Dispatchers.a;
            // The task receives null as its continuation argument; the values 0 and 2 are passed
            // to BuildersKt.f unchanged.
            BuildersKt.f(scope, Dispatchers.a, 0, new MixListCallbackTask(this.callback, parseMixes, null), 2);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The catch covers the whole body, so null-check failures and parse errors both leave
            // through the same rethrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked JSONException from getJSONArray without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
