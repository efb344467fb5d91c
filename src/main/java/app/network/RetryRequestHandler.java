/*
 * One-argument callback that ignores its argument beyond a null check. It forwards the stored
 * request, response and result to the caller's action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class RetryRequestHandler extends Lambda
    implements Function1 {
   public final Function3<Request, Response, Result<Object, ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   public final Result<Object, FuelError> callback;

   /**
    * A null argument makes checkNotNullParameter throw before action runs. Any non-null value is
    * accepted, since it is never cast or read.
    */
   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter(o, "it");
      action.invoke(request, response, callback);
      return Unit.INSTANCE;
   }

   public RetryRequestHandler(
       Function3<? super Request, ? super Response, ? super Result<Object,
           ? extends FuelError>, Unit> action, Request request, Response response,
       Result<Object, ? extends FuelError> result) {
      // 1 is the arity; the Result cast below only changes an erased generic type, so it cannot
      // throw.
      super(1);
      this.action = (Function3<Request, Response, Result<Object, ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<Object, FuelError>) result;
   }
}
