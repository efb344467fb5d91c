/*
 * Receives a notice lookup result for the CRM login activity and shows a PixNoticeDialog only when
 * the error text is null and a notice was returned. In every other case it does nothing.
 */
package app.crm3;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;

import kotlin.Unit;
import app.checkout.PixNoticeDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginNoticeCallback extends Lambda implements Function2 {
    public final LoginCRMActivity activity;

    public LoginNoticeCallback(LoginCRMActivity loginCRMActivity) {
        super(2);
        this.activity = loginCRMActivity;
    }

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppNotice appNotice = (AppNotice) obj;
        String str = (String) obj2;
        // Both conditions are required. An error, or a successful call that returned no notice,
        // shows no dialog.
        if (str == null && appNotice != null) {
            new PixNoticeDialog(this.activity, appNotice).show();
        }
        return Unit.INSTANCE;
    }
}
