/*
 * Handles success for a single AppNotice load. It passes the notice to the two-argument callback
 * with a null error string.
 */
package app.api.callbacks2;

import kotlin.Unit;
import com.caltanor.core.model.AppNotice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeSuccessHandler extends Lambda implements Function1 {
    public final Function2<AppNotice, String, Unit> callback;

    public NoticeSuccessHandler(Function2<? super AppNotice, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        AppNotice appNotice = (AppNotice) o;

        // A null notice throws NullPointerException here, and the callback is not called.
        Intrinsics.checkNotNullParameter(appNotice, "it");
        // The null second argument tells the callback that the load succeeded.
        this.callback.invoke(appNotice, null);
        return Unit.INSTANCE;
    }
}
