/*
 * Success callback for a byte-array response. It forwards the captured request, response and
 * result to the caller's action, then lowers the IdlingResources count and logs the request URL
 * under the IDLING_RESOURCES tag.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class IdlingDecrementByteHandler extends Lambda
    implements Function1 {
   public final Function3<Request, Response, Result<byte[], ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   /**
    * Cast to a FuelError-typed Result; erased generics make this an unchecked cast that never
    * throws.
    */
   public final Result<byte[], FuelError> callback;

   /**
    * The byte array is only null-checked and then ignored in favour of the stored result. Because
    * decrement follows action, an exception from action skips both the decrement and the log line.
    */
   @Override
   public final Object invoke(Object o) {
      byte[] it = (byte[]) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Request loggedRequest = request;
      action.invoke(request, response, callback);
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementByteHandler(Function3<? super Request, ? super Response,
       ? super Result<byte[], ? extends FuelError>, Unit> action,
       Request request, Response response, Result<byte[], ? extends FuelError> result) {
      super(1);
      this.action = (Function3<Request, Response, Result<byte[], ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<byte[], FuelError>) result;
   }
}
