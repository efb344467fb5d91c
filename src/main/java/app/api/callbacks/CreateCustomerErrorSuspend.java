/*
 * Turns a failed create-customer request into an error message for a customer-or-message callback.
 * CreateCustomerHandler runs it on the default dispatcher. invokeSuspend decodes the response
 * body, parses it as JSON, picks the most specific message and logs it, then launches
 * CustomerSuccessNotifier on the main dispatcher to deliver that message. If anything in that path
 * throws, it launches CustomerFailureNotifier instead, which delivers the error's localized
 * message. Both nested coroutines call the callback with a null Customer on the main dispatcher.
 */
package app.api.callbacks;

import android.util.Log;

import com.github.kittinunf.fuel.core.FuelError;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import extensions.AndroidExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Called once, on the main dispatcher, through one of the two nested coroutines.
    public final Function2<Customer, String, Unit> $callback;
    // The failure whose response body is read as the error payload.
    public final FuelError $error;

    // Delivers the message chosen from the parsed body. Despite its name, it passes a null
    // Customer, so the callback sees this as a failure.
    @DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
    public static final class CustomerSuccessNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final Function2<Customer, String, Unit> $callback;
        // Already-resolved text. It is an empty string when the body held an empty errors list.
        public final String $message;

        public CustomerSuccessNotifier(Function2<? super Customer, ? super String, Unit> function2, String str, Continuation<? super CustomerSuccessNotifier> continuation) {
            super(2, (Continuation) continuation);
            this.$callback = (Function2<Customer, String, Unit>) (Function2) function2;
            this.$message = str;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh instance with the same callback and message each time the coroutine
            // is started.
            return (Continuation<Unit>) (Continuation) new CustomerSuccessNotifier(this.$callback, this.$message, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((CustomerSuccessNotifier) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure, before the callback is
            // touched.
            ResultKt.throwOnFailure(obj);
            this.$callback.invoke(null, this.$message);
            return Unit.INSTANCE;
        }
    }

    // Fallback used when decoding or parsing threw. It reports the network error's own localized
    // message instead of anything from the body.
    @DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
    public static final class CustomerFailureNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final Function2<Customer, String, Unit> $callback;
        public final FuelError $error;

        public CustomerFailureNotifier(FuelError fuelError, Continuation<? super CustomerFailureNotifier> continuation, Function2<? super Customer, ? super String, Unit> function2) {
            super(2, (Continuation) continuation);
            this.$callback = (Function2<Customer, String, Unit>) (Function2) function2;
            this.$error = fuelError;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Function2<Customer, String, Unit> function2 = this.$callback;
            return (Continuation<Unit>) (Continuation) new CustomerFailureNotifier(this.$error, (Continuation) continuation, function2);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((CustomerFailureNotifier) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // May be null if the error carries no message, in which case the callback gets null
            // for both arguments.
            String localizedMessage = this.$error.getLocalizedMessage();
            this.$callback.invoke(null, localizedMessage);
            return Unit.INSTANCE;
        }
    }

    public CreateCustomerErrorSuspend(FuelError fuelError, Continuation<? super CreateCustomerErrorSuspend> continuation, Function2<? super Customer, ? super String, Unit> function2) {
        super(2, (Continuation) continuation);
        this.$error = fuelError;
        this.$callback = (Function2<Customer, String, Unit>) (Function2) function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateCustomerErrorSuspend(this.$error, (Continuation) continuation, this.$callback);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateCustomerErrorSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2<Customer, String, Unit> function2 = this.$callback;
        // Neither notifier is tied to a caller's scope, so nothing here cancels delivery of the
        // callback.
        CoroutineScope coroutineScope = GlobalScope.INSTANCE;
        FuelError fuelError = this.$error;
        ResultKt.throwOnFailure(obj);
        try {
            Charset charset;
            String localizedMessage;
            // An empty body falls back to the error's own message
            if (new String(fuelError.getResponse().getData(), charset = Charsets.UTF_8).length() == 0) {
                localizedMessage = fuelError.getLocalizedMessage();
            } else {
                localizedMessage = new String(fuelError.getResponse().getData(), charset);
            }
            // Throws JSONException when the text is not a JSON object. This includes the
            // empty-body case when the fallback message is plain text, and every such case ends in
            // the catch block.
            JSONObject jSONObject = new JSONObject(localizedMessage);
            CustomerSaveError saveError = CustomerSaveError.Companion.parse(jSONObject);
            // The top-level message field, used only when no errors list was parsed.
            String optString = AndroidExtensionsKt.optString(jSONObject, "message");
            // Logs the whole payload before the message is chosen.
            Log.d("CUSTOMER_SAVE", jSONObject.toString());
            List<String> errors = saveError.getErrors();
            if (errors != null) {
                // Joins every error on its own line with no prefix, suffix or limit (-1). For
                // example, {"errors":["Name missing","Email taken"]} yields "Name missing\nEmail
                // taken", and an empty list yields "".
                localizedMessage = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
            } else if (optString != null) {
                localizedMessage = optString;
            }
            // Records the chosen message in the Crashlytics log; this runs only when parsing
            // succeeded.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(localizedMessage);
            CoroutineDispatcher main = Dispatchers.getMain();
            BuildersKt.launch(coroutineScope, main, CoroutineStart.DEFAULT, new CustomerSuccessNotifier(function2, localizedMessage, null));
        } catch (Exception unused) {
            CoroutineDispatcher main = Dispatchers.getMain();
            BuildersKt.launch(coroutineScope, main, CoroutineStart.DEFAULT, new CustomerFailureNotifier(fuelError, null, function2));
        }
        return Unit.INSTANCE;
    }
}
