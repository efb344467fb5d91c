/*
 * Turns a failed order-creation response into one call of a five-argument result callback. The
 * outer coroutine decodes the error body as UTF-8. An empty body keeps the fallback message and no
 * problem list; any other body supplies a message and a parsed problems array. It then launches
 * CreateOrderSuccessCoroutine on the main dispatcher, or CreateOrderFailureCoroutine if decoding
 * or parsing threw. Both nested coroutines pass the response's status code and null as the second
 * and third arguments.
 */
package app.api.callbacks2;

import com.caltanor.core.model.CartCheckingProblem;

import java.nio.charset.Charset;
import java.util.List;

import helpers.ActiveDialogHolder;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance carries the error, fallback message, callback and response it was built with;
 * create copies them into a new instance for each start.
 */
@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Called as (status code, null, null, problems or null, message).
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    // Only the status code of this response is read, on both outcomes.
    public final Response statusResponse;

    public CreateOrderCoroutine(
        FuelError rawResponse,
        String fallbackMessage,
        Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
        Response httpResponse,
        Continuation<? super CreateOrderCoroutine> continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, (Continuation) continuation);
        this.rawResponse = rawResponse;
        this.fallbackMessage = fallbackMessage;
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.statusResponse = httpResponse;
    }

    // Its response body holds the server's explanation, and its localized message is the last
    // resort when the message is null.
    public final FuelError rawResponse;
    // Used only when the body is empty; CreateOrderResponseHandler passes the error's localized
    // message here.
    public final String fallbackMessage;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh coroutine around the same captured values and the given continuation, so
        // a start never reuses this instance.
        return (Continuation) new CreateOrderCoroutine(this.rawResponse, this.fallbackMessage, this.callback, this.statusResponse, (Continuation) continuation);
    }

    /** The coroutine that {@link #create(Object, Continuation)} makes, under its own type for invoke. */
    public final CreateOrderCoroutine create(CoroutineScope scope, Continuation<?> continuation) {
        return (CreateOrderCoroutine) (Object) create((Object) scope, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body once with Unit as the resume value; the body
        // has no suspension points.
        return ((CreateOrderCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Coroutines launched in GlobalScope are not cancelled along with any calling scope.
        CoroutineScope coroutineScope = GlobalScope.INSTANCE;
        // Rethrows if resumed with a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(obj);
        try {
            // Shared with the success coroutine; it stays null on the empty-body path, so the
            // callback then gets a null problem list.
            Ref.ObjectRef problemsRef = new Ref.ObjectRef();
            String str;
            byte[] responseBytes = this.rawResponse.getResponse().getData();

            Charset charset = Charsets.UTF_8;
            // An empty body has no JSON to parse, so the fallback message is used as it is.
            if (new String(responseBytes, charset).length() == 0) {
                str = this.fallbackMessage;
            } else {
                // The body is parsed once for the message and again for the problems. A body that
                // is not a JSON object throws JSONException here and sends control to the catch.
                str = ActiveDialogHolder.getString(new JSONObject(new String(responseBytes, charset)), "message");
                JSONArray array = ActiveDialogHolder.getJSONArray(new JSONObject(new String(responseBytes, charset)), "problems");
                // Stored in the shared holder so the success coroutine can read it after the
                // launch.
                problemsRef.element = CartCheckingProblem.Companion.parseCartCheckingProblems(array);
            }
            // The callback is only ever run on the main dispatcher, never on this coroutine's
            // thread.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderSuccessCoroutine(this.callback, this.statusResponse, problemsRef, str, this.rawResponse, null));
        } catch (Exception e) {
            // Here the callback gets the status code and the exception's message, with no problem
            // list.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderFailureCoroutine(this.callback, this.statusResponse, e, null));
        }
        return Unit.INSTANCE;
    }

    // Delivers a parsed error body on the main dispatcher.
    @DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
    public static final class CreateOrderSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
        public final Response statusResponse;

        public CreateOrderSuccessCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response httpResponse,
            Ref.ObjectRef<List<CartCheckingProblem>> problemsRef,
            String str,
            FuelError rawResponse,
            Continuation<? super CreateOrderSuccessCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
            this.statusResponse = httpResponse;
            this.problemsRef = problemsRef;
            this.message = str;
            this.rawResponse = rawResponse;
        }

        public final FuelError rawResponse;
        public final String message;
        // Filled by the outer coroutine before the launch and read once in invokeSuspend.
        public final Ref.ObjectRef<List<CartCheckingProblem>> problemsRef;

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new CreateOrderSuccessCoroutine(this.callback, this.statusResponse, this.problemsRef, this.message, this.rawResponse, (Continuation) continuation);
        }

        /** The coroutine that {@link #create(Object, Continuation)} makes, under its own type for invoke. */
        public final CreateOrderSuccessCoroutine create(CoroutineScope scope, Continuation<?> continuation) {
            return (CreateOrderSuccessCoroutine) (Object) create((Object) scope, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((CreateOrderSuccessCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // The message comes from the body or the fallback, and the error's localized message
            // is used when it is null. For example, status 409 with message "Cart changed" calls
            // callback(409, null, null, problems, "Cart changed").
            this.callback.invoke(new Integer(this.statusResponse.getStatusCode()), null, null, this.problemsRef.element, this.message == null ? this.rawResponse.getLocalizedMessage() : this.message);
            return Unit.INSTANCE;
        }
    }

    // Reports an exception raised while the error body was being read.
    @DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$2", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
    public static final class CreateOrderFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
        // Caught by the outer coroutine; only its localized message reaches the callback.
        public final Exception exception;
        public final Response statusResponse;

        public CreateOrderFailureCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response httpResponse,
            Exception e,
            Continuation<? super CreateOrderFailureCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
            this.statusResponse = httpResponse;
            this.exception = e;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Response response = this.statusResponse;
            Exception exception = this.exception;
            // The new instance gets the same response and exception, so each start reports the
            // same values.
            return (Continuation) new CreateOrderFailureCoroutine(this.callback, response, exception, (Continuation) continuation);
        }

        /** The coroutine that {@link #create(Object, Continuation)} makes, under its own type for invoke. */
        public final CreateOrderFailureCoroutine create(CoroutineScope scope, Continuation<?> continuation) {
            return (CreateOrderFailureCoroutine) (Object) create((Object) scope, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((CreateOrderFailureCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // The problem list is null because parsing did not complete.
            this.callback.invoke(new Integer(this.statusResponse.getStatusCode()), null, null, null, this.exception.getLocalizedMessage());
            return Unit.INSTANCE;
        }
    }
}
