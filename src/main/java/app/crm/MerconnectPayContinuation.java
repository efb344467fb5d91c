/*
 * Extracts a message from a failed payment request and hands it to a three-argument callback on
 * the main thread. PayErrorHandler starts it on the default dispatcher. invokeSuspend decodes the
 * error response body as UTF-8 and takes its "message" field, or the exception's localized message
 * when the body is empty. It then launches SuccessCallback on the main dispatcher with that text.
 * If reading or parsing fails, ErrorCallback is launched instead with the caught exception's
 * localized message. On both paths the callback gets null for its first two arguments and the
 * message as the third.
 */
package app.crm;

import com.caltanor.core.model.PixInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

/**
 * Holds the failed request and the callback. create makes a fresh instance with the same captured
 * values for each start, and invoke runs that instance's invokeSuspend at once with Unit as the
 * resume value.
 */
@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function3<String, PixInfo, String, Unit> $callback;
    public final FuelError $response;

    // Arity two matches the scope and continuation arguments of invoke.
    public MerconnectPayContinuation(FuelError apiException, Function3<? super String, ? super PixInfo, ? super String, Unit> function3, Continuation<? super MerconnectPayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiException;
        this.$callback = (Function3<String, PixInfo, String, Unit>) function3;
    }

    // Main-thread step that delivers the message read from the error body, or the FuelError text
    // when the body was empty.
    @DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
    public static final class SuccessCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final Function3<String, PixInfo, String, Unit> $callback;
        public final String $message;

        public SuccessCallback(Function3<? super String, ? super PixInfo, ? super String, Unit> function3, String message, Continuation<? super SuccessCallback> continuation) {
            super(2, (Continuation) continuation);
            this.$callback = (Function3<String, PixInfo, String, Unit>) function3;
            this.$message = message;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SuccessCallback(this.$callback, this.$message, (Continuation) continuation);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((SuccessCallback) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            // throwOnFailure rethrows when the coroutine is resumed with a failure, so the
            // callback runs only on a normal start.
            ResultKt.throwOnFailure(obj);
            this.$callback.invoke(null, null, this.$message);
            return Unit.INSTANCE;
        }
    }

    // Main-thread step used when extracting the message threw; it reports the caught exception's
    // localized message, which may be null.
    @DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
    public static final class ErrorCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final Function3<String, PixInfo, String, Unit> $callback;
        public final Exception $exception;

        public ErrorCallback(Function3<? super String, ? super PixInfo, ? super String, Unit> function3, Exception exception, Continuation<? super ErrorCallback> continuation) {
            super(2, (Continuation) continuation);
            this.$callback = (Function3<String, PixInfo, String, Unit>) function3;
            this.$exception = exception;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ErrorCallback(this.$callback, this.$exception, (Continuation) continuation);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ErrorCallback) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            String localizedMessage = this.$exception.getLocalizedMessage();
            this.$callback.invoke(null, null, localizedMessage);
            return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MerconnectPayContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MerconnectPayContinuation(this.$response, this.$callback, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Function3<String, PixInfo, String, Unit> function3 = this.$callback;
        FuelError response = this.$response;
        // The captured values are copied into locals first; a failed resume is rethrown here
        // before any decoding starts.
        ResultKt.throwOnFailure(obj);
        try {
            String localizedMessage = response.getLocalizedMessage();
            Response httpResponse = response.getResponse();
            // Prefer the "message" of the error body; fall back to the exception text when the body is empty
            String message = new String(httpResponse.getData(), Charsets.UTF_8).length() != 0
                    ? new JSONObject(new String(httpResponse.getData(), Charsets.UTF_8)).getString("message") : localizedMessage;
            // Both outcomes are launched from GlobalScope on Dispatchers.getMain(), so the
            // callback runs on the main thread even though this body runs on the default
            // dispatcher when PayErrorHandler starts it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuccessCallback(function3, message, null));
        } catch (Exception e) {
            // Catching Exception also covers failures in getResponse or getData, not only JSON
            // parsing.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorCallback(function3, e, null));
        }
        return Unit.INSTANCE;
    }
}
