/*
 * Callback for a notices request. When no error string is given, it opens one NoticeDialog per
 * AppNotices in the list, using the stored context. An error, a null list or an empty list all
 * result in nothing being shown.
 */
package app.crm;

import android.content.Context;

import app.checkout.NoticeDialog;
import com.caltanor.core.model.AppNotices;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class NoticesDisplayer extends Lambda implements Function2 {
    public final Context context;

    @Override
    public final Object invoke(Object p1, Object p2) {
        List notices = (List) p1;
        String error = (String) p2;
        if (error == null) {
            boolean shouldShow = false;
            if (notices != null && !notices.isEmpty()) {
                shouldShow = true;
            }
            if (shouldShow) {
                Iterator iterator = notices.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    AppNotices appNotices = (AppNotices) element;
                    // Each notice gets its own dialog, so three notices lead to three show() calls
                    // in list order.
                    new NoticeDialog(context, appNotices).show();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public NoticesDisplayer(Context context) {
        super(2);
        this.context = context;
    }

}
