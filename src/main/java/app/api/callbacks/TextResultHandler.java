package app.api.callbacks;

import app.callbacks.ProductListErrorHandler;
import app.util.ListUtils;

import com.caltanor.core.api.ApiRequest;
import com.caltanor.core.api.HttpResponse;
import com.caltanor.core.api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a text result: success uses EmptyStringResponseHandler and failure relays the exception
 * message to the same callback.
 */
public final class TextResultHandler extends Lambda<Unit> implements Function3<ApiRequest, HttpResponse, ApiResult, Unit> {
    public final Function1<String, Unit> onText;
    
    @Override
    public Unit invoke(ApiRequest p1, HttpResponse p2, ApiResult result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        // Only one of these two branches is expected to fire for a given result, so the callback
        // is called once.
        ListUtils.onSuccess((ApiResult)result, (Function1)new EmptyStringResponseHandler((Function1)this.onText));
        ListUtils.onFailure((ApiResult)result, (Function1)new ThrowableMessageRelay((Function1)this.onText));
        return Unit.INSTANCE;
    }
    
    public TextResultHandler(final ProductListErrorHandler onText) {
        super(3);
        this.onText = onText;
    }
}
