/*
 * Adds a bearer token to a stored Fuel request and sends it on for deserialization with the
 * original callback and action. ResponseErrorHandler hands an instance to
 * AuthApi.refreshAccessToken when a response fails with status 401, so the token from that refresh
 * is applied to the reload request.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class BearerAuthorizationHandler extends Lambda
    implements Function2 {
   /**
    * The request to send again; its header call below produces the request that is actually
    * dispatched.
    */
   public final Request request;
   public final ResponseDeserializable<Object> callback;
   public final Function3<Request, Response, Result<Object, ? extends FuelError>,
       Unit> action;

   /**
    * Only the first argument is used, and it is cast to String: a token "abc" becomes the header
    * value "Bearer abc". The second argument is ignored. The request returned by header is what
    * goes to handleDeserializedRequest.
    */
   @Override
   public final Object invoke(Object token, Object other) {
      String it = (String) token;
      Request request = this.request.header("Authorization", "Bearer " + it);
      RequestHandlersKt.handleDeserializedRequest(request, callback, action);
      return Unit.INSTANCE;
   }

   public BearerAuthorizationHandler(Request request, ResponseDeserializable<Object> callback,
       Function3<? super Request, ? super Response, ? super Result<Object,
           ? extends FuelError>, Unit> action) {
      // 2 is the arity, matching the two invoke arguments.
      super(2);
      this.request = request;
      this.callback = callback;
      this.action = (Function3<Request, Response, Result<Object, ? extends FuelError>,
          Unit>) (Function3) action;
   }
}
