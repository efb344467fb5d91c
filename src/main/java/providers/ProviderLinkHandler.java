/*
 * Adds nothing to AuthViewModel beyond fixing its result type to IdpResponse and passing the
 * application to its constructor.
 */
package providers;

import android.app.Application;

import response.IdpResponse;
import viewmodel.AuthViewModel;

/** Links the account of an identity provider to the signed-in user; its result is the response. */
public final class ProviderLinkHandler extends AuthViewModel<IdpResponse> {
    public ProviderLinkHandler(Application application) {
        super(application);
    }
}
