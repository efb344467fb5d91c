package app.api.callbacks2;

import com.caltanor.core.model.DiscountManager;

import org.json.JSONObject;

/**
 * Success branch for a discount response: an error message inside the body still goes to the
 * callback as an error.
 */
public final class DiscountParser extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<DiscountManager, String, ag.q_2> $callback;

    public DiscountParser(lg.p_2<? super DiscountManager, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<DiscountManager, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object value) {
        z7.a apiResponse = (z7.a) value;
        mg.j_2.f(apiResponse, "it");
        JSONObject json = apiResponse.b();
        DiscountManager.Companion.getClass();
        DiscountManager manager = DiscountManager.Companion.fromJsonObject(json);
        String errorMessage = manager.getErrorMessage();
        lg.p_2<DiscountManager, String, ag.q_2> callback = this.$callback;
        ag.q_2 unit = null;
        // A non-null errorMessage gives (null, message); only otherwise does the manager itself
        // get passed, so exactly one invoke happens.
        if (errorMessage != null) {
            callback.invoke(null, errorMessage);
            unit = ag.q_2.a;
        }
        if (unit == null) {
            callback.invoke(manager, null);
        }
        return ag.q_2.a;
    }
}
