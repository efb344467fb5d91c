/*
 * Handles a JSON response by discarding its content and calling the wrapped message callback with
 * null.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultIgnoringCallback extends Lambda implements Function1 {

    public final Function1<String, Unit> messageCallback;
    public ResultIgnoringCallback(Function1<? super String, Unit> messageCallback) {
        super(1);
        this.messageCallback=(Function1<String, Unit>) messageCallback;
    }

    @Override
    public final Object invoke(Object response) {
        // Only the response's type and non-nullness are checked here. Its body is never read, so
        // any FuelJson leads to the same null message.
        FuelJson it = (FuelJson)response;
        Intrinsics.checkNotNullParameter(it, "it");
        this.messageCallback.invoke(null);
        return Unit.INSTANCE;
    }

}
