/*
 * Runs the loyalty-club sign-in screen. The user enters a CPF and, depending on which CRM company
 * the cached CRM module names, may also enter a phone number or a password. onCreate binds the
 * views, masks the CPF and phone fields, and shows or hides parts of the form for each company.
 * accessCRM then sends a company-specific request whose callback either completes sign-in through
 * finishLoginWithCpf (which stores the login in preferences and opens the offers screen) or
 * switches the form to sign-up through onCpfNotRegistered, which retryEnter undoes. The fields
 * binding, preferences, customer, propz and isBusy are shared by these paths and by callbacks
 * built with this activity, and the static ToastHolder.currentToast lets each new toast cancel the
 * previous one. onCreate must run before any method that reads binding.
 */
package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.CustomerCRMZoombox;

import app.remote.MarketApi;

import base.BaseActivity2;

import app.crm3.CustomerCrmLoadCallback;
import app.crm3.LoginModeCallback;
import app.crm3.LoginNoticeCallback;
import app.crm3.LoginResultCallback;
import app.crm3.ZoomboxFormOptionsCallback;

import app.clicklistener.ClickDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.tutorial.AppConfig;

import app.crm.AnalyticsTracker;
import app.crm.CrmRequests;
import app.crm.CustomerZoomboxResultHandler;
import app.crm.LoyaltyCustomerHandler;
import app.crm.LoyaltyResultHandler;
import app.crm.PersonResultCallback;
import app.crm.ZoomboxRegisterHandler;

import ui.binding.LoginActivityBinding;

import app.checkout.NoticeDialog;

import focus.PhoneFocusListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import links.ClickHandler;
import app.click.ClickRouter;

import app.callbacks.DialogButtonListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.FocusChangeListener;

import lists.ListUtils;

import loading.ActiveDialogHolder;

import locator.ServiceLocator;

import masks.MaskTextWatcher;

import caltanor.fgl.com.diretodocampo.R;

import app.network.CepFormatter;
import app.network.ClickableLinkSpan;
import app.network.RequestHandlersKt;

import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import app.events.BrandMarketCache;
import app.events.PrefsStore;

import tabs.TabMenuHelper;

import text.StringUtils;
import text.StringUtils2;

import toast.ToastHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Static helpers such as onCpfNotRegistered and finishLoginWithCpf take the activity as a
 * parameter instead of using this, so code that holds only a reference to the activity can call
 * them.
 */
public final class LoginCRMActivity extends BaseActivity2 {
    /**
     * Assigned once in onCreate. Every access first checks it and throws
     * UninitializedPropertyAccessException if it is still unset, so no method that touches the
     * form may run before onCreate.
     */
    public LoginActivityBinding binding;
    /**
     * Taken from CoreApplication in onCreate. Every write checks it for null, so a null store
     * skips saving the login but does not stop navigation to the offers screen.
     */
    public PrefsStore preferences;
    /**
     * Loaded from storage in onCreate. validateInputs writes the entered phone number and CPF into
     * it as each one passes, even when the overall check then fails.
     */
    public Customer customer;
    /**
     * Assigned in this file by PropzLoginCallback after a successful loyalty fetch. The first
     * accessCRM branch reads it to choose between a CPF-only lookup and a CPF-plus-phone lookup.
     */
    public CustomerCRMPropz propz;
    /**
     * Read by three accessCRM branches: while it is true they skip the network request and fall
     * back to input validation or do nothing. retryEnter resets it to false.
     */
    public boolean isBusy;

    /**
     * Attached to the CPF field in onCreate; it is built with this activity and the selector value
     * 1.
     */
    public final FocusChangeListener focusListener = new FocusChangeListener(this, 1);

    /** Constant read by the login callbacks before they use the screen. */
    public static final int defaultCode = 0;

    /** Switches the screen to sign-up: the CPF is unknown to the club. */
    public static final void configureRegistrationMode(LoginCRMActivity activity) {
        // Delegates entirely to onCpfNotRegistered, so the visible result depends on the module's
        // registration settings: the sign-up form, an external link, or a toast.
        onCpfNotRegistered(activity);
    }

    /** Shows a message to the user in the screen's error dialog. */
    public final void showMessage(String message) {
        // Forwards the message unchanged to the inherited showError; as a public method it makes
        // that call reachable from code that holds the activity.
        showError(message);
    }

    /**
     * Chooses one of three responses for a CPF the club does not know, based on the cached CRM
     * module. With no module, nothing happens at all.
     */
    public static final void onCpfNotRegistered(LoginCRMActivity activity) {
        // Read from the shared BrandMarketCache on every call, so a module change made there is
        // seen the next time this runs.
        CRMModule module = BrandMarketCache.getCrmModule();
        if (module != null) {
            // The areEqual test against Boolean.FALSE treats both true and null as enabled; only
            // an explicit false moves on to the link or toast branches.
            if (!Intrinsics.areEqual(module.getEnableRegistering(), Boolean.FALSE)) {
                LoginActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sign-up form: the phone field is shown, the password field hidden, the main
                // button relabelled and the retry link shown. retryEnter reverses the phone,
                // button-label and retry-link changes but leaves the password field as set here.
                View phoneEditText = binding.phoneEditText;
                Intrinsics.checkNotNullExpressionValue(phoneEditText, "binding.phoneEditText");
                phoneEditText.setVisibility(View.VISIBLE);
                LoginActivityBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View passwordEditText = binding2.passwordEditText;
                Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");
                passwordEditText.setVisibility(View.GONE);
                LoginActivityBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.btnAccess.setText(R.string.cadastrar);
                LoginActivityBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnRetryEnter = binding4.btnRetryEnter;
                Intrinsics.checkNotNullExpressionValue(btnRetryEnter, "binding.btnRetryEnter");
                btnRetryEnter.setVisibility(View.VISIBLE);
            } else if (module.getRegistrationLink() != null) {
                // Registration disabled but a link configured: the URL goes to whatever app
                // handles a VIEW intent, and this screen stays open beneath it.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(module.getRegistrationLink())));
            } else {
                // Neither registration nor a link is available. The message names the club, so a
                // club name of X yields "CPF não cadastrado no X"; a null club name is
                // concatenated as the text null.
                String message = "CPF não cadastrado no " + module.getClubName();
                Log.d("A", String.valueOf(message));
                // Cancels whichever toast ToastHolder last recorded before showing this one, so
                // repeated taps replace messages rather than queue them. accessCRM repeats the
                // same pattern.
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                ToastHolder.currentToast = null;
                // Stored back in ToastHolder so the next message can cancel it.
                Toast toast = Toast.makeText(activity, message, 1);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Completes a sign-in. It records the logged-in flag and the CPF in preferences, opens the
     * offers activity class supplied by BrandMarketCache with the CPF as the USER_CPF extra, and
     * finishes this screen.
     */
    public static final void finishLoginWithCpf(LoginCRMActivity activity, String cpf) {
        PrefsStore prefsStore = activity.preferences;
        // Both preference writes are skipped when preferences is null; they happen before the
        // activity switch either way.
        if (prefsStore != null) {
            prefsStore.writeBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        }
        PrefsStore prefsStore2 = activity.preferences;
        if (prefsStore2 != null) {
            prefsStore2.writeString("CRM_USER_ID", cpf);
        }
        Class offersActivityClass = BrandMarketCache.getOffersActivityClass();
        Intent intent2 = new Intent(activity, offersActivityClass);
        intent2.setFlags(67108864);
        intent2.putExtra("USER_CPF", cpf);
        activity.startActivity(intent2);
        // Finishing after startActivity removes the login screen from the back stack, so pressing
        // back does not return to it.
        activity.finish();
    }

    /**
     * Asks the CRM whether a person with this CPF exists. The loading dialog is shown before the
     * request, and the answer reaches LoginModeCallback (built with this activity and the cleaned
     * CPF) through PersonResultCallback.
     */
    public final void verifyPersonExists(String str) {
        String string;
        // The CPF goes through digitsOnly here as well, so callers may pass either the field text
        // or an already cleaned value.
        String cleanCpf = CepFormatter.digitsOnly(str);
        ActiveDialogHolder.showLoading(this);
        LoginModeCallback crmCallback = new LoginModeCallback(this, cleanCpf);
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        // A missing module or base URL yields an empty prefix. For example, the URL then becomes
        // just /PessoaRest/api/Pessoa/VerificarPessoaExiste/token, with no host.
        if (crmModule == null || (string = crmModule.getBaseURL()) == null) {
            string = "";
        }
        String url = string + "/PessoaRest/api/Pessoa/VerificarPessoaExiste/token";
        // The body is a one-field JSON object whose key cod_cpf holds the cleaned CPF.
        String jsonBody = new JSONObject(MapsKt.mapOf(new Pair<>("cod_cpf", cleanCpf))).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(parameters).toString()");
        CRMModule module2 = BrandMarketCache.getCrmModule();
        // The token comes from a second module lookup and is null when the module is absent; the
        // request is still sent in that case.
        RequestHandlersKt.handleRequest(CepFormatter.buildTokenPostRequest(url, module2 != null ? module2.getToken() : null, jsonBody), new PersonResultCallback(crmCallback));
    }

    /**
     * Starts the Zoombox sign-up flow by fetching form options. It acts only when registration is
     * not explicitly disabled and the company is ZOOMBOX; otherwise it returns without showing the
     * loading dialog.
     */
    public final void loadZoomboxFormOptions() {
        CRMModule module = BrandMarketCache.getCrmModule();
        if (module != null) {
            if (!Intrinsics.areEqual(module.getEnableRegistering(), Boolean.FALSE) && module.getCompany() == CRMCompany.ZOOMBOX) {
                ActiveDialogHolder.showLoading(this);
                ZoomboxFormOptionsCallback callback = new ZoomboxFormOptionsCallback(this);
                // Both config reads go through Intrinsics.checkNotNull, which throws
                // NullPointerException when no AppConfig is loaded. By that point the loading
                // dialog is already showing.
                AppConfigHolder.AppConfigAccessor appConfigHolder = AppConfigHolder.accessor;
                AppConfig config = appConfigHolder.getInstance().config;
                Intrinsics.checkNotNull(config);
                AppConfig config2 = appConfigHolder.getInstance().config;
                Intrinsics.checkNotNull(config2);
                // This GET targets the app's own backend, not the CRM base URL: baseUrl B and
                // brandId 7 give B/zoombox/form_options?brand_id=7. The response goes to
                // ZoomboxRegisterHandler, which is built around ZoomboxFormOptionsCallback.
                RequestHandlersKt.handleRequest(CepFormatter.buildRequest(config2.baseUrl + "/zoombox/form_options?brand_id=" + config.brandId, Method.GET, null), new ZoomboxRegisterHandler(callback));
            }
        }
    }

    /**
     * Click handler for the main button. It cleans the CPF field text and dispatches on the
     * company ordinal to one of five sign-in flows; an absent module makes the tap do nothing.
     */
    public final void accessCRM(View view) {
        LoginActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final String cleanCpf = CepFormatter.digitsOnly(binding.cpfEditText.getText().toString());
        CRMModule module = BrandMarketCache.getCrmModule();
        if (module == null) {
            return;
        }
        CRMCompany company = module.getCompany();
        // Branches follow the declaration order of CRMCompany.
        switch (company.ordinal()) {
            // First flow: requires the terms checkbox, then fetches loyalty state through
            // CrmRequests, either by CPF alone or by CPF and phone.
            case 0: {
                LoginActivityBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If the terms box is unchecked, the flow stops here with a toast and no request;
                // the same message is also logged.
                if (!binding2.termsCheckBox.isChecked()) {
                    Log.d("A", "Você precisa concordar com o regulamento, política de privacidade, termos e condições de uso para continuar.");
                    Toast currentToast = ToastHolder.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(this, "Você precisa concordar com o regulamento, política de privacidade, termos e condições de uso para continuar.", 1);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return;
                }
                CustomerCRMPropz customerCRMPropz = this.propz;
                CrmRequests crmRequests = CrmRequests.instance;
                // The CPF-only lookup runs only when propz is still null and the cleaned CPF is
                // non-empty and valid. Every other case falls into the validateInputs path, which
                // itself needs a non-empty phone and a valid CPF. So an empty or invalid CPF ends
                // with no request at all, and the CPF-plus-phone lookup runs only once propz has
                // been set.
                if (customerCRMPropz != null || cleanCpf.length() <= 0 || !ToastHolder.isValidCpf(cleanCpf)) {
                    if (validateInputs()) {
                        LoginActivityBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Re-reads and re-cleans the CPF field; the callback below captures this
                        // copy.
                        final String cpf = CepFormatter.digitsOnly(binding3.cpfEditText.getText().toString());
                        LoginActivityBinding binding4 = this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Receives the loaded record and an error string. Only a null error counts
                        // as success; any error is dropped here without a message.
                        final class PropzLoginCallback extends Lambda implements Function2 {
                            @Override
                            public final Object invoke(Object o, Object o1) {
                                CustomerCRMPropz loadedPropz = (CustomerCRMPropz) o;
                                if ((String) o1 == null) {
                                    LoginCRMActivity activity = LoginCRMActivity.this;
                                    // Stores the record so a later tap takes the CPF-plus-phone
                                    // path. It then repeats the steps of finishLoginWithCpf
                                    // inline, with digitsOnly applied to both the stored ID and
                                    // the extra.
                                    activity.propz = loadedPropz;
                                    PrefsStore prefsStore = activity.preferences;
                                    if (prefsStore != null) {
                                        prefsStore.writeBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                                    }
                                    PrefsStore prefsStore2 = activity.preferences;
                                    if (prefsStore2 != null) {
                                        prefsStore2.writeString("CRM_USER_ID", CepFormatter.digitsOnly(cpf));
                                    }
                                    Class offersActivityClass = BrandMarketCache.getOffersActivityClass();
                                    Intent intent2 = new Intent(activity, offersActivityClass);
                                    intent2.setFlags(67108864);
                                    intent2.putExtra("USER_CPF", CepFormatter.digitsOnly(cpf));
                                    activity.startActivity(intent2);
                                    activity.finish();
                                }
                                return Unit.INSTANCE;
                            }

                            public PropzLoginCallback() {
                                super(2);
                            }
                        }
                        // The phone is passed through digitsOnly; the callback above completes
                        // sign-in on success.
                        crmRequests.fetchLoyaltyState(cpf, CepFormatter.digitsOnly(binding4.phoneEditText.getText().toString()), new PropzLoginCallback());
                        return;
                    }
                    return;
                } else {
                    // CPF-only lookup: no phone is sent, and CustomerCrmLoadCallback, built with
                    // this activity and the CPF, handles the outcome.
                    crmRequests.fetchLoyaltyState(cleanCpf, null, new CustomerCrmLoadCallback(this, cleanCpf));
                    return;
                }
            }
            // Second flow: a loyalty GET by CPF carrying the module token as a bearer credential.
            case 1: {
                if (!this.isBusy && ToastHolder.isValidCpf(cleanCpf)) {
                    String loyaltyCpf = CepFormatter.digitsOnly(cleanCpf);
                    ActiveDialogHolder.showLoading(this);
                    LoginResultCallback loginResultCallback = new LoginResultCallback(this, loyaltyCpf);
                    CRMModule module2 = BrandMarketCache.getCrmModule();
                    String str;
                    if (module2 == null || (str = module2.getMercafacilV1Url()) == null) {
                        str = "";
                    }
                    // A null module or mercafacilV1Url gives an empty prefix, so the URL becomes
                    // /loyalty/ followed by the CPF, with no host. The CPF passes through
                    // digitsOnly once more here.
                    String url = str + "/loyalty/" + CepFormatter.digitsOnly(loyaltyCpf);
                    CRMModule module3 = BrandMarketCache.getCrmModule();
                    // The token may be null when the module is absent. LoyaltyResultHandler wraps
                    // LoginResultCallback, which was built with this activity and the CPF.
                    RequestHandlersKt.handleRequest(CepFormatter.buildBearerRequest(url, Method.GET, module3 != null ? module3.getToken() : null, null), new LoyaltyResultHandler(loginResultCallback));
                    return;
                } else if (validateInputs()) {
                    LoginActivityBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String replaceCaracters2 = CepFormatter.digitsOnly(binding6.cpfEditText.getText().toString());
                    Intent intent2 = new Intent(this, EditProfileActivity.class);
                    intent2.putExtra("USER_CPF", replaceCaracters2);
                    startActivity(intent2);
                    return;
                } else {
                    return;
                }
            }
            // Third flow: same guard as the second, but it asks the CRM whether the person exists
            // through verifyPersonExists.
            case 2: {
                if (!this.isBusy && ToastHolder.isValidCpf(cleanCpf)) {
                    module.getUsesPassword();
                    verifyPersonExists(cleanCpf);
                    return;
                } else if (validateInputs()) {
                    LoginActivityBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String replaceCaracters = CepFormatter.digitsOnly(binding5.cpfEditText.getText().toString());
                    Intent intent = new Intent(this, EditProfileActivity.class);
                    intent.putExtra("USER_CPF", replaceCaracters);
                    startActivity(intent);
                    return;
                } else {
                    return;
                }
            }
            // Fourth flow: password login against the app backend's Zoombox endpoint. When busy or
            // when the CPF is invalid, nothing is sent and no message is shown.
            case 3: {
                LoginActivityBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The password is sent as typed; this branch does not check it for emptiness.
                String pass = binding7.passwordEditText.getText().toString();
                if (!this.isBusy && ToastHolder.isValidCpf(cleanCpf)) {
                    // Receives the customer record and an error code string. Success needs both a
                    // null code and a non-null record. Codes 451 and 400 each open a dialog, and
                    // any other outcome, including a null record with no code, shows nothing.
                    final class ZoomboxLoginCallback extends Lambda implements Function2 {
                        @Override
                        public final Object invoke(Object o, Object o1) {
                            CustomerCRMZoombox zoombox = (CustomerCRMZoombox) o;
                            String errorCode = (String) o1;
                            LoginCRMActivity activity = LoginCRMActivity.this;
                            if (errorCode == null && zoombox != null) {
                                // The display name is saved before finishLoginWithCpf runs, so it
                                // is already in preferences when the offers screen starts; a null
                                // store skips the write.
                                PrefsStore prefsStore = activity.preferences;
                                if (prefsStore != null) {
                                    prefsStore.writeString("CRM_USER_NAME", zoombox.getFullName());
                                }
                                LoginCRMActivity.finishLoginWithCpf(activity, cleanCpf);
                            } else if (Intrinsics.areEqual(errorCode, "451")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                                builder.setTitle(R.string.warning);
                                builder.setMessage(R.string.zoombox_register_message);
                                builder.setPositiveButton(R.string.yes, new DialogClickListener(activity, 1));
                                builder.setNegativeButton(R.string.cancel, new DialogDismissListener(3));
                                builder.show().getButton(-2).setTextColor(-7829368);
                            } else if (Intrinsics.areEqual(errorCode, "400")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                                builder.setTitle(R.string.alert_somenthing_wrong);
                                builder.setMessage(R.string.wrong_password);
                                builder.setPositiveButton(R.string.ok, new DialogButtonListener(2));
                                builder.show();
                            }
                            return Unit.INSTANCE;
                        }

                        public ZoomboxLoginCallback() {
                            super(2);
                        }
                    }
                    ZoomboxLoginCallback callback = new ZoomboxLoginCallback();
                    AppConfigHolder.AppConfigAccessor appConfigAccessor = AppConfigHolder.accessor;
                    AppConfig config = appConfigAccessor.getInstance().config;
                    Intrinsics.checkNotNull(config);
                    // Uses the app config's baseUrl, not the CRM module's URL. A missing config
                    // throws from checkNotNull before any request is built.
                    String url2 = config.baseUrl + "/zoombox/login";
                    AppConfig config2 = appConfigAccessor.getInstance().config;
                    Intrinsics.checkNotNull(config2);
                    // In the body, login holds the cleaned CPF, senha the raw password, and
                    // brand_id the configured brand id.
                    JSONObject params = new JSONObject(MapsKt.mapOf(new Pair<>("login", cleanCpf), new Pair<>("senha", pass), new Pair<>("brand_id", config2.brandId)));
                    String jsonBody = params.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonBody, "JSONObject(parameters).toString()");
                    // buildRequest takes no token argument, unlike the CRM requests above;
                    // CustomerZoomboxResultHandler wraps the callback.
                    RequestHandlersKt.handleRequest(CepFormatter.buildRequest(url2, Method.POST, jsonBody), new CustomerZoomboxResultHandler(callback));
                }
                return;
            }
            // Fifth flow: logs in to the CRM with the module credentials and checks the CPF in one
            // request. Only a blank CPF is rejected; there is no format validation and no isBusy
            // check.
            case 4: {
                if (!StringUtils.isBlank(cleanCpf)) {
                    final class RegistrationCheckCallback extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            boolean exists = (Boolean) o;
                            LoginCRMActivity activity = LoginCRMActivity.this;
                            // true completes sign-in with the CPF. false shows the
                            // not_found_register text in a NoticeDialog and leaves the screen as
                            // it is.
                            if (exists) {
                                LoginCRMActivity.finishLoginWithCpf(activity, cleanCpf);
                            } else {
                                String string = activity.getString(R.string.not_found_register);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_found_register)");
                                AppNotice notice = new AppNotice(string, false, null);
                                new NoticeDialog(activity, notice).show();
                            }
                            return Unit.INSTANCE;
                        }

                        public RegistrationCheckCallback() {
                            super(1);
                        }
                    }
                    RegistrationCheckCallback callback = new RegistrationCheckCallback();
                    // The module token serves as the username and getSecret as the password. Each
                    // falls back to a fixed string when the module or the value is null, so the
                    // request is always sent.
                    CRMModule propzModel2 = BrandMarketCache.getCrmModule();
                    String username = propzModel2 != null ? propzModel2.getToken() : null;
                    if (username == null) {
                        username = "YOUR_CRM_USERNAME";
                    }
                    CRMModule propzModel3 = BrandMarketCache.getCrmModule();
                    String password = propzModel3 != null ? propzModel3.getSecret() : null;
                    if (password == null) {
                        password = "YOUR_CRM_PASSWORD";
                    }
                    JSONObject credentials = new JSONObject(MapsKt.mapOf(new Pair<>("username", username), new Pair<>("password", password)));
                    String jsonBody2 = credentials.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonBody2, "JSONObject(parameters).toString()");
                    CRMModule propzModel4 = BrandMarketCache.getCrmModule();
                    // A null base URL falls back to a fixed address, and the request then goes to
                    // that address followed by /login.
                    String baseUrl = propzModel4 != null ? propzModel4.getBaseURL() : null;
                    if (baseUrl == null) {
                        baseUrl = "http://crm.loyalty-club.example:8001";
                    }
                    // LoyaltyCustomerHandler is given the cleaned CPF together with the callback.
                    // No loading dialog is shown for this flow.
                    RequestHandlersKt.handleRequest(CepFormatter.buildJsonRequest(baseUrl + "/login", Method.POST, jsonBody2, null), new LoyaltyCustomerHandler(cleanCpf, callback));
                }
                return;
            }
            // Any ordinal beyond the five handled makes the tap a no-op.
            default:
                return;
        }
    }

    // Binds the layout views by hand; a missing view aborts with its resource name.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.login_crm_activity, null, false);
        // Starts as the first required id, so a failed first lookup reports it. Each else branch
        // below overwrites it with the id whose lookup failed.
        int missingId = R.id.bottomTabMenu;
        // The tab layout, the ellipsis image and textViewsContainer are only checked for presence;
        // they are not stored in the binding.
        if ((TabLayout) ViewBindings.findChildViewById(view, R.id.bottomTabMenu) != null) {
            Button btnAccess = (Button) ViewBindings.findChildViewById(view, R.id.btnAccess);
            if (btnAccess != null) {
                TextView btnRetryEnter = (TextView) ViewBindings.findChildViewById(view, R.id.btnRetryEnter);
                if (btnRetryEnter != null) {
                    EditText cpfEditText = (EditText) ViewBindings.findChildViewById(view, R.id.cpfEditText);
                    if (cpfEditText != null) {
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ellipsisImageView) != null) {
                            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingTabBar);
                            if (loadingBar != null) {
                                EditText passwordEditText = (EditText) ViewBindings.findChildViewById(view, R.id.passwordEditText);
                                if (passwordEditText != null) {
                                    EditText phoneEditText = (EditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
                                    if (phoneEditText != null) {
                                        Button registerButton = (Button) ViewBindings.findChildViewById(view, R.id.register_button);
                                        if (registerButton != null) {
                                            CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.termsCheckBox);
                                            if (termsCheckBox != null) {
                                                ConstraintLayout termsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.termsContainer);
                                                if (termsContainer != null) {
                                                    TextView termsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.termsTextView);
                                                    if (termsTextView != null) {
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.textViewsContainer) != null) {
                                                            // All required views exist at this point. The root
                                                            // must be a ConstraintLayout, or this cast throws
                                                            // ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            this.binding = new LoginActivityBinding(root, btnAccess, btnRetryEnter, cpfEditText, loadingBar, passwordEditText,
                                                                    phoneEditText, registerButton, termsCheckBox, termsContainer, termsTextView);
                                                            // Content is set before any findViewById call below,
                                                            // since those calls search this hierarchy.
                                                            setContentView(root);

                                                            // Preferences and the stored customer are loaded
                                                            // before any tap can reach validateInputs or
                                                            // finishLoginWithCpf.
                                                            this.preferences = CoreApplication.Companion.getPreferences();
                                                            this.customer = Customer.Companion.loadFromStorage();

                                                            LoginActivityBinding loginActivityBinding = this.binding;
                                                            if (loginActivityBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            loginActivityBinding.cpfEditText.setOnFocusChangeListener(this.focusListener);

                                                            LoginActivityBinding loginActivityBinding2 = this.binding;
                                                            if (loginActivityBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            EditText cpfField = loginActivityBinding2.cpfEditText;
                                                            Intrinsics.checkNotNullExpressionValue(cpfField, "binding.cpfEditText");
                                                            // The mask groups CPF digits as 3.3.3-2; accessCRM
                                                            // passes the field text through digitsOnly before
                                                            // using it.
                                                            cpfField.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", CollectionsKt.emptyList(), 1, cpfField));

                                                            LoginActivityBinding loginActivityBinding3 = this.binding;
                                                            if (loginActivityBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            EditText phoneField = loginActivityBinding3.phoneEditText;
                                                            Intrinsics.checkNotNullExpressionValue(phoneField, "binding.phoneEditText");
                                                            // Phone mask: a two-digit area code, then groups of
                                                            // 1, 4 and 4 digits.
                                                            phoneField.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", CollectionsKt.emptyList(), 1, phoneField));

                                                            LoginActivityBinding loginActivityBinding4 = this.binding;
                                                            if (loginActivityBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The phone field gets its own focus listener, built
                                                            // with this activity and the selector value 1.
                                                            loginActivityBinding4.phoneEditText.setOnFocusChangeListener(new PhoneFocusListener(this, 1));

                                                            // Fetches the brand's market reviews through the
                                                            // service locator; LoginNoticeCallback, built with
                                                            // this activity, receives the result.
                                                            MarketApi market = ServiceLocator.INSTANCE.getApi();
                                                            AppConfig config = AppConfigHolder.accessor.getInstance().config;
                                                            Intrinsics.checkNotNull(config);
                                                            market.fetchMarketReviews(config.brandId, null, null, new LoginNoticeCallback(this));

                                                            // Sets a static flag in TabMenuHelper before
                                                            // setupTabs runs, so the tabs are built with
                                                            // flipbooks enabled. This class never resets the
                                                            // flag.
                                                            if (BrandMarketCache.hasModule(Module.FLIPBOOKS)) {
                                                                TabMenuHelper.flipbooksEnabled = true;
                                                            }

                                                            // The tabs are built, the bar is forced visible, and
                                                            // tab index 0 is then selected.
                                                            TabLayout bottomTabMenu = (TabLayout) findViewById(R.id.bottomTabMenu);
                                                            Intrinsics.checkNotNullExpressionValue(bottomTabMenu, "bottomTabMenu");
                                                            TabMenuHelper.setupTabs(this, bottomTabMenu);

                                                            bottomTabMenu.setVisibility(View.VISIBLE);
                                                            TabMenuHelper.selectTab(getApplicationContext(), 0, bottomTabMenu);

                                                            // Both lookups use R.id.loadingTabBar. The
                                                            // findViewById result is hidden first and the
                                                            // binding's view shown afterwards, so when both
                                                            // resolve to the same view it ends up visible.
                                                            View loadingTab = (ProgressBar) findViewById(R.id.loadingTabBar);
                                                            Intrinsics.checkNotNullExpressionValue(loadingTab, "loadingTabBar");
                                                            loadingTab.setVisibility(View.GONE);

                                                            LoginActivityBinding binding = this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            View loadingTabBar = binding.loadingTabBar;
                                                            Intrinsics.checkNotNullExpressionValue(loadingTabBar, "binding.loadingTabBar");
                                                            loadingTabBar.setVisibility(View.VISIBLE);

                                                            // Lays out the form per company. With no module,
                                                            // none of the branches run and the inflated
                                                            // visibilities stay.
                                                            CRMModule currentCRMModel = BrandMarketCache.getCrmModule();
                                                            if (currentCRMModel != null) {
                                                                CRMCompany company = currentCRMModel.getCompany();
                                                                switch (company) {
                                                                    // PROPZ: shows the terms block and turns three
                                                                    // phrases of the terms sentence into tappable links,
                                                                    // each tied to its own click handler.
                                                                    case PROPZ: {
                                                                        LoginActivityBinding binding2 = this.binding;
                                                                        if (binding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View constraintLayout = binding2.termsContainer;
                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.termsContainer");
                                                                        constraintLayout.setVisibility(View.VISIBLE);
                                                                        Pair[] pairs = new Pair[3];
                                                                        String string = getString(R.string.rules);
                                                                        pairs[0] = new Pair<>(string, new ClickDispatcher(this, 4));
                                                                        String string2 = getString(R.string.privacy_policy);
                                                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy)");
                                                                        Locale locale = Locale.getDefault();
                                                                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                                                        // The privacy-policy label is lowercased with the
                                                                        // device locale before it is searched for, so the
                                                                        // sentence must contain that lowercase form.
                                                                        String lowerCase = string2.toLowerCase(locale);
                                                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                                        pairs[1] = new Pair<>(lowerCase, new ClickRouter(this, 6));
                                                                        String string3 = getString(R.string.use_terms);
                                                                        pairs[2] = new Pair<>(string3, new ClickHandler(this, 6));
                                                                        List values = ListUtils.listOf(pairs);
                                                                        LoginActivityBinding binding3 = this.binding;
                                                                        if (binding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextView textView = binding3.termsTextView;
                                                                        CRMModule model = BrandMarketCache.getCrmModule();
                                                                        // The sentence is formatted with the club name; a
                                                                        // null module passes null as the format argument.
                                                                        textView.setText(getString(R.string.propz_terms_buttons_text, new Object[]{model != null ? model.getClubName() : null}));
                                                                        LoginActivityBinding binding4 = this.binding;
                                                                        if (binding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextView textView2 = binding4.termsTextView;
                                                                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.termsTextView");
                                                                        CharSequence text = textView2.getText();
                                                                        // Spans are applied to a copy of the current text,
                                                                        // and the copy then replaces it.
                                                                        SpannableString spannableString = new SpannableString(text);
                                                                        Iterator it = values.iterator();
                                                                        while (it.hasNext()) {
                                                                            Pair pair = (Pair) it.next();
                                                                            ClickableLinkSpan clickableSpan = new ClickableLinkSpan(textView2, pair);
                                                                            // Each label's first occurrence from index 0 fixes
                                                                            // its span; a 10-character label found at index 25
                                                                            // covers 25 to 35. Every label must appear in the
                                                                            // formatted sentence for the range to be valid.
                                                                            int start = StringUtils2.indexOf(textView2.getText().toString(), (String) pair.getFirst(), 0, false, 6);
                                                                            spannableString.setSpan(clickableSpan, start, ((String) pair.getFirst()).length() + start, 33);
                                                                        }
                                                                        // LinkMovementMethod delivers taps on the text to
                                                                        // the ClickableLinkSpan objects; without it the
                                                                        // spans would not react.
                                                                        textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                                                        textView2.setText(spannableString, TextView.BufferType.SPANNABLE);
                                                                        break;
                                                                    }
                                                                    // ZOOMBOX: the password field and register button
                                                                    // are shown, and the terms checkbox and text are
                                                                    // hidden. The terms container itself keeps its
                                                                    // inflated visibility.
                                                                    case ZOOMBOX: {
                                                                        LoginActivityBinding binding8 = this.binding;
                                                                        if (binding8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View passwordEditText2 = binding8.passwordEditText;
                                                                        Intrinsics.checkNotNullExpressionValue(passwordEditText2, "binding.passwordEditText");
                                                                        passwordEditText2.setVisibility(View.VISIBLE);
                                                                        LoginActivityBinding binding9 = this.binding;
                                                                        if (binding9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View registerButton2 = binding9.registerButton;
                                                                        Intrinsics.checkNotNullExpressionValue(registerButton2, "binding.registerButton");
                                                                        registerButton2.setVisibility(View.VISIBLE);
                                                                        LoginActivityBinding binding10 = this.binding;
                                                                        if (binding10 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View termsCheck = binding10.termsCheckBox;
                                                                        Intrinsics.checkNotNullExpressionValue(termsCheck, "binding.termsCheckBox");
                                                                        termsCheck.setVisibility(View.GONE);
                                                                        LoginActivityBinding binding11 = this.binding;
                                                                        if (binding11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View termsText = binding11.termsTextView;
                                                                        Intrinsics.checkNotNullExpressionValue(termsText, "binding.termsTextView");
                                                                        termsText.setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                    // EXTRABOM: a CPF-only form, with the password
                                                                    // field, the register button and the whole terms
                                                                    // block hidden.
                                                                    case EXTRABOM: {
                                                                        LoginActivityBinding binding5 = this.binding;
                                                                        if (binding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View passwordField = binding5.passwordEditText;
                                                                        Intrinsics.checkNotNullExpressionValue(passwordField, "binding.passwordEditText");
                                                                        passwordField.setVisibility(View.GONE);
                                                                        LoginActivityBinding binding6 = this.binding;
                                                                        if (binding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View registerView = binding6.registerButton;
                                                                        Intrinsics.checkNotNullExpressionValue(registerView, "binding.registerButton");
                                                                        registerView.setVisibility(View.GONE);
                                                                        LoginActivityBinding binding7 = this.binding;
                                                                        if (binding7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View constraintLayout2 = binding7.termsContainer;
                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.termsContainer");
                                                                        constraintLayout2.setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                    // Other companies only hide the terms block.
                                                                    default: {
                                                                        LoginActivityBinding binding12 = this.binding;
                                                                        if (binding12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        View constraintLayout3 = binding12.termsContainer;
                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.termsContainer");
                                                                        constraintLayout3.setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            // Normal exit; reaching the throw below means one
                                                            // required view was absent.
                                                            return;
                                                        }
                                                        missingId = R.id.textViewsContainer;
                                                    } else {
                                                        missingId = R.id.termsTextView;
                                                    }
                                                } else {
                                                    missingId = R.id.termsContainer;
                                                }
                                            } else {
                                                missingId = R.id.termsCheckBox;
                                            }
                                        } else {
                                            missingId = R.id.register_button;
                                        }
                                    } else {
                                        missingId = R.id.phoneEditText;
                                    }
                                } else {
                                    missingId = R.id.passwordEditText;
                                }
                            } else {
                                missingId = R.id.loadingTabBar;
                            }
                        } else {
                            missingId = R.id.ellipsisImageView;
                        }
                    } else {
                        missingId = R.id.cpfEditText;
                    }
                } else {
                    missingId = R.id.btnRetryEnter;
                }
            } else {
                missingId = R.id.btnAccess;
            }
        }
        // getResourceName turns the failed id into its resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Click handler for the register button. ZOOMBOX loads the sign-up form options, and IZIO
     * opens the profile editor with the cleaned CPF. Any other company, or a missing module or
     * company, does nothing.
     */
    public final void registerCRM(View view) {
        CRMModule module = BrandMarketCache.getCrmModule();
        if (module == null) {
            return;
        }
        CRMCompany company = module.getCompany();
        if (company == null) {
            return;
        }
        switch (company) {
            case ZOOMBOX:
                loadZoomboxFormOptions();
                break;
            case IZIO: {
                LoginActivityBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String replaceCaracters = CepFormatter.digitsOnly(binding.cpfEditText.getText().toString());
                Intent intent = new Intent(this, EditProfileActivity.class);
                intent.putExtra("USER_CPF", replaceCaracters);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fills the phone field when a customer load is reported. The phone comes from
     * Customer.loadFromStorage, not from the customer argument, which is only checked for null.
     */
    @Override
    public final void onCustomerLoaded(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        LoginActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String phoneNumber = Customer.Companion.loadFromStorage().getPhoneNumber();
        binding.phoneEditText.setText(phoneNumber);
    }

    /**
     * Counts valid inputs and returns true only when both count. A non-empty cleaned phone adds
     * one and is written to customer; a non-empty CPF that passes isValidCpf adds one and is
     * written as the document. With the phone filled and the CPF empty, the count is 1, so the
     * result is false, yet the phone has already been saved to customer.
     */
    public final boolean validateInputs() {
        boolean z;
        LoginActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text = CepFormatter.digitsOnly(binding.phoneEditText.getText().toString());
        // z marks an empty phone; the increment below adds one only when z is false.
        if (text.length() == 0) {
            z = true;
        } else {
            Customer customer = this.customer;
            if (customer != null) {
                customer.updatePhoneNumber(text);
            }
            z = false;
        }
        int i = 0;
        if (!z) {
            i = 0 + 1;
        }
        LoginActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text2 = CepFormatter.digitsOnly(binding2.cpfEditText.getText().toString());
        if (!(text2.length() == 0) && ToastHolder.isValidCpf(text2)) {
            Customer customer2 = this.customer;
            if (customer2 != null) {
                customer2.setDocument(text2);
            }
            i++;
        }
        return i == 2;
    }

    /**
     * Reports the screen name to AnalyticsTracker on every resume, including returns from other
     * screens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "tela_login_clube");
    }

    /**
     * Click handler for the retry link. It returns the form to sign-in mode and clears isBusy, so
     * the next tap in accessCRM may send a request again.
     */
    public final void retryEnter(View view) {
        LoginActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View phoneEditText = binding.phoneEditText;
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "binding.phoneEditText");
        phoneEditText.setVisibility(View.GONE);

        LoginActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnAccess.setText(R.string.acessar);

        LoginActivityBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnRetryEnterButton = binding3.btnRetryEnter;
        Intrinsics.checkNotNullExpressionValue(btnRetryEnterButton, "binding.btnRetryEnter");
        // INVISIBLE rather than GONE keeps the retry link's space in the layout, so the views
        // around it do not shift.
        btnRetryEnterButton.setVisibility(View.INVISIBLE);
        this.isBusy = false;
    }
}
