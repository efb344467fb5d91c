package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import http.ApiException;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

/**
 * Turns a failed missing-items request into a null list and the exception's localized message.
 */
public final class MissingItemsFailureHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<MissingItemOption>, String, Done> callback;

    public MissingItemsFailureHandler(BiCallback<? super List<MissingItemOption>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<MissingItemOption>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object error) {
        ApiException apiException = (ApiException) error;
        NullChecks.checkParameter(apiException, "it");
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Done.INSTANCE;
    }
}
