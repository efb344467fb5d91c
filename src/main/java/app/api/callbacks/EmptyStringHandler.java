/*
 * Ignores the JSON body of a successful response and calls the string callback with null, while
 * failure handlers such as ErrorMessageHandler pass a message instead.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function1<String, Unit> handler;

    public EmptyStringHandler(Function1<? super String, Unit> handler) {
        super(1);
        this.handler = (Function1<String, Unit>) handler;
    }

    @Override
    public final Unit invoke(FuelJson json) {
        handler.invoke(null);
        return Unit.INSTANCE;
    }
}
