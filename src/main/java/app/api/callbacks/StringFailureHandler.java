package app.api.callbacks;

import common.Done;
import functions.Callback;
import http.ApiException;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Passes only the failure's localized message, which may itself be null.
 */
public final class StringFailureHandler extends KotlinLambda implements Callback {
    public final Callback<String, Done> callback;

    public StringFailureHandler(Callback<? super String, Done> callback) {
        super(1);
        this.callback = (Callback<String, Done>) callback;
    }

    @Override
    public final Object invoke(Object error) {
        ApiException apiException = (ApiException) error;
        NullChecks.checkParameter(apiException, "it");
        this.callback.invoke(apiException.getLocalizedMessage());
        return Done.INSTANCE;
    }
}
