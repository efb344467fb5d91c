/*
 * Coroutine body that delivers a collected list of error messages to a string callback as one
 * newline-separated string. IzioErrorParser2 launches it on the main dispatcher after parsing an
 * error body, so the callback runs there. create copies the callback and list into a fresh
 * instance for each start, and invoke creates that instance and runs it immediately.
 */
package app.crm;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import o9.FormatUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorsReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final List<String> errors;

    public ErrorsReporter(Function1<? super String, Unit> function1, List<String> list, Continuation<? super ErrorsReporter> dVar) {
        super(2, (Continuation) dVar);
        this.callback = (Function1<String, Unit>) function1;
        this.errors = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new ErrorsReporter(this.callback, this.errors, (Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorsReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // A limit of -1 means no truncation, so every message is included: ["a", "b"] becomes a,
        // newline, b, and an empty list yields an empty string.
        String str = CollectionsKt.joinToString((Iterable) errors, "\n", "", "", -1, "...", null);
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
