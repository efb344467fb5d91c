/*
 * Coroutine body that turns a failed HTTP response into a message string. It decodes the response
 * bytes as UTF-8 JSON and gathers each errors[i].message in order. It then launches
 * JoinedErrorsCallback on the Main dispatcher with that list. If any exception occurs while
 * parsing, it launches UnknownErrorCallback instead, so in either case the callback gets one text
 * on the main dispatcher.
 */
package app.crm;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import com.github.kittinunf.fuel.core.FuelError;

@DebugMetadata(
        c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1",
        f = "IzioApiHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IzioErrorParser extends SuspendLambda implements Function2<Object, Object, Object> {
    // The FuelError whose response data holds the JSON error body.
    public final FuelError responseBody;
    public final Function1<String, Unit> callback;

    public IzioErrorParser(FuelError responseBody, Function1<? super String, Unit> callback, Continuation<? super IzioErrorParser> completion) {
        super(2, (Continuation) completion);
        this.responseBody = responseBody;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        final Function1<String, Unit> callback = this.callback;

        CoroutineScope p = GlobalScope.INSTANCE;

        // Rethrows if the coroutine was resumed with a failure, before any parsing starts.
        ResultKt.throwOnFailure(response);
        try {
            // Collect the "message" of every entry in the error body's "errors" array
            JSONObject errorJSON = new JSONObject(new String(this.responseBody.getResponse().getData(), Charsets.UTF_8));
            // getJSONArray throws when errors is missing or is not an array, which sends control
            // to the catch.
            JSONArray msgArray = errorJSON.getJSONArray("errors");
            ArrayList<String> errorsList = new ArrayList<>();

            int i = 0;

            for (int length = msgArray.length(); i < length; ++i) {
                JSONObject errorObject = msgArray.getJSONObject(i);
                // getString throws for an entry without a message, so one such entry discards the
                // whole list and leads to the unknown-error path.
                String message = errorObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "errorObject");
                errorsList.add(message);
            }

            // Example: errors [{"message":"a"},{"message":"b"}] gives the list [a, b], which is
            // later joined as a, newline, b.
            BuildersKt.launch(p, Dispatchers.getMain(), CoroutineStart.DEFAULT, new JoinedErrorsCallback(callback, errorsList, null));
        } catch (Exception e) {
            // This catches every Exception, such as malformed JSON or an unexpected body, and
            // reports a fixed message instead.
            BuildersKt.launch(p, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UnknownErrorCallback(callback, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Suspend-lambda entry: it builds a fresh instance bound to the given continuation and
        // runs its body straight away with Unit.
        return ((IzioErrorParser) (Object) this.create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        // Copies the captured error and callback into a new instance, so each start gets its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new IzioErrorParser(this.responseBody, this.callback, (Continuation) completion);
    }

}
