/*
 * Reacts to an input field losing focus on one of two screens, chosen by type. Type 0, on the
 * profile screen, takes a complete CEP from the CEP field and queries the ViaCEP web service for
 * it. It shows a loading dialog while the result goes to the activity's AddressLookupCallback. Any
 * other type, on the CRM login screen, flags the CPF field with an error when its text is empty or
 * fails the CPF check.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import base.BaseActivity2;
import app.crm.JsonResultHandler;
import dialogs.ActiveDialogHolder;
import caltanor.fgl.com.diretodocampo.R;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import utils.ToastHolder;
import kotlin.text.StringsKt;
import com.github.kittinunf.fuel.FuelKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseActivity2 host;

    public FocusChangeListener(BaseActivity2 activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        BaseActivity2 host = this.host;
        switch (type) {
            case 0:
                {
                    EditProfileActivity editProfileActivity = (EditProfileActivity) host;
                    // Nothing happens when the field gains focus; the lookup runs only as focus
                    // leaves it.
                    if (!hasFocus) {
                        if (editProfileActivity.binding.cepEditText.getText().toString().length() > 0) {
                            // A complete CEP has the form 00000-000
                            if (editProfileActivity.binding.cepEditText.getText().toString().length() == 9) {
                                // Drops the hyphen, so "01310-100" becomes "01310100" in the
                                // ViaCEP path /ws/01310100/json/.
                                String cep = StringsKt.replace(editProfileActivity.binding.cepEditText.getText().toString(), "-", "", false);
                                EditProfileActivity.AddressLookupCallback addressLookupCallback = new EditProfileActivity.AddressLookupCallback(editProfileActivity);
                                RequestHandlersKt.handleRequest(FuelKt.httpGet("https://viacep.com.br/ws/" + cep + "/json/", null), new JsonResultHandler(addressLookupCallback));
                                // The loading dialog is shown right after the request is handed to
                                // handleRequest.
                                ActiveDialogHolder.showLoading(editProfileActivity);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    LoginCRMActivity loginCRMActivity = (LoginCRMActivity) host;
                    if (!hasFocus) {
                        EditText editText = (EditText) view;
                        String text = editText.getText().toString();
                        // Only the CPF field is checked; focus loss on any other view using this
                        // listener does nothing.
                        if (view.getId() == R.id.cpfEditText) {
                            String digits = CepFormatter.format(text);
                            if (text.length() == 0 || !ToastHolder.isValidCpf(digits)) {
                                editText.setError(loginCRMActivity.getString(R.string.cpfInvalido));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
