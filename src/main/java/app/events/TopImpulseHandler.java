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
 * Same as the middle handler, but it reads the "top" widget array.
 */
public final class TopImpulseHandler extends mg.k_2 implements lg.l_2 {
    public final lg.q_2<List<ImpulseRecommendation>, List<String>, String, ag.q_2> callback;

    public TopImpulseHandler(lg.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, ag.q_2> function3) {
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
            // Malformed JSON ends in the catch, which reports null lists and an empty error.
            JSONArray array = a1.c_2.Q(it.b(), "top");
            List widgets = ImpulseWidget.Companion.parseWidgets(array);
            Iterable<ImpulseWidget> iterable = widgets;
            // There is one impression URL per widget, in the same order as the widgets.
            ArrayList<String> impressionUrls = new ArrayList<>(bg.m_2.K(iterable));
            
            for (ImpulseWidget impulseWidget : iterable) {
                impressionUrls.add(((ImpulseWidget) impulseWidget).getImpressionUrl());
            }
            
            Iterable<ImpulseWidget> widgetList = iterable;

            ArrayList<ImpulseRecommendation> destination = new ArrayList<>();
            Iterator iterator = widgetList.iterator();
            while (iterator.hasNext()) {
                bg.o_2.M((Iterable) ((ImpulseWidget) iterator.next()).getRecommendations(), destination);
            }

            // Recommendations from every top widget are merged into a single list before the
            // callback.
            function3.t(destination, impressionUrls, null);
        } catch (JSONException e) {
            String  message = e.getMessage();
            Log.e("JsonError", message == null ? "" : message);
            function3.t(null, null, "");
        }
        return ag.q_2.a;
    }
}
