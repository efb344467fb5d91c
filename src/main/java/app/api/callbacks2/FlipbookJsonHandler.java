/*
 * Converts the top-level JSON object of a successful response into a Flipbook and passes it to the
 * callback with a null message.
 */
package app.api.callbacks2;

import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbookJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookJsonHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        FuelJson apiResponse2 = apiResponse;
        Intrinsics.checkNotNullParameter(apiResponse2, "it");
        // Unlike the array handlers in this package, this reads the whole response object instead
        // of a keyed child array.
        Flipbook flipbook = Flipbook.Companion.fromJson(apiResponse2.obj());
        this.callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
