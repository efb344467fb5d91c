package app.network;

import base.Unit;
import functions.Function2;
import functions.Function3;
import http.ApiException;
import http.ApiRequest;
import http.HttpResponse;
import http.ResponseConverter;
import jvmsupport.KotlinLambda;
import results.ApiResult;
import strings.JsonUtils;

/**
 * Called with a refreshed token; the second argument is ignored.
 */
public final class BearerAuthorizationHandler extends KotlinLambda
    implements Function2 {
   public final ApiRequest request;
   public final ResponseConverter<Object> callback;
   public final Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
       Unit> action;

   @Override
   public final Object invoke(Object token, Object other) {
      String it = (String) token;
      // Re-sends the captured request with an Authorization header whose value is the token
      // prefixed by "Bearer ", e.g. token "abc" gives "Bearer abc".
      ApiRequest request = this.request.withHeader(JsonUtils.withPrefix("Bearer ", it), "Authorization");
      // The response of the retried request goes through the same converter and action as the
      // original call.
      RequestHandlersKt.handleDeserializedRequest(request, callback, action);
      return Unit.INSTANCE;
   }

   public BearerAuthorizationHandler(ApiRequest request, ResponseConverter<Object> callback,
       Function3<? super ApiRequest, ? super HttpResponse, ? super ApiResult<Object,
           ? extends ApiException>, Unit> action) {
      super(2);
      this.request = request;
      this.callback = callback;
      this.action = (Function3<ApiRequest, HttpResponse, ApiResult<Object, ? extends ApiException>,
          Unit>) (Function3) action;
   }
}
