/*
 * Maps any successful JSON reply to true on a boolean callback, without reading the body;
 * FailureFlagHandler sends false for failures.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessFlagHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<Boolean, Unit> onFlag;
    
    @Override
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The body is never inspected, so a reply that reports an error inside its JSON still
        // counts as success.
        this.onFlag.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
    
    public SuccessFlagHandler(final Function1<? super Boolean, Unit> onFlag) {
        super(1);
        this.onFlag = (Function1<Boolean, Unit>)onFlag;
    }
}
