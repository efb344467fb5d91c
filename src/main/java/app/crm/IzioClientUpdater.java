/*
 * Handles the failure branch set up by IzioResponseHandler. It takes the FuelError and launches an
 * IzioErrorParser coroutine in GlobalScope on the Default dispatcher, so the error body is parsed
 * off the calling thread and the message reaches the callback later.
 */
package app.crm;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.github.kittinunf.fuel.core.FuelError;

public final class IzioClientUpdater extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object e) {
        FuelError it = (FuelError) e;
        Intrinsics.checkNotNullParameter(it, "it");
        // This returns at once, and the launched job is not kept here.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IzioErrorParser(it, this.callback, null));
        return Unit.INSTANCE;
    }

    public IzioClientUpdater(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
