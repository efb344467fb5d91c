/*
 * Returns JsonUtils.getGson() on every call, so both names share whatever instance and settings
 * that call gives.
 */
package serialization;

import com.google.gson.Gson;

import utils.JsonUtils;

/** The Gson the models parse with (utils.JsonUtils's) under the name the flipbook model uses. */
public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson getGson() {
        return JsonUtils.getGson();
    }
}
