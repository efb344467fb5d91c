package app.api.callbacks;

import ag.Unit;
import app.callbacks.MissingItemsLoadedAction;
import com.caltanor.core.model.MissingItemOption;
import kb.ListUtils;
import lg.Function2;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;
import v7.ApiRequest;
import v7.HttpResponse;
import c8.ApiResult;

import java.util.List;

/**
 * Routes an ApiResult to success or failure handlers that share one (list, error) callback. The
 * request and response arguments are only null-checked.
 */
public final class MissingItemOptionsCallback extends Lambda implements Function3 {
    public final Function2<List<MissingItemOption>, String, Unit> $callback;

    public MissingItemOptionsCallback(MissingItemsLoadedAction missingItemsLoadedAction) {
        super(3);
        this.$callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) missingItemsLoadedAction;
    }

    @Override // lg.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Function2 function2;
        ApiRequest apiRequest = (ApiRequest) request;
        HttpResponse httpResponse = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // onSuccess and onFailure are both registered; ListUtils decides which one fires for this
        // result.
        ListUtils.onSuccess(apiResult, new MissingItemsResponseHandler(this.$callback));
        function2 = this.$callback;
        // The same callback instance serves both paths, so it has to handle a populated list as
        // well as an error.
        ListUtils.onFailure(apiResult, new MissingItemsFailureHandler(function2));
        return Unit.INSTANCE;
    }
}
