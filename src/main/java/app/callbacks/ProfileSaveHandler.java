/*
 * Runs after a profile save attempt, receiving the saved customer, which is unused here, and an
 * error message. On success it branches on the brand's CRM module. With registering enabled and
 * company MERCAFACIL it calls saveProfile(false) on the activity. With registering enabled and
 * company IZIO it builds a field map from the form and the stored customer, then either starts a
 * password-confirmation registration or posts an update to the CRM. Otherwise it shows a toast and
 * closes the screen. On failure it shows an error message unless the activity is finishing.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import alerts.DialogUtils;
import app.events.BrandMarketCache;
import app.crm.IzioResponseHandler;
import dialogs.ActiveDialogHolder;
import caltanor.fgl.com.diretodocampo.R;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import ui.ToastHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * module may be null, and every read of it below is null-guarded.
 */
public final class ProfileSaveHandler extends Lambda implements Function2 {
    public final CRMModule module;
    public final EditProfileActivity activity;

    public ProfileSaveHandler(CRMModule cRMModule, EditProfileActivity editProfileActivity) {
        super(2);
        this.module = cRMModule;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object customerArg, Object errorArg) {
        String error = (String) errorArg;
        // This starts true and is cleared unless the activity exists and is already finishing,
        // which decides whether the error message is shown.
        boolean finishing = true;
        Integer one = 1;
        EditProfileActivity editProfileActivity = this.activity;
        if (error == null) {
            CRMModule crmModule = this.module;
            Boolean enableRegistering;
            boolean registeringEnabled;
            // A missing module or a null enableRegistering flag counts as registering disabled.
            if (crmModule != null && (enableRegistering = crmModule.getEnableRegistering()) != null) {
                registeringEnabled = enableRegistering;
            } else {
                registeringEnabled = false;
            }
            // Both conditions must hold, so enabled registering with any other company falls
            // through to the checks below.
            if (registeringEnabled && (crmModule != null ? crmModule.getCompany() : null) == CRMCompany.MERCAFACIL) {
                int noResult = EditProfileActivity.NO_RESULT;
                editProfileActivity.saveProfile(false);
            } else {
                Boolean enableRegistering2;
                boolean registeringEnabled2;
                if (crmModule != null && (enableRegistering2 = crmModule.getEnableRegistering()) != null) {
                    registeringEnabled2 = enableRegistering2;
                } else {
                    registeringEnabled2 = false;
                }
                if (registeringEnabled2 && (crmModule != null ? crmModule.getCompany() : null) == CRMCompany.IZIO) {
                    // Only the digits of the CEP are kept before it is sent.
                    String cep = CepFormatter.digitsOnly(editProfileActivity.binding.cepEditText.getText().toString());
                    String address = editProfileActivity.binding.addressEditText.getText().toString();
                    String neighborhood = editProfileActivity.binding.neighborhoodEditText.getText().toString();
                    String number = editProfileActivity.binding.numberEditText.getText().toString();
                    String complement = editProfileActivity.binding.complementEditText.getText().toString();
                    String city = editProfileActivity.binding.cityEditText.getText().toString();
                    String state = editProfileActivity.binding.stateEditText.getText().toString();
                    Gender gender = editProfileActivity.customer.getGender();
                    String baseUrl = "";
                    // des_sexo is the gender's numeric CRM value, or an empty string when no
                    // gender is set.
                    Object genderValue = gender != null ? Integer.valueOf(gender.getIzioValue()) : "";
                    // The bol_* flags are sent as the integer 1, and des_telefone_fixo is always
                    // null.
                    LinkedHashMap user = MapsKt.linkedMapOf(new Pair[]{
                            new Pair<>("nom_pessoa", editProfileActivity.customer.getName()),
                            new Pair<>("cod_cpf", CepFormatter.digitsOnly(editProfileActivity.customer.getDocument())),
                            new Pair<>("des_endereco", address),
                            new Pair<>("des_nro_endereco", number),
                            new Pair<>("des_complemento", complement),
                            new Pair<>("des_nro_celular", CepFormatter.digitsOnly(editProfileActivity.customer.getPhoneNumber())),
                            new Pair<>("dat_aniversario", editProfileActivity.customer.parseBirthDate()),
                            new Pair<>("des_sexo", genderValue),
                            new Pair<>("bol_ativo", one),
                            new Pair<>("bol_utiliza_crm", one),
                            new Pair<>("des_cep", cep),
                            new Pair<>("des_cidade", city),
                            new Pair<>("des_estado", state),
                            new Pair<>("des_telefone_fixo", null),
                            new Pair<>("des_bairro", neighborhood),
                            new Pair<>("des_email", editProfileActivity.customer.getEmail()),
                            new Pair<>("bol_email_cadastrado", one),
                            new Pair<>("bol_email_valido", one),
                            new Pair<>("des_device_id_push", editProfileActivity.preferences.readString("PUSH_USER_ID_KEY"))
                    });
                    // Any exception in this block, including a date parse failure or a failure
                    // while building the request, is swallowed and nothing further happens.
                    try {
                        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                        String birthDate = editProfileActivity.customer.getBirthDate();
                        // A null birth date is parsed as the empty string, which makes parse throw
                        // and ends the block in the catch below.
                        Date parse = format.parse(birthDate == null ? "" : birthDate);
                        if (parse != null) {
                            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                            instance.setTime(parse);
                            // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH, which counts
                            // from 0, so "25/12/1990" gives dia_aniversario 25 and mes_aniversario
                            // 11.
                            user.put("dia_aniversario", Integer.valueOf(instance.get(5)));
                            user.put("mes_aniversario", Integer.valueOf(instance.get(2)));
                        }
                        IzioCRMCustomer izioCRMCustomer = editProfileActivity.izioCustomer;
                        // With no known CRM customer yet, the tracked dialog is closed and the
                        // activity asks for a password, handing the map on to the registration
                        // callback.
                        if (izioCRMCustomer == null) {
                            Dialog dialog = ActiveDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ActiveDialogHolder.dialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                }
                            }
                            editProfileActivity.requestPasswordConfirmation(new UserRegistrationCallback(editProfileActivity, user));
                        } else {
                            // An existing CRM customer is updated by adding its id as cod_pessoa.
                            user.put("cod_pessoa", izioCRMCustomer.getId());
                            ShowMessageCallback showMessageCallback = new ShowMessageCallback(editProfileActivity);
                            CRMModule currentCrmModule = BrandMarketCache.getCrmModule();
                            if (currentCrmModule != null) {
                                String baseURL = currentCrmModule.getBaseURL();
                                if (baseURL != null) {
                                    baseUrl = baseURL;
                                }
                            }
                            // Without a module or base URL, the path is appended to an empty
                            // string. The literal {tokenAutenticacao} placeholder stays in this
                            // string, and the token is passed separately and may be null.
                            String url = baseUrl.concat("/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao}");
                            String body = new JSONObject(user).toString();
                            CRMModule tokenCrmModule = BrandMarketCache.getCrmModule();
                            // The response goes to IzioResponseHandler, which is given the message
                            // callback for this activity.
                            RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(url, tokenCrmModule != null ? tokenCrmModule.getToken() : null, body), new IzioResponseHandler(showMessageCallback));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // When no CRM registration applies, the update is confirmed with a toast and
                    // the screen is closed.
                    Context applicationContext = editProfileActivity.getApplicationContext();
                    String string = editProfileActivity.getString(R.string.perfilAtualizado);
                    Log.d("A", String.valueOf(string));
                    // Any toast still held in ToastHolder is cancelled first, so only the newest
                    // one is visible. Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast makeText = Toast.makeText(applicationContext, string, 0);
                    ToastHolder.current = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                    // The toast is built on the application context and finish() runs right after
                    // show().
                    editProfileActivity.finish();
                }
            }
        } else {
            // The server error text is appended after a fixed Portuguese lead-in and a blank line.
            String message = "Ocorreram erros ao salvar seus dados.\n\n" + error;
            if (editProfileActivity == null || !editProfileActivity.isFinishing()) {
                finishing = false;
            }
            // Nothing is shown when the activity is null or already finishing.
            if (!finishing && editProfileActivity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(editProfileActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                DialogUtils.addButton(null, 3, builder, R.string.ok);
                // Failures from showMessage are printed and ignored.
                try {
                    ActiveDialogHolder.showMessage(editProfileActivity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
