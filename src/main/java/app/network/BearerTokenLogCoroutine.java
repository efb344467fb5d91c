/*
 * Coroutine body that writes the response body of a failed request to the Crashlytics log;
 * ErrorDialogHandler launches it without waiting on it, once for each error it handles. create
 * makes a fresh instance holding the same FuelError for each start, invoke builds one and runs
 * invokeSuspend with Unit, and invokeSuspend does all the logging in one step with no suspension
 * points.
 */
package app.network;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import app.format.FormatUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.text.Charsets;

public final class BearerTokenLogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FuelError $response;

    public BearerTokenLogCoroutine(FuelError apiException, Continuation<? super BearerTokenLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiException;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BearerTokenLogCoroutine(this.$response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BearerTokenLogCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked before any work; since the body never suspends, it runs to
        // completion in this single call.
        FormatUtils.throwOnFailure(result);
        try {
            // The body bytes from it.getResponse().getData() are decoded as UTF-8 into one log entry.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(new String(this.$response.getResponse().getData(), Charsets.UTF_8));
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
