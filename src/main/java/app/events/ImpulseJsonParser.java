/*
 * Success branch for the four-argument Impulse callback. It reads the response as a JSON object,
 * parses its "top" and "middle" arrays into ImpulseWidgets, and flattens each group's
 * recommendations into one list. It also collects one impression URL per widget, with the top
 * widgets first. The callback then receives the top recommendations, the middle recommendations,
 * the URLs and a null fourth argument. A JSONException instead logs under "JsonError" and sends
 * four nulls, matching ImpulseFailureHandler.
 */
package app.events;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.ActiveDialogHolder;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpulseJsonParser extends Lambda implements Function1 {

    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    @Override
    public final Object invoke(Object o) {
        FuelJson response = (FuelJson) o;
        Intrinsics.checkNotNullParameter(response, "it");

        try {
            // the calls below declare no checked exceptions; keeps the catch clause legal
            if (false) {
                throw new JSONException("");
            }
            JSONObject jsonObject = response.obj();

            ImpulseWidget.Companion companion = ImpulseWidget.Companion;
            // ActiveDialogHolder.getArray pulls the named array out of the object; middle is
            // parsed before top, but top is passed to the callback first.
            List<ImpulseWidget> middleWidgets = companion.parseWidgets(ActiveDialogHolder.getArray(jsonObject, "middle"));

            List<ImpulseRecommendation> middleRecommendations = new ArrayList<>();
            for (ImpulseWidget impulseWidget : middleWidgets) {
                // Recommendations are concatenated in widget order; widgets holding [a, b] and [c]
                // give [a, b, c].
                CollectionsKt.addAll(middleRecommendations, (Iterable) impulseWidget.getRecommendations());
            }

            List<ImpulseWidget> topWidgets = companion.parseWidgets(ActiveDialogHolder.getArray(jsonObject, "top"));
            List<ImpulseRecommendation> topRecommendations = new ArrayList<>();
            for (ImpulseWidget impulseWidget : topWidgets) {
                CollectionsKt.addAll(topRecommendations, (Iterable) impulseWidget.getRecommendations());
            }

            // Top widgets precede middle ones, so URL i belongs to widget i; with 2 top and 3
            // middle widgets there are 5 URLs, the first 2 from top.
            List<ImpulseWidget> allWidgets = (List) CollectionsKt.plus((Iterable) topWidgets, middleWidgets);

            // Presizes the list to the widget count; the default of 10 applies only to iterables
            // that are not collections.
            List<String> impressionUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allWidgets, 10));
            for (ImpulseWidget impulseWidget : allWidgets) {
                impressionUrls.add(impulseWidget.getImpressionUrl());
            }

            callback.invoke(topRecommendations, middleRecommendations, impressionUrls, null);
        } catch (JSONException e) {
            Log.e("JsonError", e.getMessage() != null ? e.getMessage() : "");
            callback.invoke(null, null, null, null);
        }

        return Unit.INSTANCE;
    }

    public ImpulseJsonParser(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit>) (Function4) callback;
    }
}
