/*
 * Coroutine body that decodes the body of a failed response as UTF-8 and writes it to the Firebase
 * Crashlytics log. ResponseHandlerAction launches it on the IO dispatcher before it picks a
 * recovery path, and it does not wait for the result, so logging runs alongside that handling.
 */
package app.network;

import com.github.kittinunf.fuel.core.FuelError;
import app.util.FormatUtils;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$bearerTokenRefreshResponse$1$2$1", f = "Fuel+Extensions.kt", l = {}, m = "invokeSuspend")
public final class BearerRefreshLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError $response;

    public BearerRefreshLogCoroutine(FuelError apiException, Continuation<? super BearerRefreshLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiException;
    }

    // Each start builds a fresh instance that carries the same error, so separate launches share
    // no coroutine state.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BearerRefreshLogCoroutine(this.$response, (Continuation) continuation);
    }

    // Runs create and then invokeSuspend directly, passing Unit as the resume value.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BearerRefreshLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // The body contains no suspending call, so one invokeSuspend runs it to the end. A failure
        // while reading the body or logging it is printed rather than propagated.
        try {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(new String(this.$response.getResponse().getData(), Charsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
