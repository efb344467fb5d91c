/*
 * Follows the same steps as MixesHandler: the JSONArray under "mixes" becomes a List<Mix> through
 * Mix.Companion.parseMixes and is passed on with a null message, which marks success to the
 * callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesJsonHandler2 extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(FuelJson json) {
        // json gets no null check of its own in this method; the helper's result is checked
        // non-null on the next line, before parseMixes sees it.
        JSONArray mixesJSON = androidx.fragment.app.q0_2.e(json, "it", "mixes");
        Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        List<Mix> mixes = Mix.Companion.parseMixes(mixesJSON);
        callback.invoke(mixes, null);
        return Unit.INSTANCE;
    }
}
