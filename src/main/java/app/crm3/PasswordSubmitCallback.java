/*
 * Takes the password typed for a login and shows a loading dialog. It then starts
 * CrmClient.autoLogin with the stored login, sending a null password as an empty string.
 * AutoLoginCallback handles the token or the failure.
 */
package app.crm3;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.crm.CrmClient;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordSubmitCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String login;

    public PasswordSubmitCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        LoginCRMActivity loginCRMActivity = this.activity;
        ActiveDialogHolder.showLoading(loginCRMActivity);
        if (str == null) {
            str = "";
        }
        // The same login goes to the callback, so a successful token finishes the login with it.
        CrmClient.INSTANCE.autoLogin(this.login, str, new AutoLoginCallback(loginCRMActivity, this.login));
        return Unit.INSTANCE;
    }
}
