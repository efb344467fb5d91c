/*
 * Coroutine body that runs once a product list has been stored. It invokes the optional string
 * callback with null and then calls xd.ProductListsNotifier.notifyChanged. create makes a fresh
 * instance with the same callback and a new continuation, and invoke builds one that way and runs
 * invokeSuspend with Unit.
 */
package app.api.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$saveProductsList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SaveProductsListCallback extends SuspendLambda implements Function2 {
    // May be null; the body skips the call in that case.
    public final Function1<String, Unit> callback;

    public SaveProductsListCallback(Function1<? super String, Unit> callback, Continuation<? super SaveProductsListCallback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveProductsListCallback(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveProductsListCallback) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        Function1<String, Unit> listener = this.callback;
        if (listener != null) {
            // The callback always receives null here; no text is passed to it.
            listener.invoke(null);
        }
        // Runs whether or not a callback was given.
        xd.ProductListsNotifier.notifyChanged();
        return Unit.INSTANCE;
    }
}
