package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

import org.json.JSONArray;

/**
 * Unlike the other list handlers, takes the response's top-level array instead of a named field.
 */
public final class SimplifiedMarketsResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<SimplifiedMarket>, String, Done> callback;

    public SimplifiedMarketsResponseHandler(BiCallback<? super List<SimplifiedMarket>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<SimplifiedMarket>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        NullChecks.checkParameter(apiResponse, "it");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // No null check is made on this array before parsing.
        JSONArray marketsJson = apiResponse.array();
        companion.getClass();
        this.callback.invoke(SimplifiedMarket.Companion.fromJsonArray(marketsJson), null);
        return Done.INSTANCE;
    }
}
