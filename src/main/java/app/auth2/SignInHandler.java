/*
 * Publishes one result per sign-in attempt. handleCredential reuses the account Firebase already
 * has signed in when the saved credential names it. Every other case goes to startSignInFlow,
 * whose failure result carries the KickoffActivity intent for the observer to launch.
 */
package app.auth2;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import authdata.AuthResource;
import authdata.IntentRequiredException;
import credentials.Credential;
import data.User;
import response.IdpResponse;
import viewmodel.AuthViewModel;

/**
 * Starts a sign-in: a saved account of the signed-in user finishes it at once, anything else opens
 * the sign-in screen.
 */
public final class SignInHandler extends AuthViewModel<IdpResponse> {
    public SignInHandler(Application application) {
        super(application);
    }

    /** Signs in with the account saved on the device. */
    public void handleCredential(Credential credential) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The credential id must equal the user's email exactly, letter case included. A null
        // user, credential or id goes to the sign-in screen.
        if (user != null && credential != null && credential.getId() != null && credential.getId().equals(user.getEmail())) {
            // A credential with no account type is treated as an email-password one.
            String providerId = credential.getAccountType() == null ? "password" : credential.getAccountType();
            User signedIn = new User(providerId, user.getEmail(), user.getPhoneNumber(), user.getDisplayName(), null);
            setResult(AuthResource.success(new IdpResponse(signedIn, false)));
        } else {
            startSignInFlow();
        }
    }

    /** Asks the observer to open the sign-in screen. */
    public void startSignInFlow() {
        Intent intent = new Intent(getApplication(), KickoffActivity.class);
        setResult(AuthResource.failure(new IntentRequiredException(intent, KickoffActivity.v)));
    }
}
