package app.api.callbacks;

import ag.Unit;
import com.caltanor.core.orders.model.Banner;
import lg.Function2;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;
import v7.ApiException;

import java.util.List;

/**
 * Error path for banners: passes a null list and the exception's localized message to the (list,
 * error) callback.
 */
public final class BannersErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> $callback;

    public BannersErrorCallback(Function2<? super List<Banner>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Banner>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        ApiException apiException = (ApiException) o;
        Intrinsics.checkNotNullParameter(apiException, "it");
        String localizedMessage = apiException.getLocalizedMessage();
        List<Banner> items = null;
        // A null list here means the request failed, as opposed to the parser's (null, null)
        // outcome.
        this.$callback.invoke(items, localizedMessage);
        return Unit.INSTANCE;
    }
}
