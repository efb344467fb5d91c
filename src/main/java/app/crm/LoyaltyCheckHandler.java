/*
 * Success handler that reads the loyalty field from the JSON reply through
 * ActiveDialogHolder.getBoolean and forwards it to the Boolean callback.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.json.ActiveDialogHolder;
import com.github.kittinunf.fuel.json.FuelJson;

public final class LoyaltyCheckHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<Boolean, Unit> callback;

    public LoyaltyCheckHandler(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        Function1<Boolean, Unit> function1 = this.callback;
        // The value is passed on as returned, so if getBoolean yields null, the callback receives
        // null rather than false.
        Boolean loyalty = ActiveDialogHolder.getBoolean(apiResponse.obj(), "loyalty");
        function1.invoke(loyalty);
        return Unit.INSTANCE;
    }
}
