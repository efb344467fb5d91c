package app.network;

import base.Unit;
import functions.Function0;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import jvmsupport.KotlinLambda;
import results.ApiResult;

/**
 * Zero-argument callback that replays the captured action with the original request, response and
 * result, without sending anything.
 */
public final class RetryAction extends KotlinLambda implements Function0 {
   public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
       Unit> action;
   public final ApiRequest request;
   public final HttpResponse response;
   public final ApiResult<Object, ApiException> callback;

   @Override
   public final Object invoke() {
      // Replays only the stored outcome; no new network call is made here.
      action.invoke(request, response, callback);
      return Unit.INSTANCE;
   }

   public RetryAction(Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object,
       ? extends ApiException>, Unit> action, ApiRequest request, HttpResponse response,
       ApiResult<Object, ? extends ApiException> result) {
      super(0);
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (ApiResult<Object, ApiException>) result;
   }
}
