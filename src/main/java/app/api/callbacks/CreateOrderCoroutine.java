/*
 * Runs after an order creation request fails and decides which result coroutine to launch on the
 * main dispatcher. A 401 status leads to LoginErrorCoroutine. Any other status parses the error
 * body for a message and a list of cart problems and hands them to ResultCallbackCoroutine. If
 * anything in those steps throws, ErrorCallbackCoroutine is launched instead, so every path except
 * the 401 one ends at the callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Order result callback. These error paths fill only its first, fourth and fifth arguments:
    // status code, problem list and message.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final FuelError $error;
    // Used as the message when the error body is empty. CreateOrderErrorHandler passes the error's
    // localized message here.
    public final String $fallbackMessage;
    // The response of the original request. The status code reported to the callback comes from
    // this response, while the body is read from the error's own response.
    public final Response $response;

    public CreateOrderCoroutine(
            FuelError apiException, String fallbackMessage,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit>
            callback, Response httpResponse, Continuation<? super CreateOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$error = apiException;
        this.$fallbackMessage = fallbackMessage;
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = httpResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values, bound to the given continuation,
        // so each start runs its own copy.
        return (Continuation<Unit>) (Continuation) new CreateOrderCoroutine(this.$error, this.$fallbackMessage, this.$callback,
                this.$response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateOrderCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 nextStep;
        // Rethrows if the coroutine was resumed with a failure, before any of the body runs.
        ResultKt.throwOnFailure(obj);
        try {
            // 401 is HTTP Unauthorized. On this path the body is never read and the callback is
            // not called.
            if (this.$error.getResponse().getStatusCode() == 401) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                nextStep = new LoginErrorCoroutine(null);
            } else {
                // Holds the parsed problem list. It stays null when the body is empty, so the
                // callback then receives null problems.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                String message = new String(this.$error.getResponse().getData(), Charsets.UTF_8);
                // Example: an empty body yields the fallback message and no problems. A body such
                // as {"message":"x","problems":[...]} yields "x" and the parsed list.
                if (message.length() == 0) {
                    message = this.$fallbackMessage;
                } else {
                    // The body is decoded and parsed again for each field. A body that is not a
                    // JSON object makes JSONObject throw, and that exception lands in the catch
                    // below.
                    message = ActiveDialogHolder.getString(new JSONObject(new String(this.$error.getResponse().getData(),
                            Charsets.UTF_8)), "message");
                    JSONArray problemsJson = ActiveDialogHolder.getJsonArray(new JSONObject(new String(this.$error.getResponse().getData(),
                            Charsets.UTF_8)), "problems");
                    objectRef.element = CartCheckingProblem.Companion.parseCartCheckingProblems(problemsJson);
                }
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                nextStep = new ResultCallbackCoroutine(this.$callback, this.$response, objectRef,
                        message, this.$error, null);
            }
            // The chosen next step always runs on the main dispatcher, while this body runs on the
            // dispatcher its launcher picked.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, nextStep);
        } catch (Exception e) {
            CoroutineDispatcher defaultDispatcher3 = Dispatchers.getDefault();
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new ErrorCallbackCoroutine(this.$callback, this.$response, e, null));
        }
        return Unit.INSTANCE;
    }
}
