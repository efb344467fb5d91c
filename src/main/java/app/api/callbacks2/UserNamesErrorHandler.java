/*
 * Turns a failed user-names request into a callback call that has an empty name list and the
 * error's localized message. UserNamesResponseHandler registers it for the error side, paired with
 * UserNamesParser.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.core.FuelError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserNamesErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<String>, String, Unit> callback;

    public UserNamesErrorHandler(Function2<? super List<String>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelError apiException) {
        FuelError it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        // CollectionsKt.emptyList is read-only, so a receiver cannot add names to this list; the
        // caller gets a list rather than null.
        List emptyList = CollectionsKt.emptyList();
        this.callback.invoke(emptyList, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
