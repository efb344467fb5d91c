// Stand-in for com.onesignal.OSNotification (OneSignal Android SDK 4, not served here).
package com.onesignal;

import org.json.JSONObject;

/** A received push: its title, body and the payload's additional data. */
public class OSNotification {
    private final String title;
    private final String body;
    private final JSONObject additionalData;

    public OSNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    @Override
    public String toString() {
        return "OSNotification{title=" + title + ", body=" + body + ", additionalData=" + additionalData + "}";
    }
}
