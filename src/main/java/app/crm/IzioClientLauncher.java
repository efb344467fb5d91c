/*
 * Failure handler that moves parsing of the error body off the caller's thread. It checks that the
 * FuelError is non-null and launches IzioErrorParser2 in GlobalScope on the default dispatcher. It
 * returns at once, and the parser reports to the callback later.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

public final class IzioClientLauncher extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public IzioClientLauncher(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object obj) {
        FuelError exception = (FuelError) obj;
        Intrinsics.checkNotNullParameter(exception, "it");
        // The returned Job is not kept, so nothing here can wait for or cancel the parsing.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IzioErrorParser2(exception, this.$callback, null));
        return Unit.INSTANCE;
    }
}
