/*
 * Holds a single mutable result that stays null until setResult is first called; each later call
 * replaces the previous value.
 */
package signin;

import com.firebase.ui.auth.data.model.Resource;

import response.IdpResponse;

/**
 * Signs a visitor in without an account; it keeps the result, which holds the response once the
 * anonymous sign-in succeeded.
 */
public final class AnonymousSignInHandler {
    public Resource<IdpResponse> result;

    public void setResult(Resource<IdpResponse> value) {
        result = value;
    }
}
