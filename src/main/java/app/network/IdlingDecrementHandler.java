package app.network;

import android.util.Log;

import base.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.GlobalScope;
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
 * Failure callback for byte requests that logs the error, delivers the result and releases one
 * idling-resource count.
 */
public final class IdlingDecrementHandler extends KotlinLambda
    implements Function1 {
   public final Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>,
       Unit> action;
   public final ApiRequest request;
   public final HttpResponse response;
   public final ApiResult<byte[], ApiException> callback;

   @Override
   public final Object invoke(Object o) {
      ApiException it = (ApiException) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // The body is logged asynchronously, so the log may be written after the decrement below.
      CoroutineBuilders.launch(GlobalScope.INSTANCE, CoroutineDispatchers.defaultDispatcher, 0,
          new IdlingResourceCrashLogger(it, null), 2);
      ApiRequest loggedRequest = request;
      // The action runs before the decrement; if it throws, the count is never released.
      action.invoke(request, response, callback);
      // Pairs with one increment made when the request started; a second decrement would unbalance
      // the counter.
      IdlingResources.decrement();
      Log.d("IDLING_RESOURCES", "Decremented for: " + loggedRequest.getUrl());
      return Unit.INSTANCE;
   }

   public IdlingDecrementHandler(Function3<? super ApiRequest, ? super HttpResponse,
       ? super ApiResult<byte[], ? extends ApiException>, Unit> action, ApiRequest request,
       HttpResponse response, ApiResult<byte[], ? extends ApiException> result) {
      super(1);
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<byte[], ? extends ApiException>,
          Unit>) (Function3) action;
      this.request = request;
      this.response = response;
      this.callback = (ApiResult<byte[], ApiException>) result;
   }
}
