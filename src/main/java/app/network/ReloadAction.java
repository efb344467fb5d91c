package app.network;

import base.Unit;
import functions.Function0;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import http.ResponseConverter;
import jvmsupport.KotlinLambda;
import results.ApiResult;

/**
 * Zero-argument callback that re-runs the captured request through the body handler with the
 * original converter and action.
 */
public final class ReloadAction extends KotlinLambda implements Function0 {
   public final ApiRequest request;
   public final ResponseConverter<Object> callback;
   public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
       Unit> action;

   @Override
   public final Object invoke() {
      // Sends the request again rather than replaying the earlier result.
      RequestHandlersKt.handleBodyAs(request, callback, action);
      return Unit.INSTANCE;
   }

   public ReloadAction(ApiRequest request, ResponseConverter<Object> callback,
       Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object,
           ? extends ApiException>, Unit> action) {
      super(0);
      this.request = request;
      this.callback = callback;
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
          Unit>) (Function3) action;
   }
}
