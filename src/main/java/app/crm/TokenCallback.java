/*
 * Listener for a Firebase Auth token request. It reads the token string from the GetTokenResult
 * and forwards it unchanged to the String callback.
 */
package app.crm;

import com.google.firebase.auth.GetTokenResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenCallback extends Lambda<Unit> implements Function1<GetTokenResult, Unit> {
    public final Function1<String, Unit> callback;

    public TokenCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Unit invoke(GetTokenResult getTokenResult) {
        Function1<String, Unit> function1 = this.callback;
        String accessToken = getTokenResult.getToken();
        function1.invoke(accessToken);
        return Unit.INSTANCE;
    }
}
