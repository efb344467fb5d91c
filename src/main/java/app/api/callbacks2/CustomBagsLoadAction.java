/*
 * Handles the Fuel response for loading CustomBag lists. Once the request, response and Result
 * pass null checks, the Result goes to a CustomBagsJsonHandler on success and a
 * CustomBagsErrorHandler on failure. Both wrap the same CustomBagListLoader, which is called with
 * a list or with an error string.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.CustomBag;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import app.callbacks.CustomBagListLoader;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class CustomBagsLoadAction extends Lambda implements Function3 {
    public final Function2<List<CustomBag>, String, Unit> callback;

    public CustomBagsLoadAction(CustomBagListLoader callback) {
        super(3);
        // CustomBagListLoader is stored as a Function2 of list and string through an unchecked
        // cast. If it does not implement Function2, a ClassCastException is thrown here.
        this.callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // Null checks run first, so a null argument throws before any handler is created.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new CustomBagsJsonHandler(this.callback));
        ListUtils.onFailure(apiResult, new CustomBagsErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
