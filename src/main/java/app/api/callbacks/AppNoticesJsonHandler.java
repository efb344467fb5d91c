/*
 * Reads the app_notices array from a successful JSON response, converts it with
 * AppNotices.fromJson and hands the list to the callback with a null message, the success half of
 * the pair with AppNoticesErrorHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class AppNoticesJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<AppNotices>, String, Unit> handler;

    public AppNoticesJsonHandler(Function2<? super List<AppNotices>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<AppNotices>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelJson it) {
        JSONArray noticesJson;

        // optJSONArray yields null instead of throwing when the key is missing or not an array,
        // and that null goes to fromJson as is.
        noticesJson = it.obj().optJSONArray("app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        List<AppNotices> list = companion.fromJson(noticesJson);
        handler.invoke(list, null);
        return Unit.INSTANCE;
    }
}
