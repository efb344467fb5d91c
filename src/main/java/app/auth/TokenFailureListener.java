/*
 * Forwards a failed token request, with the exception and the stored completion listener, to one
 * of two static handlers chosen by the integer tag fixed at construction.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenFailureListener implements OnFailureListener {
    public final TokenProvider.GetTokenCompletionListener listener;
    public final int resultType;

    public TokenFailureListener(TokenProvider.GetTokenCompletionListener listener, int resultType) {
        this.resultType = resultType;
        this.listener = listener;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Only 0 is singled out and goes to the App Check provider's f; every other value,
        // negatives included, goes to the auth provider's e.
        switch (this.resultType) {
            case 0:
                AndroidAppCheckTokenProvider.f(this.listener, exc);
                return;
            default:
                AndroidAuthTokenProvider.e(this.listener, exc);
                return;
        }
    }
}
