package app.api.callbacks;

import com.caltanor.core.model.CustomBag;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

import org.json.JSONArray;

public final class CustomBagsResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<CustomBag>, String, Done> callback;

    public CustomBagsResponseHandler(BiCallback<? super List<CustomBag>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<CustomBag>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Reads "custom_bags" and hands the parsed bags to the callback with a null error.
        JSONArray customBagsJson = androidx.fragment.app.q0_2.e((ApiResponse) response, "it", "custom_bags");
        CustomBag.Companion companion = CustomBag.Companion;
        // A missing array fails here, before parsing.
        NullChecks.checkExpression(customBagsJson, "customBagsJson");
        companion.getClass();
        this.callback.invoke(CustomBag.Companion.parseCustomBags(customBagsJson), null);
        return Done.INSTANCE;
    }
}
