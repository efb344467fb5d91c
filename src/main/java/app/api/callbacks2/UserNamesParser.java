/*
 * Extracts user names from a response shaped as {"users": [{"name": ...}, ...]} and passes them to
 * the callback in array order, with null as the error text. Any JSONException, such as a missing
 * "users" array or a missing "name", is rethrown unchecked through sneakyThrow. Malformed input
 * therefore escapes invoke instead of reaching the callback's error argument.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserNamesParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<String>, String, Unit> callback;

    public UserNamesParser(Function2<? super List<String>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelJson apiResponse) {
        try {
            FuelJson it = apiResponse;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONArray users = it.obj().getJSONArray("users");
            // An empty users array yields an empty list, which is still delivered with a null
            // error.
            ArrayList arrayList = new ArrayList();
            int length = users.length();
            int i = 0;
            // Example: for two users, i takes the values 0 and 1, two names are added, and the
            // loop stops at i = 2.
            while (i < length) {
                int i2 = i + 1;
                JSONObject object = users.getJSONObject(i);
                String string = object.getString("name");
                Intrinsics.checkNotNullExpressionValue(string, "userJson.getString(\"name\")");
                arrayList.add(string);
                i = i2;
            }
            // Reached only when every element parsed, so a single bad entry means no partial list
            // is sent.
            this.callback.invoke(arrayList, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The exception leaves invoke unchecked. UserNamesErrorHandler does not see it,
            // because that handler is registered for the request's error side.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
