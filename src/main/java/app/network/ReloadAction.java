/*
 * Zero-argument action that hands the stored request, deserializer and result handler to
 * RequestHandlersKt.handleBodyAs. ResponseErrorHandler gives it to ErrorDialog as the reload
 * choice when a request fails with status -1.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class ReloadAction extends Lambda implements Function0 {
   public final Request request;
   public final ResponseDeserializable<Object> callback;
   public final Function3<Request, Response, Result<Object, ? extends FuelError>,
       Unit> action;

   /**
    * Every call passes the same three stored objects, so invoking it again hands the same request
    * to handleBodyAs again.
    */
   @Override
   public final Object invoke() {
      RequestHandlersKt.handleBodyAs(request, callback, action);
      return Unit.INSTANCE;
   }

   public ReloadAction(Request request, ResponseDeserializable<Object> callback,
       Function3<? super Request, ? super Response, ? super Result<Object,
           ? extends FuelError>, Unit> action) {
      // 0 is the arity, matching the argument-less invoke.
      super(0);
      this.request = request;
      this.callback = callback;
      this.action = (Function3<Request, Response, Result<Object, ? extends FuelError>,
          Unit>) (Function3) action;
   }
}
