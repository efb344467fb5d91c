package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import http.ApiException;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

/**
 * Passes a null list and the failure's localized message to the coupon callback.
 */
public final class CouponsFailureHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<Coupon>, String, Done> callback;

    public CouponsFailureHandler(BiCallback<? super List<Coupon>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<Coupon>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object error) {
        ApiException apiException = (ApiException) error;
        NullChecks.checkParameter(apiException, "it");
        this.callback.invoke(null, apiException.getLocalizedMessage());
        return Done.INSTANCE;
    }
}
