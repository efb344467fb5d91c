/*
 * Starts password creation with the new password, where null becomes an empty string. It shows a
 * loading dialog, then reads and normalizes the CPF from the activity's input field. It fetches
 * that customer from the CRM and hands the result to PasswordCreationCallback along with the
 * password and the CPF.
 */
package app.crm3;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.crm.CrmClient;
import app.network.CepFormatter;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.LoginActivityBinding;

public final class LoginSubmitCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;

    public LoginSubmitCallback(LoginCRMActivity loginCRMActivity) {
        super(1);
        this.activity = loginCRMActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        LoginCRMActivity loginCRMActivity = this.activity;
        // The loading dialog shows before the network call starts.
        ActiveDialogHolder.showLoading(loginCRMActivity);
        if (str == null) {
            str = "";
        }
        LoginActivityBinding loginActivityBinding = loginCRMActivity.binding;
        if (loginActivityBinding != null) {
            String cpf = CepFormatter.normalize(loginActivityBinding.cpfInput.getText().toString());
            // The normalized CPF becomes PasswordCreationCallback's login, which is later used for
            // the auto-login once the password is set.
            CrmClient.INSTANCE.fetchCustomer(cpf, new PasswordCreationCallback(loginCRMActivity, str, cpf));
            return Unit.INSTANCE;
        }
        // This is reached only when the binding is null; the call throws, so the throw null below
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
