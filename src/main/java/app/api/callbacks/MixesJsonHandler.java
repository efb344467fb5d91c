/*
 * Parses the mixes array from a JSON reply and hands it to a callback with a null error. If
 * anything in the parsing fails, it sends an empty list and the exception's message instead.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixesJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> onMixes;
    
    @Override
    public Unit invoke(FuelJson it) {
        Function2<List<Mix>, String, Unit> callback = this.onMixes;
        Intrinsics.checkNotNullParameter((Object)it, "it");
        try {
            // A reply without a top-level mixes array throws JSONException, which the catch below
            // handles.
            JSONArray mixesJSON = it.obj().getJSONArray("mixes");
            final Mix.Companion companion = Mix.Companion;
            Intrinsics.checkNotNullExpressionValue((Object)mixesJSON, "mixesJSON");
            // Exceptions thrown by parseMixes or by the callback itself also land in the catch, so
            // a callback that throws is called a second time with an empty list.
            callback.invoke(companion.parseMixes(mixesJSON), null);
        }
        catch (Exception e) {
            // Unlike MixesErrorHandler, this failure path sends an empty list, not null.
            callback.invoke(CollectionsKt.emptyList(), e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
    
    public MixesJsonHandler(final Function2<? super List<Mix>, ? super String, Unit> onMixes) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) onMixes;
    }
}
