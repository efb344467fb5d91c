package app.network;

import android.util.Log;

import base.Unit;
import functions.Function1;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import idling.IdlingResources;
import jvmsupport.Intrinsics;
import jvmsupport.KotlinLambda;
import results.ApiResult;

/**
 * Success callback for byte responses that delivers the result and then releases one
 * idling-resource count.
 */
public final class IdlingDecrementByteHandler extends KotlinLambda
    implements Function1 {
   public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>,
       Unit> action;
   public final ApiRequest request;
   public final HttpResponse response;
   public final ApiResult<byte[], ApiException> callback;

   @Override
   public final Object invoke(Object o) {
      byte[] it = (byte[]) o;
      Intrinsics.checkNotNullParameter(it, "it");
      ApiRequest loggedRequest = request;
      // The action runs before the decrement, so the count stays raised until delivery returns; if
      // the action throws, no decrement happens.
      action.invoke(request, response, callback);
      // Must run exactly once per request, or tests waiting for idle never proceed.
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementByteHandler(Function3<? super ApiRequest, ? super HttpResponse,
       ? super ApiResult<byte[], ? extends ApiException>, Unit> action,
       ApiRequest request, HttpResponse response, ApiResult<byte[], ? extends ApiException> result) {
      super(1);
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (ApiResult<byte[], ApiException>) result;
   }
}
