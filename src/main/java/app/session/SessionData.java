/*
 * Plain holder that Gson fills from, or writes to, the JSON keys App, SessionID and Variables.
 */
package app.session;

import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class SessionData {
    @SerializedName("App")
    @Expose
    public String app;

    @SerializedName("SessionID")
    @Expose
    public String sessionId;

    @SerializedName("Variables")
    @Expose
    public Map<String, String> variables;
}
