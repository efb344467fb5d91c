/*
 * fromError puts the exception into a Bundle under "exception", then puts that Bundle into a new
 * Intent under "extra_idp_response"; putSerializable accepts any exception because Throwable is
 * Serializable.
 */
package authui;

import android.content.Intent;
import android.os.Bundle;

/** The response the sign-in screens hand back in their result intent, under "extra_idp_response". */
public final class AuthResponse {
    private AuthResponse() {
    }

    /** A result intent whose response carries the failure. */
    public static Intent fromError(Exception error) {
        Bundle response = new Bundle();
        response.putSerializable("exception", error);
        return new Intent().putExtra("extra_idp_response", response);
    }
}
