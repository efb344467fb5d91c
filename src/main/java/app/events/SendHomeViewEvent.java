package app.events;

import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import base.Unit;
import collections.MapUtils;
import functions.Function0;
import http.ApiRequest;
import http.HttpMethod;
import runtime.KotlinLambda;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Posts a home-view event whose body holds only the common parameters. The response is dropped by
 * IgnoreHomeViewCallback.
 */
public final class SendHomeViewEvent extends KotlinLambda implements Function0 {
    public static final SendHomeViewEvent INSTANCE = new SendHomeViewEvent();

    public SendHomeViewEvent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LinkedHashMap<String, Object> defaultParameters = EventParams.buildCommonParams();
        RequestHandlersKt.handleRequest(ApiRequest.Defaults.withBody(CepFormatter.createDefaultRequest("https://collect.chaordicsystems.com/v7/events/views/home", HttpMethod.POST, null, 2), new JSONObject(MapUtils.toMap(defaultParameters)).toString()), IgnoreHomeViewCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
