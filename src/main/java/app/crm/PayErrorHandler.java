/*
 * Handles a failed payment request by launching, in GlobalScope on the default dispatcher, the
 * coroutine that pulls an error message from the response. That coroutine then calls the callback
 * on the main thread with two nulls and the message. Running on the default dispatcher keeps
 * response decoding and JSON parsing off the calling thread.
 */
package app.crm;

import com.caltanor.core.model.PixInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.github.kittinunf.fuel.core.FuelError;

public final class PayErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<String, PixInfo, String, Unit> $callback;

    public PayErrorHandler(Function3<? super String, ? super PixInfo, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<String, PixInfo, String, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError apiException) {
        invoke2(apiException);
        return Unit.INSTANCE;
    }

    public final void invoke2(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The FuelError and the callback are handed to the coroutine, and this method never calls
        // the callback itself.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MerconnectPayContinuation(it, this.$callback, null));
    }
}
