package app.events;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles the recommendations response by reading the "middle" widget array and passing the
 * widgets' recommendations and impression URLs to the callback.
 */
public final class MiddleImpulseHandler extends mg.k_2 implements lg.l_2 {
    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> callback;

    public MiddleImpulseHandler(lg.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, ag.q_2> function3) {
        super(1);
        this.callback = (lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2>) (lg.q_2) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        z7.a it = (z7.a) obj;
        lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> function3 = this.callback;
        mg.j_2.f(it, "it");
        try {
            // The callees declare no checked exceptions; this keeps the JSONException catch legal
            if (false) {
                throw (JSONException) null;
            }
            // A parse failure here falls into the catch below, which reports an empty error string
            // instead of the exception.
            JSONArray array = a1.c_2.Q(it.b(), "middle");
            List widgets = ImpulseWidget.Companion.parseWidgets(array);
            Iterable<ImpulseWidget> iterable = widgets;
            // There is one impression URL per widget, in widget order, even when a widget has no
            // recommendations.
            ArrayList<String> impressionUrls = new ArrayList<>(bg.m_2.K(iterable));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                impressionUrls.add(((ImpulseWidget) iterator.next()).getImpressionUrl());
            }
            // Recommendations from all widgets are merged into a single list.
            ArrayList<ImpulseRecommendation> recommendations = new ArrayList<>();
            for (ImpulseWidget widget : iterable) {
                bg.o_2.M((Iterable) widget.getRecommendations(), recommendations);
            }
            // The error slot is null on success, and on failure both lists are null instead.
            function3.t(recommendations, impressionUrls, null);
        } catch (JSONException e) {
            String local = e.getMessage();
            Log.e("JsonError", local == null ? "" : local);
            function3.t(null, null, "");
        }
        return ag.q_2.a;
    }
}
