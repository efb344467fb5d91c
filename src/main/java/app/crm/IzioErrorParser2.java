/*
 * Coroutine that turns a failed request's response body into error text for a string callback. It
 * decodes the body as UTF-8, reads the "errors" array and collects each entry's "message". It then
 * launches ErrorsReporter on the main dispatcher with that list. Any exception along the way
 * launches UnknownErrorReporter there instead. When IzioClientLauncher starts it on the default
 * dispatcher, parsing stays off the main thread while the callback runs on it.
 */
package app.crm;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o9.FormatUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorParser2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final FuelError response;

    public IzioErrorParser2(FuelError apiException, Function1<? super String, Unit> function1, Continuation<? super IzioErrorParser2> dVar) {
        super(2, (Continuation) dVar);
        this.response = apiException;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new IzioErrorParser2(this.response, this.callback, (Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IzioErrorParser2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        GlobalScope scope = GlobalScope.INSTANCE;
        FormatUtils.throwOnFailure(obj);
        // Reads the "errors" messages from the error body and reports them on the main dispatcher.
        try {
            // Expects a body shaped like {"errors":[{"message":"x"}]}. A non-JSON body, a missing
            // "errors" key, a non-object entry or an entry without "message" throws, and the catch
            // turns that into the unknown-error report.
            JSONArray jSONArray = new JSONObject(new String(response.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList<String> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getJSONObject(i).getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "errorObject");
                arrayList.add(string);
            }
            // An empty "errors" array still reaches ErrorsReporter, which then passes an empty
            // string to the callback.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorsReporter(callback, arrayList, null));
            return Unit.INSTANCE;
        } catch (Exception e) {
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UnknownErrorReporter(callback, null));
            return Unit.INSTANCE;
        }
    }
}
