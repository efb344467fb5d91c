package app.api.callbacks2;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

/**
 * Success branch for app infos: the "app_infos" array is read from the response and parsed before
 * the callback, with a null error.
 */
public final class MarketAppInfoParser extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<List<MarketAppInfo>, String, ag.q_2> $callback;

    public MarketAppInfoParser(lg.p_2<? super List<MarketAppInfo>, ? super String, ag.q_2> callback) {
        super(1);
        this.$callback = (lg.p_2<List<MarketAppInfo>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        JSONArray appInfos = androidx.fragment.app.q0_2.e((z7.a) value, "it", "app_infos");
        MarketAppInfo.Companion.getClass();
        this.$callback.invoke(MarketAppInfo.Companion.parseAppInfos(appInfos), null);
        return ag.q_2.a;
    }
}
