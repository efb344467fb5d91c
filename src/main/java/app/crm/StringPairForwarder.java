/*
 * Adapter that passes two Strings straight on to a wrapped two-String callback. TokenClearer hands
 * it to AuthApi.fetchAccessToken in place of the caller's own callback.
 */
package app.crm;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringPairForwarder extends Lambda implements Function2 {
    public final Function2<String, String, Unit> callback;

    public StringPairForwarder(Function2<? super String, ? super String, Unit> function2) {
        super(2);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, String str2) {
        this.callback.invoke(str, str2);
    }
}
