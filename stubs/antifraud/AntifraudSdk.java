// Stand-in for the antifraud device-fingerprint SDK's session class (antifraud.AntifraudSdk; the
// SDK is not served here). It collects nothing: it keeps the app code and the session id it is
// given.
package antifraud;

import exceptions.AntifraudInitException;
import exceptions.AntifraudSessionException;
import unnamed.CollectorManager;

/** One antifraud session per app code: the checkout starts it and hands it each session id. */
public final class AntifraudSdk {
    public static AntifraudSdk instance;

    public final String appCode;
    public final CollectorManager collectorManager = new CollectorManager();
    public String sessionId;

    public AntifraudSdk(String appCode) {
        this.appCode = appCode;
    }

    public void start() throws AntifraudInitException {
        if (appCode == null || appCode.isEmpty()) {
            throw new AntifraudInitException("Antifraud app code is empty");
        }
        collectorManager.running = true;
    }

    public void sendSessionId(String sessionId) throws AntifraudSessionException {
        if (sessionId == null || sessionId.isEmpty()) {
            throw new AntifraudSessionException("Antifraud session id is empty");
        }
        this.sessionId = sessionId;
    }
}
