package app.crm;

import ag.Unit;
import gg.DebugMetadata;
import gg.SuspendLambda;
import lg.Function1;
import lg.Function2;
import o9.FormatUtils;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class UnknownErrorReporter extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;

    public UnknownErrorReporter(Function1<? super String, Unit> function1, eg.d<? super UnknownErrorReporter> dVar) {
        super(2, (eg.d) dVar);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final eg.d<Unit> create(Object obj, eg.d<?> dVar) {
        return (eg.d<Unit>) (eg.d) new UnknownErrorReporter(this.callback, (eg.d) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnknownErrorReporter) (Object) create((vg.d0_2) obj, (eg.d) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // Fixed Portuguese text shown to the user; callers receive this rather than null, so they
        // cannot tell it apart from a real server message.
        this.callback.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
