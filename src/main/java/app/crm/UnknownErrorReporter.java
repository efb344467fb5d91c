/*
 * Coroutine body that reports a fixed message to a string callback when an error body could not be
 * parsed. IzioErrorParser2 launches it on the main dispatcher from its catch block. create builds
 * a fresh instance carrying the same callback, and invoke creates one and runs invokeSuspend at
 * once, which calls the callback a single time.
 */
package app.crm;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import o9.FormatUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class UnknownErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    public UnknownErrorReporter(Function1<? super String, Unit> function1, Continuation<? super UnknownErrorReporter> dVar) {
        super(2, (Continuation) dVar);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new UnknownErrorReporter(this.callback, (Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnknownErrorReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // The text is a constant literal, so the caller learns nothing about why parsing failed,
        // only that it did.
        this.callback.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
