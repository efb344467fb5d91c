/*
 * Sends each call on to utils.JsonUtils.getGson and creates no Gson of its own.
 */
package support;

import com.google.gson.Gson;

/** The Gson the models parse with (utils.JsonUtils's) under the name the club offers use. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Gson getGson() {
        return utils.JsonUtils.getGson();
    }
}
