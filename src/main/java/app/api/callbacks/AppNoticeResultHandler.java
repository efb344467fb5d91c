/*
 * Completion handler for a request that yields a Result. After checking that request, response and
 * result are non-null, it hands the Result to two Result helpers, one with a success handler and
 * one with a failure handler, both built on the same two-argument notice callback. Only the helper
 * that matches the Result's state runs its handler, so the callback gets one call per response.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import app.crm3.LoginNoticeCallback;
import com.caltanor.core.model.AppNotice;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNoticeResultHandler extends Lambda implements Function3
{
   public final Function2<AppNotice, String, Unit> noticeCallback;

   public AppNoticeResultHandler(LoginNoticeCallback callback)
   {
      super(3);
      // The LoginNoticeCallback is cast to Function2 here, so a callback that is not one fails
      // with ClassCastException when the handler is built, not when a response arrives.
      this.noticeCallback = (Function2)callback;
   }

   @Override
   public Object invoke(Object request, Object response, Object result)
   {
      this.invoke((Request)request, (Response)response, (Result)result);
      return Unit.INSTANCE;
   }

   public final void invoke(Request request, Response response, Result result)
   {
      Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
      Intrinsics.checkNotNullParameter(result, "result");
      ResultKt.success(result, new AppNoticeHandler(this.noticeCallback));
      ResultKt.failure(result, new AppNoticeErrorHandler(this.noticeCallback));
   }
}
