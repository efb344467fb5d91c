/*
 * Success handler like MiddleImpulseHandler but for the "top" array: it parses the widgets,
 * gathers one impression URL per widget and all recommendations flattened in widget order, and
 * passes both to the callback with a null error. A JSONException is logged under JsonError and
 * reported as (null, null, ""), so the null lists mark failure.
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

public final class TopImpulseHandler extends Lambda implements Function1 {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public TopImpulseHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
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
            // A missing or non-array "top" key throws JSONException here and goes to the catch.
            JSONArray array = it.obj().getJSONArray("top");
            List widgets = ImpulseWidget.Companion.parseWidgets(array);
            Iterable<ImpulseWidget> iterable = widgets;
            // Sized from the widget list; three widgets give three URLs, with index i matching
            // widget i.
            ArrayList<String> impressionUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            
            for (ImpulseWidget impulseWidget : iterable) {
                impressionUrls.add(((ImpulseWidget) impulseWidget).getImpressionUrl());
            }
            
            Iterable<ImpulseWidget> widgetList = iterable;

            ArrayList<ImpulseRecommendation> destination = new ArrayList<>();
            // Concatenates recommendations: widgets holding 2, 0 and 4 give 6 entries, and a
            // widget with none adds nothing.
            Iterator iterator = widgetList.iterator();
            while (iterator.hasNext()) {
                CollectionsKt.addAll(destination, (Iterable) ((ImpulseWidget) iterator.next()).getRecommendations());
            }

            // On success the lists are non-null and the error is null, even for an empty array,
            // which gives two empty lists.
            function3.invoke(destination, impressionUrls, null);
        } catch (JSONException e) {
            String  message = e.getMessage();
            Log.e("JsonError", message == null ? "" : message);
            function3.invoke(null, null, "");
        }
        return Unit.INSTANCE;
    }
}
