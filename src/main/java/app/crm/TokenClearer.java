/*
 * Error handler for a token request. On any FuelError it overwrites the stored refresh token with
 * an empty string, then calls AuthApi.fetchAccessToken with null and a StringPairForwarder that
 * leads to the caller's two-String callback. The error itself is not inspected.
 */
package app.crm;

import com.caltanor.core.CoreApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;

public final class TokenClearer extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<String, String, Unit> callback;

    public TokenClearer(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(FuelError apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        String str = CoreApplication.logTag;
        // Runs before the fetch, so the stored refresh token is already empty when
        // fetchAccessToken starts.
        CoreApplication.ServiceLocator.getDatabase().writeString("REFRESH_ACCESS_TOKEN_V2", "");
        String authTag = AuthApi.logTag;
        AuthApi.fetchAccessToken(null, new StringPairForwarder(this.callback));
        return Unit.INSTANCE;
    }
}
