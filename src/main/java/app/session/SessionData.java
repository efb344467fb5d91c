package app.session;

import java.util.Map;

import lc.c_2;

/**
 * Plain holder with public mutable fields and no validation or defaults.
 */
public final class SessionData {
    @c_2("App")
    @lc.a
    public String app;

    @c_2("SessionID")
    @lc.a
    public String sessionId;

    @c_2("Variables")
    @lc.a
    public Map<String, String> variables;
}
