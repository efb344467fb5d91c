/*
 * Pulls the flipbooks array out of a successful JSON response, converts it with
 * Flipbook.Companion.fromJsonList, and passes the list to the callback with a null error.
 */
package app.api.callbacks;

import dialogs.ActiveDialogHolder;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbooksResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> onFlipbooks;

    public FlipbooksResponseHandler(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.onFlipbooks = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The array is read through ActiveDialogHolder.getJsonArray under the key flipbooks rather
        // than directly from the JSONObject.
        JSONArray jSONArray = ActiveDialogHolder.getJsonArray(((FuelJson) obj).obj(), "flipbooks");
        List list = Flipbook.Companion.fromJsonList(jSONArray);
        this.onFlipbooks.invoke(list, null);
        return Unit.INSTANCE;
    }
}
