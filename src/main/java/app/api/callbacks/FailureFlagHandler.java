/*
 * Maps any request failure to false on a boolean callback, mirroring SuccessFlagHandler, which
 * sends true.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FailureFlagHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<Boolean, Unit> onFlag;
    
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The error's details are dropped; only the flag reaches the caller.
        this.onFlag.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
    
    public FailureFlagHandler(final Function1<? super Boolean, Unit> onFlag) {
        super(1);
        this.onFlag = (Function1<Boolean, Unit>)onFlag;
    }
}
