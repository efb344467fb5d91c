/*
 * Success handler that parses the "mixes" array of a JSON response into Mix objects and passes the
 * list to the callback with a null error.
 */
package app.api.callbacks2;

import androidx.fragment.app.q0_2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray mixesJson = q0_2.e((FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // If q0_2.e returned null, an exception naming "mixesJSON" is thrown before any parsing.
        Intrinsics.checkNotNullExpressionValue(mixesJson, "mixesJSON");
        List list = companion.fromJsonArray(mixesJson);
        // No dispatcher switch happens here, unlike BannersParser, so the callback runs on the
        // thread that called invoke.
        this.$callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
