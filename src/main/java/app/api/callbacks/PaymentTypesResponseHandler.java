package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

import org.json.JSONArray;

public final class PaymentTypesResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<PaymentType>, String, Done> callback;

    public PaymentTypesResponseHandler(BiCallback<? super List<PaymentType>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<PaymentType>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Reads "payment_types" and passes the parsed types with a null error.
        JSONArray paymentTypesJson = androidx.fragment.app.q0_2.e((ApiResponse) response, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // A missing array fails here with the name "paymentTypesJson".
        NullChecks.checkExpression(paymentTypesJson, "paymentTypesJson");
        companion.getClass();
        this.callback.invoke(PaymentType.Companion.parsePaymentTypes(paymentTypesJson), null);
        return Done.INSTANCE;
    }
}
