/*
 * Turns a submitted registration form into a register request. Fields are read from the activity's
 * binding in a fixed order and written into the activity's fieldMap as they pass. The checks cover
 * the document number, the e-mail and its confirmation, the password length and confirmation, and
 * four consent switches, and the run stops at the first failure. Each failure logs its message,
 * cancels the toast held in ToastHolder.currentToast, and shows and stores a long toast in its
 * place. Because fieldMap is filled in place, an early return keeps the entries written so far,
 * and the next submit overwrites them. When everything passes, fieldMap is nested under "cliente",
 * turned to JSON and POSTed, with ZoomboxResultHandler receiving the reply.
 */
package app.crm3;
import com.afollestad.vvalidator.form.FormResult;

import android.text.Editable;
import android.util.Log;
import android.widget.Toast;

import a6.ToastHolder;
import a7.JsonUtils;
import app.crm.CrmLogoutHandler;
import app.crm.ZoomboxResultHandler;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.FormBinding;
import com.github.kittinunf.fuel.core.Method;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class SaveRegistrationAction extends Lambda implements Function1 {
    public final ZoomboxUserRegistrationActivity activity;

    public SaveRegistrationAction(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((FormResult) object);
        return Unit.INSTANCE;
    }

    public final void invoke(FormResult result) {
        // result is only null-checked; every value comes from the views.
        Intrinsics.checkNotNullParameter(result, "it");
        ZoomboxUserRegistrationActivity activity = this.activity;
        FormBinding binding = activity.binding;
        // Every view access re-reads activity.binding and throws if it is unset.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // supplierInput is the field labelled "Nome completo" in the form setup; null or blank
        // text leaves any earlier "nome" value in place.
        Editable fullName = binding.supplierInput.getText();
        boolean hasFullName = fullName != null && !StringsKt.isBlank(fullName);
        // The person-type and profession listeners write into this same map, so their entries go
        // out with this request.
        Map fieldMap = activity.fieldMap;
        if (hasFullName) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fieldMap.put("nome", String.valueOf(binding.supplierInput.getText()));
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // codeInput holds the document labelled "CPF"; String.valueOf turns a null Editable into
        // "null", which is then cleaned and checked.
        String document = String.valueOf(binding.codeInput.getText());
        // Failing here returns before the document is stored and before any later field is read.
        if (!ToastHolder.isValidCpf(CepFormatter.clean(document))) {
            Log.d("A", "CPF inv\u00e1lido.");
            Toast current = ToastHolder.currentToast;
            // The same cancel, clear, create, store and show sequence follows every failure below;
            // 1 is Toast.LENGTH_LONG.
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "CPF inv\u00e1lido.", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // Returning here leaves "nome" written if it was set, but nothing after it.
            return;
        }
        // The cleaned text, not the raw input, is stored.
        fieldMap.put("cpfcnpj", CepFormatter.clean(document));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable birthDate = binding.nameInput.getText();
        // Birth date comes from nameInput and is optional: blank text skips "nascimento".
        if (birthDate != null && !StringsKt.isBlank(birthDate)) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fieldMap.put("nascimento", String.valueOf(binding.nameInput.getText()));
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // categoryInput is the e-mail and descriptionInput its confirmation.
        Editable email = binding.categoryInput.getText();
        boolean emailsMatch = false;
        if (email != null && !StringsKt.isBlank(email)) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String emailText = String.valueOf(binding.categoryInput.getText());
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            emailsMatch = Intrinsics.areEqual(emailText, String.valueOf(binding.descriptionInput.getText()));
        }
        // A blank e-mail is reported the same way as a mismatch
        if (!emailsMatch) {
            Log.d("A", "Os emails devem ser iguais.");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "Os emails devem ser iguais.", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // Returns before "email", "senha" or any later key is written for this submit.
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stored only after the confirmation matched.
        fieldMap.put("email", String.valueOf(binding.categoryInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // minStockInput is the password; its character count is compared with activity.mode, e.g.
        // with mode 4 a three-character entry returns here and a four-character one goes on.
        if (binding.minStockInput.length() < activity.mode) {
            Log.d("A", "A senha deve ter no m\u00ednimo 4 d\u00edgitos.");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "A senha deve ter no m\u00ednimo 4 d\u00edgitos.", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String password = String.valueOf(binding.minStockInput.getText());
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // stockInput is the confirmation; both texts go through String.valueOf before the exact
        // comparison.
        if (!Intrinsics.areEqual(password, String.valueOf(binding.stockInput.getText()))) {
            Log.d("A", "As senhas devem ser iguais.");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "As senhas devem ser iguais.", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // Returning here keeps the e-mail stored but not the password.
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable passwordText = binding.minStockInput.getText();
        // A whitespace-only password can pass both checks, e.g. four spaces with mode 4, yet is
        // then not stored under "senha".
        if (passwordText != null && !StringsKt.isBlank(passwordText)) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The stored password is the full text, including any surrounding spaces.
            fieldMap.put("senha", String.valueOf(binding.minStockInput.getText()));
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // maxStockInput is the field labelled "Celular"; it is cleaned like the document and
        // skipped when blank.
        Editable cellPhone = binding.maxStockInput.getText();
        if (cellPhone != null && !StringsKt.isBlank(cellPhone)) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fieldMap.put("celular", CepFormatter.clean(String.valueOf(binding.maxStockInput.getText())));
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From here to "complemento" each field is stored as raw text with no check: an empty view
        // sends an empty string, and a null Editable sends the text "null".
        fieldMap.put("rg", String.valueOf(binding.brandInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("telefone", String.valueOf(binding.labelInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // cep, estado, cidade, bairro, rua, number and complemento come from notesInput,
        // sizeInput, priceInput, barcodeInput, colorInput, expiryInput and quantityInput, in that
        // order.
        fieldMap.put("cep", String.valueOf(binding.notesInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("estado", String.valueOf(binding.sizeInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("cidade", String.valueOf(binding.priceInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("bairro", String.valueOf(binding.barcodeInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("rua", String.valueOf(binding.colorInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("number", String.valueOf(binding.expiryInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("complemento", String.valueOf(binding.quantityInput.getText()));
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each consent switch blocks the save while off; only the first one off, in the order
        // promoSwitch, featuredSwitch, enabledSwitch, taxSwitch, is reported.
        if (!binding.promoSwitch.isChecked()) {
            Log.d("A", "\u00c9 necess\u00e1rio aceitar receber notifica\u00e7\u00f5es!");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "\u00c9 necess\u00e1rio aceitar receber notifica\u00e7\u00f5es!", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // A failure on any switch leaves all the text fields already in fieldMap.
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only with the switch on, so the stored value is true; the same holds for the
        // three consent keys below, which are stored as booleans unlike the text fields.
        fieldMap.put("recebernotificacao", binding.promoSwitch.isChecked());
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!binding.featuredSwitch.isChecked()) {
            Log.d("A", "\u00c9 necess\u00e1rio aceitar receber e-mails de ofertas!");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "\u00c9 necess\u00e1rio aceitar receber e-mails de ofertas!", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("receberoferta", binding.featuredSwitch.isChecked());
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!binding.enabledSwitch.isChecked()) {
            Log.d("A", "\u00c9 necess\u00e1rio aceitar a campanha e os termos do regulamento!");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity,
                    "\u00c9 necess\u00e1rio aceitar a campanha e os termos do regulamento!", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("aceite", binding.enabledSwitch.isChecked());
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!binding.taxSwitch.isChecked()) {
            Log.d("A", "\u00c9 necess\u00e1rio aceitar a pol\u00edtica de privacidade!");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity,
                    "\u00c9 necess\u00e1rio aceitar a pol\u00edtica de privacidade!", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            return;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fieldMap.put("politicaprivacidade", binding.taxSwitch.isChecked());
        // The request body nests every collected field under the one key "cliente".
        Map userMap = MapsKt.mapOf(new Pair<>("cliente", fieldMap));
        CrmLogoutHandler crmHandler = CrmLogoutHandler.INSTANCE;
        ZoomboxRegisterResultCallback callback = new ZoomboxRegisterResultCallback(activity);
        AppConfigHolder.Companion accessor = AppConfigHolder.accessor;
        // The app config is read twice from the holder, once for brandId and once for baseUrl;
        // checkNotNull throws if it has not been set.
        AppConfig brandConfig = accessor.getInstance().config;
        Intrinsics.checkNotNull(brandConfig);
        AppConfig urlConfig = accessor.getInstance().config;
        Intrinsics.checkNotNull(urlConfig);
        // e.g. baseUrl B and brandId 7 give B followed by "/zoombox/register?brand_id=7".
        String url = urlConfig.baseUrl + "/zoombox/register?brand_id=" + brandConfig.brandId;
        String body = JsonUtils.toJson(userMap, "JSONObject(userMap).toString()");
        // The request is built as a POST carrying the JSON body; ZoomboxResultHandler, wrapping
        // the callback that holds the activity, receives the outcome.
        RequestHandlersKt.handleRequest(CepFormatter.buildRequest(url, Method.POST, body),
                new ZoomboxResultHandler(callback));
    }
}
