/*
 * Only passes the application to AuthViewModel, typed to IdpResponse, and adds nothing else of its
 * own.
 */
package flows;

import android.app.Application;

import response.IdpResponse;
import viewmodel.AuthViewModel;

/** Finishes a sign-in flow by linking its credential; its result is the sign-in response. */
public final class FlowLinkHandler extends AuthViewModel<IdpResponse> {
    public FlowLinkHandler(Application application) {
        super(application);
    }
}
