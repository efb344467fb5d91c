/*
 * Adds only the response field to its AuthViewModel base. The class never assigns response itself,
 * so it stays null until a caller sets it. The constructor only hands the application on to the
 * base.
 */
package smartlock;

import android.app.Application;

import response.IdpResponse;
import viewmodel.AuthViewModel;

/** Saves the signed-in account on the device; its result reports the sign-in response it saved. */
public final class CredentialSaveHandler extends AuthViewModel<IdpResponse> {
    /** The response of the sign-in whose account is being saved. */
    public IdpResponse response;

    public CredentialSaveHandler(Application application) {
        super(application);
    }
}
