package app.network;

import android.util.Log;

import base.Unit;
import functions.Function1;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import idling.IdlingResources;
import json.ApiResponse;
import jvmsupport.Intrinsics;
import jvmsupport.KotlinLambda;
import results.ApiResult;

/**
 * Success callback for JSON responses; the parsed value is only null-checked and the captured
 * result is delivered.
 */
public final class IdlingDecrementAuditHandler extends KotlinLambda
    implements Function1 {
   public final Function3<ApiRequest, HttpResponse, ApiResult<ApiResponse, ? extends ApiException>,
       Unit> action;
   public final ApiRequest request;
   public final HttpResponse response;
   public final ApiResult<ApiResponse, ApiException> callback;

   @Override
   public final Object invoke(Object o) {
      ApiResponse it = (ApiResponse) o;
      Intrinsics.checkNotNullParameter(it, "it");
      ApiRequest loggedRequest = request;
      // The action is called before the decrement; an exception from it leaves the idling count
      // raised.
      action.invoke(request, response, callback);
      // Must be called once per finished request so tests can see the app as idle again.
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementAuditHandler(Function3<? super ApiRequest, ? super HttpResponse,
       ? super ApiResult<ApiResponse, ? extends ApiException>, Unit> action,
       ApiRequest request, HttpResponse response, ApiResult<ApiResponse, ? extends ApiException> result) {
      super(1);
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<ApiResponse, ? extends ApiException>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (ApiResult<ApiResponse, ApiException>) result;
   }
}
