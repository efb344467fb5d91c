/*
 * Completion handler for a simplified market list request. It null-checks request, response and
 * result, then lets the Result helpers run SimplifiedMarketsHandler on success or
 * SimplifiedMarketsErrorHandler on failure. Both wrap the one two-argument callback built from a
 * BrandMarketsLoadedCallback, and exactly one of them runs per Result.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import app.callbacks.BrandMarketsLoadedCallback;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimplifiedMarketsResultHandler extends Lambda implements Function3
{
   public final Function2<List<SimplifiedMarket>, String, Unit> marketsCallback;

   public SimplifiedMarketsResultHandler(BrandMarketsLoadedCallback callback)
   {
      super(3);
      // The cast to Function2 is checked when the handler is built, so a
      // BrandMarketsLoadedCallback that is not one fails there; the list and string type arguments
      // are not checked.
      this.marketsCallback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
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
      ResultKt.success(result, new SimplifiedMarketsHandler(this.marketsCallback));
      ResultKt.failure(result, new SimplifiedMarketsErrorHandler(this.marketsCallback));
   }
}
