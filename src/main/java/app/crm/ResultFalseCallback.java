/*
 * Error handler that reports any FuelError as false on the Boolean callback. LoyaltyResultHandler
 * registers it next to LoyaltyCheckHandler. It behaves the same as ErrorFalseCallback.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class ResultFalseCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<Boolean, Unit> callback;

    public ResultFalseCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.callback.invoke(false);
        return Unit.INSTANCE;
    }
}
