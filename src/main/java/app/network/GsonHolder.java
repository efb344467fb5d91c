/*
 * Holds one shared Gson instance, built by JsonUtils.createGson when the class is first loaded.
 */
package app.network;

import app.support.JsonUtils;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Gson gson = JsonUtils.createGson();
}
