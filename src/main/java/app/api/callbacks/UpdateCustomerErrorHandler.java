/*
 * Turns a failed customer update into either a login prompt or a readable error message.
 * CustomerFuelErrorHandler launches it on the default dispatcher; it inspects the HTTP response,
 * then launches a second coroutine on the main dispatcher: InvalidLoginNotifier for status 401,
 * CustomerErrorDelivery with a built message otherwise. If anything in that path throws an
 * Exception, ThrowableMessageDelivery sends the plain error message instead, so the callback still
 * receives a message.
 */
package app.api.callbacks;

import android.util.Log;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import o9.TimeFormatHolder;
import kotlin.text.Charsets;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class UpdateCustomerErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Customer, String, Unit> $callback;
    public final FuelError $failure;

    public UpdateCustomerErrorHandler(FuelError apiException, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$failure = apiException;
        this.$callback = function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateCustomerErrorHandler(this.$failure, continuation, this.$callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCustomerErrorHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2<Customer, String, Unit> function2 = this.$callback;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        FuelError apiException = this.$failure;
        TimeFormatHolder.throwOnFailure(obj);
        try {
            Response response = apiException.getResponse();
            MainCoroutineDispatcher dispatcher;
            Function2 block;
            // A 401 never reaches the callback; the user is told to log in again instead.
            if (response.getStatusCode() == 401) {
                // Unauthorized: notify the user on the main thread
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                dispatcher = Dispatchers.getMain();
                block = new InvalidLoginNotifier(null);
            } else {
                Charset charset;
                String localizedMessage;
                // The body is decoded as UTF-8; an empty body falls back to the error's localized
                // message, which then has to parse as JSON too.
                if (new String(response.getData(), charset = Charsets.UTF_8).length() == 0) {
                    localizedMessage = apiException.getLocalizedMessage();
                } else {
                    localizedMessage = new String(apiException.getResponse().getData(), charset);
                }
                // If the chosen text is not a JSON object this throws JSONException, caught below,
                // which routes delivery to ThrowableMessageDelivery.
                JSONObject jSONObject = new JSONObject(localizedMessage);
                CustomerSaveError customerSaveError = CustomerSaveError.Companion.parse(jSONObject);
                String message = ActiveDialogHolder.optStringOrNull(jSONObject, "message");
                Log.d("CUSTOMER_SAVE", jSONObject.toString());
                List<String> errors = customerSaveError.getErrors();
                // Message priority is the errors list, then the message field, then the raw text.
                // For errors Name required and Email invalid the callback receives those two lines
                // joined by a newline; a limit of -1 means no truncation.
                if (errors != null) {
                    localizedMessage = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
                } else if (message != null) {
                    localizedMessage = message;
                }
                // Crashlytics logs the final message, not the raw body.
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(localizedMessage);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                dispatcher = Dispatchers.getMain();
                block = new CustomerErrorDelivery(function2, localizedMessage, null);
            }
            // Both branches post to the main dispatcher so the notifier's toast and the callback
            // run on the UI thread.
            BuildersKt.launch(globalScope, dispatcher, CoroutineStart.DEFAULT, block);
        } catch (Exception e) {
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ThrowableMessageDelivery(apiException, null, function2));
        }
        return Unit.INSTANCE;
    }
}
