package app.api.callbacks;

import common.Done;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Signals success with a null string once the response is known to be non-null.
 */
public final class ResetStringHandler extends KotlinLambda implements Callback {
    public final Callback<String, Done> callback;

    public ResetStringHandler(Callback<? super String, Done> callback) {
        super(1);
        this.callback = (Callback<String, Done>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        NullChecks.checkParameter((ApiResponse) response, "it");
        this.callback.invoke(null);
        return Done.INSTANCE;
    }
}
