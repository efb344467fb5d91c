/*
 * Failure callback for a byte-array response. It starts an IdlingResourceCrashLogger coroutine to
 * send the error body to Crashlytics, then forwards the captured request, response and result to
 * the caller's action. Last, it lowers the IdlingResources count and logs the URL.
 */
package app.network;

import android.util.Log;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import idling.IdlingResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class IdlingDecrementHandler extends Lambda
    implements Function1 {
   public final Function3<Request, Response, Result<byte[], ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   public final Result<byte[], FuelError> callback;

   /**
    * The logger is launched in GlobalScope on the default dispatcher and is not joined. The
    * Crashlytics entry may therefore be written before or after action runs.
    */
   @Override
   public final Object invoke(Object o) {
      FuelError it = (FuelError) o;
      Intrinsics.checkNotNullParameter(it, "it");
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
          new IdlingResourceCrashLogger(it, null));
      Request loggedRequest = request;
      // If action throws, decrement and the log line are skipped, so the idling count stays one
      // higher.
      action.invoke(request, response, callback);
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementHandler(Function3<? super Request, ? super Response,
       ? super Result<byte[], ? extends FuelError>, Unit> action, Request request,
       Response response, Result<byte[], ? extends FuelError> result) {
      super(1);
      this.action = (Function3<Request, Response, Result<byte[], ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<byte[], FuelError>) result;
   }
}
