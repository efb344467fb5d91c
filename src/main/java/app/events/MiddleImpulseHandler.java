/*
 * Success handler that reads the "middle" array of the JSON response, parses it into widgets and
 * reports them through the callback as a flat list of all recommendations plus one impression URL
 * per widget. Widget order is kept in both lists, so URL i belongs to widget i. A JSON error
 * yields (null, null, "") instead, and callers can tell it from success by the null lists.
 */
package app.events;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiddleImpulseHandler extends Lambda implements Function1 {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public MiddleImpulseHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson it = (FuelJson) obj;
        Function3<List<ImpulseRecommendation>, List<String>, String, Unit> function3 = this.callback;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // The callees declare no checked exceptions; this keeps the JSONException catch legal
            if (false) {
                throw (JSONException) null;
            }
            // getJSONArray throws JSONException if the key is missing or not an array, which lands
            // in the catch below.
            JSONArray array = it.obj().getJSONArray("middle");
            List widgets = ImpulseWidget.Companion.parseWidgets(array);
            Iterable<ImpulseWidget> iterable = widgets;
            // Presized to the widget count when the list is a Collection; for example, two widgets
            // give two URLs.
            ArrayList<String> impressionUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                impressionUrls.add(((ImpulseWidget) iterator.next()).getImpressionUrl());
            }
            ArrayList<ImpulseRecommendation> recommendations = new ArrayList<>();
            // Flattens in widget order: widgets with 3 and 1 recommendations give 4 entries, the
            // first three from the first widget.
            for (ImpulseWidget widget : iterable) {
                CollectionsKt.addAll(recommendations, (Iterable) widget.getRecommendations());
            }
            function3.invoke(recommendations, impressionUrls, null);
        } catch (JSONException e) {
            String local = e.getMessage();
            Log.e("JsonError", local == null ? "" : local);
            function3.invoke(null, null, "");
        }
        return Unit.INSTANCE;
    }
}
