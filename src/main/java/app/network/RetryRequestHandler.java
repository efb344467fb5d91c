package app.network;

import base.Unit;
import functions.Function1;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import jvmsupport.Intrinsics;
import jvmsupport.KotlinLambda;
import results.ApiResult;

/**
 * Callback of arity one that ignores its argument beyond a non-null check and replays the captured
 * action with the request, response and result it was built with.
 */
public final class RetryRequestHandler extends KotlinLambda
    implements Function1 {
   public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
       Unit> action;
   public final ApiRequest request;
   public final HttpResponse response;
   public final ApiResult<Object, ApiException> callback;

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter(o, "it");
      // The argument is not passed on; the action always receives the captured values, not the
      // value this callback was invoked with.
      action.invoke(request, response, callback);
      return Unit.INSTANCE;
   }

   public RetryRequestHandler(
       Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object,
           ? extends ApiException>, Unit> action, ApiRequest request, HttpResponse response,
       ApiResult<Object, ? extends ApiException> result) {
      super(1);
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (ApiResult<Object, ApiException>) result;
   }
}
