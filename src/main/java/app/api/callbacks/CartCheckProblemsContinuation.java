/*
 * A coroutine body, launched on the default dispatcher by CartCheckErrorHandler, that reads the
 * problem list out of a failed cart check's response body. It decodes the body bytes as UTF-8 and
 * parses them with org.json and CartCheckingProblem. It then launches
 * CartCheckCallbackContinuation on the main dispatcher to deliver the list. A JSON error instead
 * calls the callback directly with a null list and the failure's message, on the current thread.
 */
package app.api.callbacks;

import app.common.FormatUtils;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c="com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1", f="MerconnectApiService.kt", l={}, m="invokeSuspend")
public final class CartCheckProblemsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holds the whole failure: its response supplies the body bytes, and its localized message is
    // the fallback error text.
    public final FuelError responseBody;
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;
    
    @Override
    public final Object invokeSuspend(Object p0) {
        try {
            FormatUtils.throwOnFailure(p0);
            // Expects a JSON object body with a "problems" array; on any JSON error the check is
            // reported as failed with the error's message, as for any other failed status.
            List<CartCheckingProblem> problems;
            try {
                // A body like {"problems":[...]} yields the array. A body that is not a JSON
                // object, or that has no problems key, raises JSONException from org.json.
                problems = CartCheckingProblem.Companion.parseCartCheckingProblems(
                    new JSONObject(new String(responseBody.getResponse().getData(), Charsets.UTF_8)).getJSONArray("problems")
                );
            } catch (JSONException e) {
                // This fallback runs on the default dispatcher, not on main, unlike the success
                // path.
                callback.invoke(null, responseBody.getLocalizedMessage());
                return Unit.INSTANCE;
            }
            // Parsing stays off the main thread; only the delivery moves to main, through a new
            // coroutine rather than by resuming this one.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CartCheckCallbackContinuation(callback, problems, null));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Other throwables, such as runtime exceptions from parsing, propagate unchanged out
            // of the coroutine.
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // As in CartCheckCallbackContinuation, each invoke runs a fresh copy rather than this
        // instance.
        return ((CartCheckProblemsContinuation)(Object)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    public CartCheckProblemsContinuation(FuelError responseBody, Continuation continuation, final Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2) {
        super(2, (Continuation)continuation);
        this.responseBody = responseBody;
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps only the failure and the callback; the scope value passed in is not used.
        return (Continuation<Unit>)(Continuation)new CartCheckProblemsContinuation(this.responseBody, continuation, this.callback);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable escape as itself. The declared
        // RuntimeException return is never reached; it only allows callers to write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
