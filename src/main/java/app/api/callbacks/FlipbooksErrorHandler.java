package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import v7.ApiException;

/**
 * Flipbooks failure path: the list passed is null, not empty, unlike the mixes handlers. The
 * caller must check for null.
 */
public final class FlipbooksErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> onFlipbooks;

    public FlipbooksErrorHandler(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.onFlipbooks = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        this.onFlipbooks.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
