/*
 * Parses a successful mixes response. JsonResponseHelper reads the "mixes" array from the JSON
 * body, Mix's companion converts it into a list, and the callback receives that list with a null
 * error message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import androidx.fragment.app.JsonResponseHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesResponseHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        JSONArray mixesJSON = JsonResponseHelper.getJsonArray((FuelJson) it, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // The array must be non-null; otherwise this check throws before parsing and the callback
        // never runs.
        Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        companion.getClass();
        List mixes = Mix.Companion.parseMixes(mixesJSON);
        // A null message marks success, in contrast to the empty-list, message-bearing calls of
        // the Mixes failure handlers.
        this.callback.invoke(mixes, null);
        return Unit.INSTANCE;
    }

    public MixesResponseHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    public final Function2<List<Mix>, String, Unit> callback;
}
