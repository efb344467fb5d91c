/*
 * Carries an intent and a request code beside AuthUiException's code 0 and fixed message; the
 * observer reads both through the getters to start the screen.
 */
package authdata;

import android.content.Intent;

import authui.AuthUiException;

/** A sign-in step that needs a screen: the observer starts intent for requestCode. */
public final class IntentRequiredException extends AuthUiException {
    private final Intent intent;
    private final int requestCode;

    public IntentRequiredException(Intent intent, int requestCode) {
        super(0, "An intent must be started.");
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
