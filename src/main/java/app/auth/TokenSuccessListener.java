/*
 * Success-side counterpart that hands the task result and the stored completion listener to one of
 * two static handlers, picked by the same integer tag.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenSuccessListener implements OnSuccessListener {
    public final TokenProvider.GetTokenCompletionListener listener;
    public final int resultType;

    public TokenSuccessListener(TokenProvider.GetTokenCompletionListener listener, int resultType) {
        this.resultType = resultType;
        this.listener = listener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // With tag 0 the result is cast to AppCheckTokenResult and with any other tag to
        // GetTokenResult, so a tag that does not match the task's real result type makes the cast
        // throw ClassCastException.
        switch (this.resultType) {
            case 0:
                AndroidAppCheckTokenProvider.e(this.listener, (AppCheckTokenResult) obj);
                return;
            default:
                AndroidAuthTokenProvider.b(this.listener, (GetTokenResult) obj);
                return;
        }
    }
}
