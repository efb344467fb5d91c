package app.api.callbacks;

import collections.EmptyListHolder;
import common.Done;
import functions.BiCallback;
import functions.Callback;
import http.ApiException;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

/**
 * On failure the callback gets an empty list rather than null, together with the localized
 * message.
 */
public final class UsersFailureHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<String>, String, Done> callback;

    public UsersFailureHandler(BiCallback<? super List<String>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<String>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object error) {
        ApiException apiException = (ApiException) error;
        NullChecks.checkParameter(apiException, "it");
        this.callback.invoke(EmptyListHolder.INSTANCE, apiException.getLocalizedMessage());
        return Done.INSTANCE;
    }
}
