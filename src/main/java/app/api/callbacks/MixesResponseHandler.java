/*
 * Parses the mixes array of a successful JSON response with Mix.Companion.parseMixes and passes
 * the list to the callback with a null error; MixesResultHandler installs it as the success
 * branch.
 */
package app.api.callbacks;

import dialogs.ActiveDialogHolder;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesResponseHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        // The array is fetched via ActiveDialogHolder.getJsonArray instead of
        // JSONObject.getJSONArray, so no checked exception needs handling here.
        JSONArray jSONArray = ActiveDialogHolder.getJsonArray(((FuelJson) o).obj(), "mixes");
        List list = Mix.Companion.parseMixes(jSONArray);
        this.onMixes.invoke(list, null);
        return Unit.INSTANCE;
    }
}
