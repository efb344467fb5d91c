/*
 * Chooses the next login step once the login mode for a CPF is known, from two flags and an
 * Integer. When the first flag is false, the activity switches to registration mode. When it is
 * true and the cached CRM module does not use passwords, the login completes directly with the
 * CPF. When the module uses passwords, the third flag picks between two dialogs: a single-field
 * password dialog that leads to PasswordSubmitCallback, or a two-field create-and-confirm dialog
 * that leads to LoginSubmitCallback. Each branch first dismisses the dialog held in
 * ActiveDialogHolder.
 */
package app.crm3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;

import app.callbacks.MultiActionDialogListener;
import app.events.BrandMarketCache;
import app.events.CrmOffers;
import kotlin.Unit;
import dialogs.ActiveDialogHolder;
import display.DisplayUtils;
import kotlin.jvm.functions.Function3;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Lambda;

public final class LoginModeCallback extends Lambda implements Function3 {
    public final LoginCRMActivity activity;
    public final String login;

    public LoginModeCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(3);
        this.activity = loginCRMActivity;
        this.login = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are unboxed directly, so a null Boolean in either throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Integer num = (Integer) obj2;
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        String str = this.login;
        LoginCRMActivity loginCRMActivity = this.activity;
        if (booleanValue) {
            boolean usesPassword = false;
            // A missing CRM module counts as not using passwords, which sends the flow to the
            // direct-login branch.
            CRMModule crmModule = BrandMarketCache.getCrmModule();
            if (crmModule != null) {
                usesPassword = crmModule.getUsesPassword();
            }
            // With a password module and the third flag false, the create-and-confirm dialog
            // opens. With the flag true, the else-if below asks for a single password.
            if (usesPassword && !booleanValue2) {
                Dialog dialog5 = ActiveDialogHolder.dialog;
                if ((dialog5 == null || !dialog5.isShowing()) ? false : true) {
                    Dialog dialog6 = ActiveDialogHolder.dialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                    }
                }
                // LoginSubmitCallback later reads the CPF from the activity's binding, not from
                // this.login.
                LoginSubmitCallback loginSubmitCallback = new LoginSubmitCallback(loginCRMActivity);
                int i2 = LoginCRMActivity.defaultCode;
                loginCRMActivity.getClass();
                CRMModule crmModule2 = BrandMarketCache.getCrmModule();
                // The module is read again here. If it does not use passwords, LoginSubmitCallback
                // runs at once with a null password, which it turns into an empty string.
                boolean moduleUsesPassword = crmModule2 != null && crmModule2.getUsesPassword();
                if (!moduleUsesPassword) {
                    loginSubmitCallback.invoke(null);
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(loginCRMActivity, R.style.AppCompatAlertDialogStyle);
                    EditText editText2 = new EditText(loginCRMActivity);
                    editText2.setHint(loginCRMActivity.getString(R.string.password));
                    // numeric password input
                    editText2.setInputType(18);
                    // This is the confirmation field. Both fields, the activity and the callback
                    // go to DialogClickListener, the positive button's listener.
                    EditText editText3 = new EditText(loginCRMActivity);
                    editText3.setHint(loginCRMActivity.getString(R.string.password_confirm));
                    editText3.setInputType(18);
                    LinearLayout linearLayout2 = new LinearLayout(loginCRMActivity);
                    linearLayout2.setOrientation(1);
                    linearLayout2.addView(editText2);
                    linearLayout2.addView(editText3);
                    builder2.setTitle(R.string.club_password_hint);
                    builder2.setPositiveButton(R.string.continue_label,
                            new DialogClickListener(editText2, editText3, loginCRMActivity, loginSubmitCallback, 0));
                    builder2.setNegativeButton(R.string.cancel, null);
                    AlertDialog alertDialog2 = builder2.create();
                    // 8 dp is converted to pixels and used as equal padding on all four sides of
                    // the dialog's view.
                    int padding2 = DisplayUtils.dpToPx(loginCRMActivity, 8);
                    alertDialog2.setView(linearLayout2, padding2, padding2, padding2, padding2);
                    alertDialog2.show();
                }
            } else if (usesPassword) {
                Dialog dialog = ActiveDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = ActiveDialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                // PasswordSubmitCallback passes whatever password it receives, together with
                // this.login, to CrmClient.autoLogin.
                PasswordSubmitCallback passwordSubmitCallback = new PasswordSubmitCallback(loginCRMActivity, str);
                int i = LoginCRMActivity.defaultCode;
                loginCRMActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(loginCRMActivity, R.style.AppCompatAlertDialogStyle);
                EditText editText = new EditText(loginCRMActivity);
                editText.setHint(loginCRMActivity.getString(R.string.password_6_digits_hint));
                // numeric password input
                editText.setInputType(18);
                LinearLayout linearLayout = new LinearLayout(loginCRMActivity);
                linearLayout.setOrientation(1);
                linearLayout.addView(editText);
                builder.setTitle(R.string.club_password_login_hint);
                builder.setPositiveButton(R.string.continue_label,
                        new MultiActionDialogListener(editText, loginCRMActivity, passwordSubmitCallback, 1));
                builder.setNegativeButton(R.string.cancel, null);
                AlertDialog alertDialog = builder.create();
                int padding = DisplayUtils.dpToPx(loginCRMActivity, 8);
                alertDialog.setView(linearLayout, padding, padding, padding, padding);
                alertDialog.show();
            } else {
                Dialog dialog3 = ActiveDialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = ActiveDialogHolder.dialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                }
                // Without a password, the CPF becomes the offers search term and the login
                // completes at once, just as AutoLoginCallback does after a token arrives.
                CrmOffers.searchTerm = str;
                LoginCRMActivity.finishLoginWithCpf(loginCRMActivity, str);
            }
        } else {
            Dialog dialog7 = ActiveDialogHolder.dialog;
            if (dialog7 != null && dialog7.isShowing()) {
                Dialog dialog8 = ActiveDialogHolder.dialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
            }
            // Only this branch sets isBusy; the login branches leave it unchanged.
            loginCRMActivity.isBusy = true;
            LoginCRMActivity.configureRegistrationMode(loginCRMActivity);
        }
        return Unit.INSTANCE;
    }
}
