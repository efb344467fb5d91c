/*
 * Splits a Fuel request/response/result triple into success or failure handling for a custom-bag
 * list request. Request and response are only null-checked. ResultKt.success gets a
 * CustomBagsResponseHandler and ResultKt.failure a CustomBagsErrorCallback. Both wrap the same
 * loader, and only the branch matching the Result's state runs.
 */
package app.api.callbacks;

import kotlin.Unit;
import app.callbacks.CustomBagListLoader;
import com.caltanor.core.model.CustomBag;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import java.util.List;

public final class CustomBagsCallback extends Lambda implements Function3 {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    /**
     * The loader must implement Function2 taking the bag list and an error message, or this cast
     * throws ClassCastException.
     */
    public CustomBagsCallback(CustomBagListLoader customBagListLoader) {
        super(3);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) customBagListLoader;
    }

    @Override // lg.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Function2 function2;
        Request apiRequest = (Request) request;
        Response httpResponse = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ResultKt.success(apiResult, new CustomBagsResponseHandler(this.$callback));
        function2 = this.$callback;
        ResultKt.failure(apiResult, new CustomBagsErrorCallback(function2));
        return Unit.INSTANCE;
    }
}
