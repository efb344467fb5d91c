/*
 * Static forwards to MerconnectPayApi: authToken is read from it once, when this class
 * initializes, and authorizePix passes both arguments straight through.
 */
package services;

import app.crm.MerconnectPayApi;

import kotlin.jvm.functions.Function3;

/**
 * The payment gateway client under the name the checkout gives it; it forwards to
 * MerconnectPayApi.
 */
public final class PaymentGatewayApi {
    public static final String authToken = MerconnectPayApi.authToken;

    private PaymentGatewayApi() {
    }

    public static void authorizePix(String authorizations, Function3 callback) {
        MerconnectPayApi.authorizePix(authorizations, callback);
    }
}
