/*
 * Request completion handler that routes a Result to one of two Mix list handlers built on the
 * same two-argument callback. MixesJsonHandler2 runs on success and MixListErrorHandler on
 * failure. All three parameters are null-checked first, though only the Result is used.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixListFetchHandler extends Lambda implements Function3
{
   public final Function2<List<Mix>,  String, Unit> mixListCallback;

   public MixListFetchHandler(Function2 callback)
   {
      super(3);
      // The raw Function2 is cast to the typed field without a check on its type arguments, so a
      // callback that takes other argument types fails only when it is called.
      this.mixListCallback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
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
      ResultKt.success(result, new MixesJsonHandler2(this.mixListCallback));
      ResultKt.failure(result, new MixListErrorHandler(this.mixListCallback));
   }
}
