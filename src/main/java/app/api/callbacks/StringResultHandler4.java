/*
 * Completion handler that reports a Result to a single string callback taken from a
 * ProductListRenameCallback. On success EmptyResponseHandler calls it with null, and on failure
 * ErrorMessageCallback4 calls it with the error's localized message. The request and response are
 * only null-checked.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import app.callbacks.ProductListRenameCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler4 extends Lambda implements Function3
{
   public final Function1<String, Unit> stringCallback;

   public StringResultHandler4(ProductListRenameCallback callback)
   {
      super(3);
      // Assigned without a cast, which compiles only because ProductListRenameCallback is a
      // Function1 that takes a String.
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
      ResultKt.success(result, new EmptyResponseHandler(this.stringCallback));
      ResultKt.failure(result, new ErrorMessageCallback4(this.stringCallback));
   }
}
