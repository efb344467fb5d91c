/*
 * Completion handler for a mix list request. After null-checking request, response and result, it
 * gives the Result to MixListParser on success and to MixListEmptyHandler on failure, and both
 * wrap one two-argument callback. Either way the callback receives a list, parsed or empty, with a
 * null message on success and the error's localized message on failure.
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

public final class MixListStateHandler extends Lambda implements Function3
{
   public final Function2<List<Mix>, String, Unit> mixListCallback;

   public MixListStateHandler(Function2<? super List<Mix>, ? super String, Unit> callback)
   {
      super(3);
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
      // A JSONException from MixListParser propagates out of this call. Parse errors therefore
      // never reach the failure handler, which runs only for a failed Result.
      ResultKt.success(result, new MixListParser(this.mixListCallback));
      ResultKt.failure(result, new MixListEmptyHandler(this.mixListCallback));
   }
}
