/*
 * Parses the mixes array of a successful response into Mix objects and passes them to the callback
 * with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixListParser(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The whole body sits in a try, so any throwable, such as the JSONException from
        // getJSONArray, is rethrown unchanged through rethrow.
        try {
            FuelJson apiResponse = (FuelJson) value;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject json = apiResponse.obj();
            Mix.Companion companion = Mix.Companion;
            // A body like {"mixes": []} yields an empty list; a body without the key throws here,
            // and the callback is never called.
            JSONArray mixesJson = json.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
            companion.getClass();
            List<Mix> mixes = companion.parseMixes(mixesJson);
            // No failure callback follows a parse error: the exception leaves invoke instead.
            this.$callback.invoke(mixes, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the checked JSON exception escape without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
