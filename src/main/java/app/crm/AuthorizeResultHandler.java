package app.crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

/**
 * Success side of the pay authorization. The callback gets the pay URL, the Pix info and a null
 * error.
 */
public final class AuthorizeResultHandler extends mg.Lambda implements lg.Function1 {
    public final lg.Function3<String, PixInfo, String, ag.Unit> $callback;

    public AuthorizeResultHandler(lg.Function3<? super String, ? super PixInfo, ? super String, ag.Unit> function3) {
        super(1);
        this.$callback = (lg.Function3<String, PixInfo, String, ag.Unit>) function3;
    }

    @Override // lg.Function1
    public final Object invoke(Object merconnectPayAuthorizeResponse) {
        MerconnectPayAuthorizeResponse it = (MerconnectPayAuthorizeResponse) merconnectPayAuthorizeResponse;
        mg.Intrinsics.f(it, "it");
        this.$callback.invoke(it.getPicPayUrl(), it.getPixInfo(), null);
        return ag.Unit.a;
    }
}
