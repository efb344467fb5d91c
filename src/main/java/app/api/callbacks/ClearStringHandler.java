package app.api.callbacks;

import common.Done;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Ignores the response body and signals success with a null error string.
 */
public final class ClearStringHandler extends KotlinLambda implements Callback {
    public final Callback<String, Done> callback;

    public ClearStringHandler(Callback<? super String, Done> callback) {
        super(1);
        this.callback = (Callback<String, Done>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Only checks the response for null.
        NullChecks.checkParameter((ApiResponse) response, "it");
        this.callback.invoke(null);
        return Done.INSTANCE;
    }
}
