package app.api.callbacks;

import common.Done;
import functions.Callback;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Ignores the received bytes and reports success with a null string.
 */
public final class ByteArrayHandler extends KotlinLambda implements Callback {
    public final Callback<String, Done> callback;

    public ByteArrayHandler(Callback<? super String, Done> callback) {
        super(1);
        this.callback = (Callback<String, Done>) callback;
    }

    @Override
    public final Object invoke(Object bytes) {
        NullChecks.checkParameter((byte[]) bytes, "it");
        this.callback.invoke(null);
        return Done.INSTANCE;
    }
}
