/*
 * Success callback for a JSON response. It hands the captured request, response and result to the
 * caller's action, then lowers the shared IdlingResources count and logs the request URL under the
 * IDLING_RESOURCES tag.
 */
package app.network;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import idling.IdlingResources;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class IdlingDecrementAuditHandler extends Lambda
    implements Function1 {
   public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   /**
    * The cast only changes the generic type; generics are erased at runtime, so it cannot fail
    * here.
    */
   public final Result<FuelJson, FuelError> callback;

   /**
    * The parsed FuelJson is only null-checked; action gets the stored result, not this argument.
    * decrement runs after action returns, so if action throws, the count is not lowered and
    * nothing is logged.
    */
   @Override
   public final Object invoke(Object o) {
      FuelJson it = (FuelJson) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Request loggedRequest = request;
      action.invoke(request, response, callback);
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementAuditHandler(Function3<? super Request, ? super Response,
       ? super Result<FuelJson, ? extends FuelError>, Unit> action,
       Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
      super(1);
      this.action = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<FuelJson, FuelError>) result;
   }
}
