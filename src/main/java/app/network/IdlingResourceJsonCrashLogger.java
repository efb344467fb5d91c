/*
 * Coroutine body that logs the data of a failed response, decoded as UTF-8, to Firebase
 * Crashlytics. Its invoke calls create to get a fresh instance bound to the same error and then
 * runs invokeSuspend once. The body has no suspension points, so it completes in that one call.
 */
package app.network;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;
import utils.FormatUtils;

@DebugMetadata(
   c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$idlingResourceDecrementingResponseJson$1$2$1",
   f = "Fuel+Extensions.kt",
   l = {},
   m = "invokeSuspend"
)
public final class IdlingResourceJsonCrashLogger extends SuspendLambda
    implements Function2<Object, Object, Object> {
   // The error whose response bytes become the log text.
   public final FuelError response;

   @Override
   public final Object invoke(Object o, Object continuation) {
      return ((IdlingResourceJsonCrashLogger) (Object) create((CoroutineScope) o, (Continuation) continuation))
          .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The value the coroutine resumes with is checked by FormatUtils.throwOnFailure first.
      FormatUtils.throwOnFailure(result);

      // An Exception while decoding or logging is printed rather than rethrown, so the coroutine
      // still returns Unit.
      try {
         FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).
             log(new String(response.getResponse().getData(), Charsets.UTF_8));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }

   // Only the captured error is carried over; the scope passed in as value is not used.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new IdlingResourceJsonCrashLogger(response, (Continuation) completion));
   }

   public IdlingResourceJsonCrashLogger(FuelError response, Continuation<? super IdlingResourceJsonCrashLogger> completion) {
      super(2, (Continuation) completion);
      this.response = response;
   }
}
