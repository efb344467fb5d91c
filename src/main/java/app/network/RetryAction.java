/*
 * Zero-argument action that gives the stored request, response and failed result back to the
 * caller's action without starting a new request. ResponseErrorHandler passes it to ErrorDialog as
 * the retry choice for status -1.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class RetryAction extends Lambda implements Function0 {
   public final Function3<Request, Response, Result<Object, ? extends FuelError>,
       Unit> action;
   public final Request request;
   public final Response response;
   public final Result<Object, FuelError> callback;

   /**
    * Each call delivers the same stored result, so action sees the original failure every time
    * this runs.
    */
   @Override
   public final Object invoke() {
      action.invoke(request, response, callback);
      return Unit.INSTANCE;
   }

   public RetryAction(Function3<? super Request, ? super Response, ? super Result<Object,
       ? extends FuelError>, Unit> action, Request request, Response response,
       Result<Object, ? extends FuelError> result) {
      // 0 is the arity; the unchecked casts below only narrow generic types and cannot fail at
      // runtime.
      super(0);
      this.action = (Function3<Request, Response, Result<Object, ? extends FuelError>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (Result<Object, FuelError>) result;
   }
}
