/*
 * Coroutine body that writes the body of a failed response, decoded as UTF-8, to the Firebase
 * Crashlytics log. IdlingDecrementWithLogging launches it on the IO dispatcher and does not wait
 * for it, so its callback and counter update do not wait for the log write.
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

@DebugMetadata(c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$idlingResourceDecrementingResponseObject$1$2$1", f = "Fuel+Extensions.kt", l = {}, m = "invokeSuspend")
public final class CrashlyticsLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError $response;

    public CrashlyticsLogCoroutine(FuelError apiException, Continuation<? super CrashlyticsLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiException;
    }

    // Builds a new instance around the same error for every start, so no state carries over
    // between launches.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CrashlyticsLogCoroutine(this.$response, (Continuation) continuation);
    }

    // Builds the coroutine through create and runs it at once with Unit as its resume value.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CrashlyticsLogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        FormatUtils.throwOnFailure(obj);
        // No suspension happens inside the body, so it completes in a single call. Any exception
        // from reading the data or from the log call is printed and dropped.
        try {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(new String(this.$response.getResponse().getData(), Charsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
