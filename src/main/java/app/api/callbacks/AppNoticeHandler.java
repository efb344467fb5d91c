/*
 * The success counterpart of AppNoticeErrorHandler: it hands a parsed AppNotice to the same
 * two-argument callback shape, with no message.
 */
package app.api.callbacks;

import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNoticeHandler extends Lambda<Unit> implements Function1<AppNotice, Unit> {
    public final Function2<AppNotice, String, Unit> callback;

    public AppNoticeHandler(Function2<? super AppNotice, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<AppNotice, String, Unit>) callback;
    }

    @Override
    public Unit invoke(AppNotice notice) {
        Intrinsics.checkNotNullParameter(notice, "it");
        // The null second argument is how the callback tells success apart; the notice has just
        // been checked non-null.
        callback.invoke(notice, null);
        return Unit.INSTANCE;
    }
}
