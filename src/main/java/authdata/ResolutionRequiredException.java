/*
 * Pairs a pending intent with its request code under AuthUiException's code 0 and a fixed message;
 * both are final and are read back unchanged through the getters.
 */
package authdata;

import android.app.PendingIntent;

import authui.AuthUiException;

/** A sign-in failure that the user can resolve by opening the pending intent for requestCode. */
public final class ResolutionRequiredException extends AuthUiException {
    private final int requestCode;
    private final PendingIntent pendingIntent;

    public ResolutionRequiredException(int requestCode, PendingIntent pendingIntent) {
        // Code 0 marks the failure as unknown to callers that only read getErrorCode.
        super(0, "A resolution is required.");
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
