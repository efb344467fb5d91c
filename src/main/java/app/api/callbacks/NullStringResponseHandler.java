/*
 * On a successful JSON reply, calls a string callback with null, so null signals success and the
 * body is never read.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NullStringResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> onText;
    
    @Override
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Error handlers such as ThrowableMessageForwarder put the failure message in this same
        // slot.
        this.onText.invoke(null);
        return Unit.INSTANCE;
    }
    
    public NullStringResponseHandler(final Function1<? super String, Unit> onText) {
        super(1);
        this.onText = (Function1<String, Unit>)onText;
    }
}
