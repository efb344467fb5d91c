/*
 * Success branch of MerconnectPayApi.authorizePix. It passes the authorization response's PicPay
 * URL and PixInfo to the three-argument callback, with null in the third slot. authorizePix hands
 * the same callback to PayErrorHandler for the failure branch.
 */
package app.crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizeResultHandler extends Lambda implements Function1 {
    public final Function3<String, PixInfo, String, Unit> $callback;

    public AuthorizeResultHandler(Function3<? super String, ? super PixInfo, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<String, PixInfo, String, Unit>) function3;
    }

    @Override // lg.Function1
    public final Object invoke(Object merconnectPayAuthorizeResponse) {
        MerconnectPayAuthorizeResponse it = (MerconnectPayAuthorizeResponse) merconnectPayAuthorizeResponse;
        Intrinsics.checkNotNullParameter(it, "it");
        // Either value from the response may be null; it is forwarded as is, without any check.
        this.$callback.invoke(it.getPicPayUrl(), it.getPixInfo(), null);
        return Unit.INSTANCE;
    }
}
