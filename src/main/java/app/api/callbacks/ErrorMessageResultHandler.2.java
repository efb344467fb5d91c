/*
 * Completion handler that checks its three arguments are non-null and then splits a Result between
 * two handlers that share one string callback. On success EmptyStringHandler2 runs, and on failure
 * ErrorMessageHandler3 forwards the error message. Only the helper that matches the Result's state
 * invokes its handler.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import app.callbacks.EmailSentResultHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageResultHandler extends Lambda implements Function3
{
   public final Function1<String, Unit> stringCallback;

   public ErrorMessageResultHandler(EmailSentResultHandler callback)
   {
      super(3);
      // Stored without a cast, which compiles only because EmailSentResultHandler is a Function1
      // of String.
      this.stringCallback = callback;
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
      ResultKt.success(result, new EmptyStringHandler2(this.stringCallback));
      ResultKt.failure(result, new ErrorMessageHandler3(this.stringCallback));
   }
}
