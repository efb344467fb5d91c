/*
 * Fuel response handler for a CustomerCRMZoombox request. It registers ZoomboxErrorHandler on the
 * Result's error branch and ZoomboxParser on its success branch, both with the caller's
 * two-argument callback. Success gives (customer, null), and failure gives (null, HTTP status code
 * as text).
 */
package app.crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.results.ListUtils;
import com.github.kittinunf.result.Result;

public final class ZoomboxResultHandler extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxResultHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 call to the typed overload; a wrong argument type throws
        // ClassCastException.
        invoke((Request) obj, (Response) obj2, (Result) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        ListUtils.onError(apiResult, new ZoomboxErrorHandler(this.callback));
        ListUtils.onSuccess(apiResult, new ZoomboxParser(this.callback));
    }
}
