package app.api.callbacks;

import common.Done;
import functions.BiCallback;
import functions.Callback;
import json.ApiResponse;
import runtime.KotlinLambda;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UsersResponseHandler extends KotlinLambda implements Callback {
    public final BiCallback<List<String>, String, Done> callback;

    public UsersResponseHandler(BiCallback<? super List<String>, ? super String, Done> callback) {
        super(1);
        this.callback = (BiCallback<List<String>, String, Done>) (BiCallback) callback;
    }

    /**
     * Collects each user's "name" from the "users" array in order; an empty array yields an empty
     * list.
     */
    @Override
    public final Object invoke(Object response) {
        try {
            JSONArray usersJson = androidx.fragment.app.q0_2.e((ApiResponse) response, "it", "users");
            ArrayList<String> names = new ArrayList<>();
            int length = usersJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject userJson = usersJson.getJSONObject(i);
                // getString throws if an entry lacks "name", which ends the whole call.
                String name = userJson.getString("name");
                NullChecks.checkExpression(name, "userJson.getString(\"name\")");
                names.add(name);
            }
            this.callback.invoke(names, null);
            return Done.INSTANCE;
        } catch (Throwable thrown) {
            // Any exception, checked or not, propagates unchanged and the callback is not invoked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
