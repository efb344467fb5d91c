/*
 * Handles the Fuel response for loading one Flipbook. It null-checks the request, response and
 * Result, then routes the Result to a FlipbookJsonHandler for success and a FlipbookErrorHandler
 * for failure. Both share the FlipbookSelectionHandler callback, which takes a Flipbook and an
 * error string.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import extensions.ListUtils;
import app.category.ui.FlipbookSelectionHandler;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

public final class FlipbookLoadAction extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookLoadAction(FlipbookSelectionHandler callback) {
        super(3);
        // FlipbookSelectionHandler is assigned directly, so it must already be a Function2 of
        // Flipbook and String.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Request apiRequest = (Request) o;

        Result apiResult = (Result) o3;

        Response httpResponse = (Response) o2;
        // A null request or response throws NullPointerException, and then neither handler is
        // registered.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onSuccess(apiResult, new FlipbookJsonHandler(this.callback));
        ListUtils.onFailure(apiResult, new FlipbookErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
