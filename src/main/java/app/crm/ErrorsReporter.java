package app.crm;

import ag.Unit;
import gg.DebugMetadata;
import gg.SuspendLambda;
import java.util.List;
import lg.Function1;
import lg.Function2;
import o9.FormatUtils;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorsReporter extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    public final List<String> errors;

    public ErrorsReporter(Function1<? super String, Unit> function1, List<String> list, eg.d<? super ErrorsReporter> dVar) {
        super(2, (eg.d) dVar);
        this.callback = (Function1<String, Unit>) function1;
        this.errors = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final eg.d<Unit> create(Object obj, eg.d<?> dVar) {
        return (eg.d<Unit>) (eg.d) new ErrorsReporter(this.callback, this.errors, (eg.d) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorsReporter) (Object) create((vg.d0_2) obj, (eg.d) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // Messages are joined with newlines, e.g. ["A","B"] becomes "A\nB"; an empty list yields
        // an empty string, not null.
        String str = bg.r_2.V((Iterable) errors, "\n", null, null, null, 62);
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
