package app.crm;

import ag.Unit;
import gg.DebugMetadata;
import gg.SuspendLambda;
import java.util.ArrayList;
import lg.Function1;
import lg.Function2;
import mg.Intrinsics;
import o9.FormatUtils;
import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorParser2 extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    public final v7.q_2 response;

    public IzioErrorParser2(v7.q_2 apiException, Function1<? super String, Unit> function1, eg.d<? super IzioErrorParser2> dVar) {
        super(2, (eg.d) dVar);
        this.response = apiException;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final eg.d<Unit> create(Object obj, eg.d<?> dVar) {
        return (eg.d<Unit>) (eg.d) new IzioErrorParser2(this.response, this.callback, (eg.d) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IzioErrorParser2) (Object) create((vg.d0_2) obj, (eg.d) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        vg.a1_2 scope = vg.a1_2.a;
        FormatUtils.throwOnFailure(obj);
        // Reads the "errors" messages from the error body and reports them on the main dispatcher.
        try {
            // Expects a body shaped like {"errors":[{"message":...}]}; a missing key, a non-object
            // entry or invalid JSON throws and falls to the catch below.
            JSONArray jSONArray = new JSONObject(new String(response.a.a(), ug.a.a)).getJSONArray("errors");
            ArrayList<String> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getJSONObject(i).getString("message");
                Intrinsics.e(string, "errorObject");
                arrayList.add(string);
            }
            // The callback is invoked from a new coroutine on a different dispatcher than this
            // one, so callers can touch UI state inside it.
            vg.g_2.f(scope, kotlinx.coroutines.internal.l_2.a, 0, new ErrorsReporter(callback, arrayList, null), 2);
            return Unit.INSTANCE;
        } catch (Exception e) {
            vg.g_2.f(scope, kotlinx.coroutines.internal.l_2.a, 0, new UnknownErrorReporter(callback, null), 2);
            return Unit.INSTANCE;
        }
    }
}
