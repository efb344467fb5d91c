/*
 * Turns a FuelJson response into the list of user names, in array order, and passes it with null
 * text to a two-slot callback. Any exception raised while reading the JSON, or inside the
 * callback, is rethrown unchanged.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UsersResponseHandler extends Lambda implements Function1 {
    public final Function2<List<String>, String, Unit> callback;

    public UsersResponseHandler(Function2<? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        try {
            // The array comes from a helper called with the response, the label it and the string
            // users.
            JSONArray usersJson = androidx.fragment.app.q0_2.e((FuelJson) response, "it", "users");
            ArrayList<String> names = new ArrayList<>();
            int length = usersJson.length();
            // An empty array yields an empty list. If an element lacks a name, getString throws
            // and the callback is not called.
            for (int i = 0; i < length; i++) {
                JSONObject userJson = usersJson.getJSONObject(i);
                String name = userJson.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "userJson.getString(\"name\")");
                names.add(name);
            }
            this.callback.invoke(names, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
