/*
 * Turns a failed add-items request into a callback on the main thread. invokeSuspend decodes the
 * error body as UTF-8. An empty body selects defaultMessage; otherwise the body's "message" string
 * and parsed "problems" array are read from its JSON. It then launches
 * AddItemsToOrderSuccessCoroutine with those values, or AddItemsToOrderFailureCoroutine with the
 * exception if any step throws. Both receive the same callback and response2, whose status code
 * becomes the callback's first argument.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.nio.charset.Charset;
import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import app.common.FormatUtils;
import app.dialog.ActiveDialogHolder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(
        f = "MerconnectApiService.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1"
)
public final class AddItemsToOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Exception raised by the failed request.
     */
    public final FuelError response;

    /**
     * A default error message - default if response error body is empty.
     */
    public final String defaultMessage;

    /**
     * The callback to be called with parsed result data.
     */
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    /**
     * Http response data.
     */
    public final Response response2;

    // super(2, ...) records an arity of 2, matching invoke(value, continuation); completion is
    // handed to the superclass unchanged.
    public AddItemsToOrderCoroutine(FuelError response, String defaultMessage,
            Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response2, Continuation<? super AddItemsToOrderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.response = response;
        this.defaultMessage = defaultMessage;
        // The cast only narrows the wildcard type so the field can be handed to the follow-up
        // coroutines; its type arguments are not checked at run time.
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response2 = response2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // The launches below use GlobalScope, so they are not tied to the caller's lifetime or
        // cancelled with it.
        GlobalScope $coroutineScope = GlobalScope.INSTANCE;
        // This sits before the try block, so anything thrown here escapes to the coroutine instead
        // of being routed to AddItemsToOrderFailureCoroutine.
        FormatUtils.throwOnFailure($result);

        try {
            List<CartCheckingProblem> problems;
            // The list is held in an ObjectRef so the follow-up coroutine receives the holder; its
            // element stays null when the body is empty, and the callback then gets null problems.
            Ref.ObjectRef<List<CartCheckingProblem>> toList = new Ref.ObjectRef<>();

            // The body is read from the FuelError's own response, not from response2; if this read
            // or any parsing below throws, the catch reports the exception instead.
            byte[] bytes = response.getResponse().getData();
            byte[] bytesCopy = bytes;
            Charset sUTF_8 = Charsets.UTF_8;
            // Emptiness is tested on the decoded text. A zero-byte body gives length 0 and takes
            // defaultMessage. A body of two spaces has length 2, so it goes to JSON parsing, where
            // JSONObject throws and the failure coroutine runs.
            boolean isBodyEmpty = new String(bytesCopy, sUTF_8).length() == 0;

            String error;
            if (isBodyEmpty) {
                error = defaultMessage;
            } else {
                // org.json throws JSONException when the text is not a JSON object, for example an
                // HTML error page; that lands in the catch below.
                JSONObject json = new JSONObject(new String(bytes, sUTF_8));
                // Whatever this returns becomes error; if it is null, the success coroutine falls
                // back to the FuelError's localized message.
                error = ActiveDialogHolder.getString(json, "message");

                JSONObject json2 = new JSONObject(new String(bytes, sUTF_8));
                JSONArray jsonProblems = ActiveDialogHolder.getJsonArray(json2, "problems");

                CartCheckingProblem.Companion companion = CartCheckingProblem.Companion;

                problems = companion.parseCartCheckingProblems(jsonProblems);

                // Storing into the ref is what passes the parsed list on; the local problems
                // variable is not handed to the next coroutine.
                toList.element = problems;
            }

            // Read only so that the dispatcher holder is initialised before launching.
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            // Runs on the main dispatcher with default start, so the callback is invoked on the
            // main thread; the FuelError goes along for the null-message fallback.
            BuildersKt.launch($coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddItemsToOrderSuccessCoroutine(callback, response2, toList, error, response, null));
        } catch (Exception e) {
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            // Any exception from decoding or parsing is reported through the same callback, with
            // the exception's message instead of a server message.
            BuildersKt.launch($coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddItemsToOrderFailureCoroutine(callback, response2, e, null));
        }

        // Returns at once; the launched coroutine runs later and is not awaited.
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Builds a fresh instance from the captured fields; value is ignored.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderCoroutine(this.response, this.defaultMessage, this.callback, this.response2, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call creates a new instance bound to the given continuation and runs its body
        // immediately with Unit as the resume value, so the body is decoded anew every time.
        return ((AddItemsToOrderCoroutine) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
