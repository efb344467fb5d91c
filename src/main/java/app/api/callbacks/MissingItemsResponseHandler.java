package app.api.callbacks;

import com.caltanor.core.model.MissingItemOption;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.List;

import org.json.JSONArray;

public final class MissingItemsResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<MissingItemOption>, String, Done> callback;

    public MissingItemsResponseHandler(BiCallback<? super List<MissingItemOption>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<MissingItemOption>, String, Done>) (BiCallback) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Reads "missing_items_options" and passes the parsed options with a null error.
        JSONArray optionsJson = androidx.fragment.app.q0_2.e((ApiResponse) response, "it", "missing_items_options");
        MissingItemOption.Companion companion = MissingItemOption.Companion;
        // The label "customBagsJson" is what a failure reports, even though this array holds
        // missing-item options.
        NullChecks.checkExpression(optionsJson, "customBagsJson");
        companion.getClass();
        this.callback.invoke(MissingItemOption.Companion.fromJsonArray(optionsJson), null);
        return Done.INSTANCE;
    }
}
