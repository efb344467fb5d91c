/*
 * Second step of password creation, run with the customer that CrmClient.fetchCustomer returned.
 * For a customer, it posts the customer's CPF, email and birth date, plus the new password, as
 * JSON to the CRM's create-password endpoint. The request is authenticated with the CRM module's
 * token, and the response goes to TokenResultHandler wrapping UpdatePasswordCallback. A null
 * customer dismisses the active dialog and shows a long error toast about updating the password.
 */
package app.crm3;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import app.crm.TokenResultHandler;
import app.events.BrandMarketCache;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function1;
import json.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toasts.ToastHolder;

public final class PasswordCreationCallback extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String login;
    public final String password;

    /**
     * The argument order is password, then login; LoginSubmitCallback passes the typed password
     * and the normalized CPF.
     */
    public PasswordCreationCallback(LoginCRMActivity loginCRMActivity, String str, String str2) {
        super(1);
        this.password = str;
        this.activity = loginCRMActivity;
        this.login = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) obj;
        LoginCRMActivity loginCRMActivity = this.activity;
        if (izioCRMCustomer != null) {
            String cpf = izioCRMCustomer.getCpf();
            String email = izioCRMCustomer.getEmail();
            String birthDate = izioCRMCustomer.getBirthDate();
            UpdatePasswordCallback updatePasswordCallback = new UpdatePasswordCallback(loginCRMActivity, this.login, this.password);
            // These checks throw NullPointerException when the customer has no CPF or birth date,
            // or when the password is null.
            Intrinsics.checkNotNullParameter(cpf, "userCpf");
            Intrinsics.checkNotNullParameter(birthDate, "userBirthdate");
            Intrinsics.checkNotNullParameter(this.password, "passwordToCreate");
            CRMModule crmModule = BrandMarketCache.getCrmModule();
            String baseUrl;
            // A missing module or base URL gives an empty base, so the URL becomes just the path
            // starting with "/PessoaRest".
            if (crmModule == null || (baseUrl = crmModule.getBaseURL()) == null) {
                baseUrl = "";
            }
            // The brace segment stays literal in this string, and the token is passed separately
            // to buildTokenPostRequest.
            String url = baseUrl.concat("/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}");
            // The JSON keys cod_cpf, des_email, dat_aniversario and nom_senha carry the CPF,
            // email, birth date and new password in that order.
            String body = JsonUtils.toJsonString(MapsKt.mapOf(new Pair<>("cod_cpf", cpf), new Pair<>("des_email", email),
                    new Pair<>("dat_aniversario", birthDate), new Pair<>("nom_senha", this.password)),
                    "JSONObject(parameters).toString()");
            CRMModule tokenModule = BrandMarketCache.getCrmModule();
            // A missing module passes a null token to the request builder.
            RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(url, tokenModule != null ? tokenModule.getToken() : null, body),
                    new TokenResultHandler(updatePasswordCallback));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Only a null customer leaves unit null, so this block is the failure path.
        if (unit == null) {
            Dialog dialog = ActiveDialogHolder.dialog;
            if ((dialog != null && dialog.isShowing()) == true) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", "Ocorreram erros ao atualizar sua senha.");
            // Replace any toast still on screen
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast newToast = Toast.makeText(loginCRMActivity, "Ocorreram erros ao atualizar sua senha.", 1);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
