package app.crm;

import com.caltanor.core.CoreApplication;

import ag.Unit;
import lg.Function2;
import lg.Function1;
import mg.Lambda;
import mg.Intrinsics;
import v7.q_2;

/**
 * On a refresh failure it blanks the stored refresh token and then requests a new access token
 * with no argument.
 */
public final class TokenClearer extends Lambda implements Function1<q_2, Unit> {
    public final Function2<String, String, Unit> callback;

    public TokenClearer(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(q_2 apiException) {
        Intrinsics.f(apiException, "it");
        String str = CoreApplication.logTag;
        CoreApplication.ServiceLocator.getDatabase().writeString("REFRESH_ACCESS_TOKEN_V2", "");
        String authTag = AuthApi.logTag;
        // The result pair from the new request goes to the original callback unchanged.
        AuthApi.fetchAccessToken(null, new StringPairForwarder(this.callback));
        return Unit.a;
    }
}
