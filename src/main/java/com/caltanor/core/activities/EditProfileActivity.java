/*
 * Lets the user view and edit their profile. onCreate binds the views and sets up the form, then
 * loadProfile fills the form, or hands off first to a CRM step: saveProfile for MERCAFACIL, or a
 * customer fetch for IZIO. saveProfile posts the customer and, optionally, the form's address to
 * the CRM user endpoint. Its callback swaps in the returned customer and refills the form. When
 * the address was sent, it also records the CRM login and restarts on the offers screen. The
 * methods share the customer, the binding and the ActiveDialogHolder loading dialog, and the
 * binding must exist before the form is filled.
 */
package com.caltanor.core.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import animation.FadeClickListener;
import animation.FadeFocusListener;

import base.BaseActivity2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import bindings.EditProfileBinding;

import app.callbacks.CustomerAddressCallback;
import app.callbacks.FocusChangeListener;
import app.callbacks.PasswordConfirmClickListener;
import app.callbacks.ProfileFormInitializer;
import app.callbacks.UserRegistrationCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.menu.activities.MarketMenuActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;

import app.crm.AnalyticsTracker;
import app.crm.CrmClient;
import app.crm.CustomerResultHandler;
import app.crm.SessionValidator;

import dialogs.ActiveDialogHolder;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import formatting.FormatUtils;
import com.github.kittinunf.fuel.core.Method;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import masks.MaskTextWatcher;
import caltanor.fgl.com.diretodocampo.R;
import app.network.CepFormatter;
import app.network.RequestHandlersKt;
import com.afollestad.vvalidator.ValidatorKt;
import toasts.ToastHolder;
import utils.ListUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import androidx.viewbinding.ViewBindings;

public final class EditProfileActivity extends BaseActivity2 {

    public static final int NO_RESULT = 0;
    /**
     * Passed to setResult by finishWithCrmLogin; its value is 1.
     */
    public final int resultCode = 1;
    /**
     * Key-value store from CoreApplication; finishWithCrmLogin writes the login flag and user id
     * into it.
     */
    public final PrefsStore preferences;
    /**
     * Starts as the stored customer. loadProfile overwrites its phone and document, and a
     * successful save replaces it with the customer returned by the server.
     */
    public Customer customer;

    /**
     * Null until onCreate builds it, so loadProfile, saveProfile and populateFields work only
     * after that.
     */
    public EditProfileBinding binding;
    public IzioCRMCustomer izioCustomer;

    /**
     * Fixed order UNKNOWN, MALE, FEMALE, OTHER. Spinner positions are indexes into this list,
     * which is why populateFields selects with indexOf.
     */
    public final List<Gender> genders;

    /**
     * Dismisses the loading dialog and stores IS_CRM_LOGGED plus the digits-only document as
     * CRM_USER_ID. It then opens the offers activity with the same digits as USER_CPF and finishes
     * with resultCode.
     */
    public static final void finishWithCrmLogin(EditProfileActivity activity) {
        Dialog activeDialog = ActiveDialogHolder.dialog;
        if (activeDialog != null && activeDialog.isShowing()) {
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        activity.preferences.writeBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        activity.preferences.writeString("CRM_USER_ID", CepFormatter.digitsOnly(activity.customer.getDocument()));
        Intent intent = new Intent(activity, BrandMarketCache.getOffersActivityClass());
        // NEW_TASK together with CLEAR_TASK discards the current back stack, so Back from the
        // offers screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("USER_CPF", CepFormatter.digitsOnly(activity.customer.getDocument()));
        activity.startActivity(intent);
        activity.setResult(activity.resultCode);
        activity.finish();
    }

    /**
     * Does nothing unless the session is valid. The form is filled right away only when no CRM
     * step takes over.
     */
    public final void loadProfile() {
        String userCpf;
        String userPhone;
        Customer.Companion.load();
        if (SessionValidator.isSessionValid()) {
            // A USER_CPF intent extra wins over the stored document. The stored one is used when
            // the extra or the whole extras bundle is missing.
            userCpf = this.getIntent().getExtras() != null ? (String)this.getIntent().getExtras().get("USER_CPF") : null;
            userCpf = userCpf == null ? Customer.Companion.load().getDocument() : userCpf;
            userPhone = CepFormatter.digitsOnly(Customer.Companion.load().getPhoneNumber());
            // The held customer gets the stored phone and the chosen document before any CRM call,
            // so both reach saveProfile and the fetch.
            this.customer.updatePhoneNumber(userPhone);
            this.customer.setDocument(userCpf);
            // This loading dialog is closed by hideLoading below or by the save callback,
            // depending on the branch taken.
            ActiveDialogHolder.showLoading(this);
            // Only a non-empty customer with a CRM module reaches the switch. Every other case,
            // including a null company or one not listed, falls through to hideLoading and
            // populateFields.
            if (!this.customer.isEmpty() && BrandMarketCache.getCrmModule() != null) {
                CRMModule crm = BrandMarketCache.getCrmModule();
                CRMCompany company = crm != null ? crm.getCompany() : null;
                if (company != null) {
                    switch (company) {
                        case MERCAFACIL:
                            // Saves without the address. Because profileWithoutAdress is true, the
                            // callback refills the form but never calls finishWithCrmLogin.
                            this.saveProfile(true);
                            return;
                        case IZIO:
                            userCpf = this.getIntent().getExtras() != null ? (String)this.getIntent().getExtras().get("USER_CPF") : null;
                            // The document set above already holds the extra's value when present,
                            // so both sides of this choice give the same CPF.
                            CrmClient.INSTANCE.fetchCustomer(userCpf == null ? this.customer.getDocument() : userCpf, new CustomerAddressCallback(this));
                            return;
                    }
                }
            }

            ActiveDialogHolder.hideLoading();
            this.populateFields();
        }
    }

    /**
     * Posts the customer to the CRM user endpoint. profileWithoutAdress set to true leaves out the
     * address map and stops the CRM login step after a successful save.
     */
    public final void saveProfile(final boolean profileWithoutAdress) {
        try {
            // All address fields are read from the form even when they will not be sent.
            final String userCep = CepFormatter.digitsOnly(this.binding.postalCodeEditText.getText().toString());
            String userAddresss = this.binding.streetEditText.getText().toString();
            String userNeighborhood = this.binding.neighborhoodEditText.getText().toString();
            String userNumber = this.binding.numberEditText.getText().toString();
            String userComplement = this.binding.complementEditText.getText().toString();
            String userCity = this.binding.cityEditText.getText().toString();
            String userState = this.binding.stateEditText.getText().toString();

            Gender gender = this.customer.getGender();
            String genderShortName = gender != null ? gender.getShortName() : null;
            // A missing gender, or one without a short name, is sent as UNKNOWN's short name.
            if (genderShortName == null) {
                genderShortName = Gender.UNKNOWN.getShortName();
            }

            // linkedMapOf keeps insertion order, so the JSON keys follow this order. A null name
            // or email becomes an empty string, while birth_date and phone are sent as the helpers
            // return them.
            Map userParams = MapsKt.linkedMapOf(new Pair[]{
                    new Pair("client_id", CepFormatter.digitsOnly(this.customer.getDocument())),
                    new Pair("gender", genderShortName),
                    new Pair("person_type", "N"),
                    new Pair("name", this.customer.getName() == null ? "" : this.customer.getName()),
                    new Pair("birth_date", this.customer.parseBirthDate()),
                    new Pair("email", this.customer.getEmail() == null ? "" : this.customer.getEmail()),
                    new Pair("phone", CepFormatter.digitsOnly(this.customer.getPhoneNumber()))
            });

            if (!profileWithoutAdress) { // The address is left out when saving a profile without address.

                Pair[] addressPairs = new Pair[]{
                        new Pair("postal_code", userCep),
                        new Pair("street", userAddresss),
                        new Pair("neighborhood", userNeighborhood),
                        new Pair("number",userNumber),
                        new Pair("complement",userComplement),
                        new Pair("city", userCity),
                        new Pair("federative_unit", userState)
                };

                // The address goes in as its own map under "address", which nests it inside the
                // user object of the body.
                userParams.put("address", MapsKt.mapOf(addressPairs));
            }

            // Runs with the customer the result handler passes, or with null. Null takes the
            // error-toast path.
            final class SaveResultCallback extends Lambda<Unit> implements Function1<Customer, Unit> {
                public SaveResultCallback() {
                    super(1);
                }

                @Override
                public final Unit invoke(Customer customer) {
                    Unit result;
                    Dialog activeDialog = ActiveDialogHolder.dialog;
                    if (activeDialog != null && activeDialog.isShowing()) {
                        Dialog dialog = ActiveDialogHolder.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    // A returned customer replaces the held one. Only a save that sent the address
                    // goes on to finishWithCrmLogin, which leaves this screen.
                    if (customer != null) {
                        EditProfileActivity.this.customer = customer;
                        EditProfileActivity.this.populateFields();
                        if (!profileWithoutAdress) {
                            finishWithCrmLogin(EditProfileActivity.this);
                        }

                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }

                    // result stays null only when no customer came back.
                    if (result == null) {
                        String errorMessage = "Ocorreram erros ao salvar suas informações, por favor tente novamente";
                        Log.d("A", errorMessage);
                        // Cancels the toast kept in ToastHolder before storing and showing the new
                        // one, so repeated failures replace each other instead of stacking.
                        Toast previousToast = ToastHolder.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(EditProfileActivity.this, errorMessage, Toast.LENGTH_LONG);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }

                    // Runs on both outcomes. After a failure it overwrites the user's unsaved
                    // edits with the unchanged held customer.
                    EditProfileActivity.this.populateFields();
                    return Unit.INSTANCE;
                }
            }

            SaveResultCallback onComplete = new SaveResultCallback();

            CRMModule urlModule = BrandMarketCache.getCrmModule();
            // A missing module or URL gives an empty base, so the request goes to "/user" alone. A
            // base "B" gives "B/user".
            String mercafacilUrl = urlModule != null ? urlModule.getMercafacilV1Url() : null;
            if (mercafacilUrl == null) {
                mercafacilUrl = "";
            }

            String url = "" + mercafacilUrl + "/user";
            JSONObject params = new JSONObject();
            // new JSONObject(Map) turns the nested address map into a nested object, which gives
            // the body {"user": {..., "address": {...}}}.
            params.put("user", new JSONObject(userParams));
            CRMModule tokenModule = BrandMarketCache.getCrmModule();
            // The token is null when no CRM module is cached, and it is passed on as such.
            String token = tokenModule != null ? tokenModule.getToken() : null;
            RequestHandlersKt.responseJson(CepFormatter.buildAuthTokenPostRequest(url, token, params.toString()), new CustomerResultHandler(onComplete));
        } catch (JSONException exception) {
            // JSONException is checked. rethrow lets it propagate unchanged without a throws
            // clause on saveProfile.
            throw rethrow(exception);
        }
    }


    /**
     * Copies the held customer into the form. The address fields keep their current text when the
     * customer has no address.
     */
    public final void populateFields() {
        this.binding.userNameEditText.setText(this.customer.getName());
        this.binding.phoneEditText.setText(this.customer.getPhoneNumber());
        this.binding.emailEditText.setText(this.customer.getEmail());
        this.binding.cpfEditText.setText(this.customer.getDocument());
        this.binding.birthDateEditText.setText(this.customer.getBirthDate());
        // indexOf gives -1 for a null gender or any value missing from genders.
        this.binding.genderSpinner.setSelection(this.genders.indexOf(this.customer.getGender()));
        Address address = this.customer.getAddress();
        if (address != null) {
            this.binding.streetEditText.setText(address.getStreet());
            this.binding.neighborhoodEditText.setText(address.getNeighborhood());
            this.binding.postalCodeEditText.setText(address.getZip());
            this.binding.complementEditText.setText(address.getComplement());
            this.binding.numberEditText.setText(address.getNumber());
            this.binding.cityEditText.setText(address.getCity());
            this.binding.stateEditText.setText(address.getState());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Market cachedMarket = null;
        // The market is restored from the CURRENT_MARKET_V20 JSON only when the shared cache is
        // empty. A read or parse failure clears both the local and the cached market instead of
        // stopping onCreate.
        if (BrandMarketCache.market == null) {
            try {
                PrefsStore database = CoreApplication.Companion.getDatabase();
                if (database.readString("CURRENT_MARKET_V20").length() != 0) {
                    String marketJson = database.readString("CURRENT_MARKET_V20");
                    cachedMarket = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    BrandMarketCache.market = cachedMarket;
                }
            } catch (Exception e) {
                cachedMarket = null;
                BrandMarketCache.market = null;
            }
        } else {
            cachedMarket = BrandMarketCache.market;
        }


        // Empty when there is no market or it has no name.
        String marketName = (cachedMarket != null ? cachedMarket.getName() : (String)null) != null ? (cachedMarket != null ? cachedMarket.getName() : (String)null) : "";
        String phoneNumber = "";
        String clientPhoneNumber = Client.Companion.load().getPhoneNumber();
        // The phone stays empty when the stored client has none.
        if (clientPhoneNumber != null) {
            phoneNumber = CepFormatter.digitsOnly(clientPhoneNumber);
        }
        long id = Client.Companion.load().getId();

        // The same market, platform, phone and client id go to three trackers, each with its own
        // key names: fb_ prefixes for Facebook, plain names for select_content, and af_ prefixes
        // for AppsFlyer.
        Pair[] eventPairs = new Pair[]{new Pair("Mercado", marketName),
                                   new Pair("Plataforma", "android"),
                                   new Pair("fb_content", phoneNumber),
                                   new Pair("fb_currency", "BRL"),
                                   new Pair("fb_content_type", "InformaçõesDoCliente"),
                                   new Pair("fb_content_id", id)};
        Map fbParams = MapsKt.mapOf(eventPairs);
        eventPairs = new Pair[]{
                new Pair("Mercado", marketName),
                new Pair("Plataforma", "android"),
                new Pair("content", phoneNumber),
                new Pair("currency", "BRL"),
                new Pair("content_type", "product"),
                new Pair("item_id", id)
        };
        Map clevertapParams = MapsKt.mapOf(eventPairs);
        eventPairs = new Pair[]{
                new Pair("Mercado", marketName),
                new Pair("Plataforma", "android"),
                new Pair("af_content", phoneNumber),
                new Pair("af_currency", "BRL"),
                new Pair("af_content_type", "product"),
                new Pair("af_content_id", id)
        };
        Map afParams = MapsKt.mapOf(eventPairs);

        AnalyticsTracker.logFacebookEvent(this, "fb_mobile_content_view", (Double) null, fbParams);
        AnalyticsTracker.logEvent("select_content", clevertapParams);
        AnalyticsTracker.logAppsFlyerEvent(this, "af_content_view", afParams);

        // Inflated without a parent. Each required child is looked up in turn, and missingId
        // always holds the id of the last lookup.
        View view = this.getLayoutInflater().inflate(R.layout.edit_profile_activity, null, false);
        int missingId = R.id.addressInfoLayout;
        // Labeled block: any missing view breaks out to the NullPointerException below, which
        // names missingId's resource. Reaching the end returns before that throw.
        bind: {
            LinearLayout addressInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (addressInfoLayout == null) {
                break bind;
            }
            missingId = R.id.birthDateEditText;
            EditText birthDateEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (birthDateEditText == null) {
                break bind;
            }
            missingId = R.id.cityEditText;
            EditText cityEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (cityEditText == null) {
                break bind;
            }
            missingId = R.id.complementEditText;
            EditText complementEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (complementEditText == null) {
                break bind;
            }
            missingId = R.id.cpfEditText;
            EditText cpfEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (cpfEditText == null) {
                break bind;
            }
            missingId = R.id.emailEditText;
            EditText emailEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (emailEditText == null) {
                break bind;
            }
            missingId = R.id.genderSpinner;
            Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(view, missingId);
            if (genderSpinner == null) {
                break bind;
            }
            missingId = R.id.logoutButton;
            Button logoutButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (logoutButton == null) {
                break bind;
            }
            missingId = R.id.neighborhoodEditText;
            EditText neighborhoodEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (neighborhoodEditText == null) {
                break bind;
            }
            missingId = R.id.numberEditText;
            EditText numberEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (numberEditText == null) {
                break bind;
            }
            missingId = R.id.phoneEditText;
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (phoneEditText == null) {
                break bind;
            }
            missingId = R.id.postalCodeEditText;
            EditText postalCodeEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (postalCodeEditText == null) {
                break bind;
            }
            missingId = R.id.saveButton;
            // saveButton, toolbar, toolbarLayout and userAvatarImageView are only checked for
            // presence. They are not stored in the binding.
            if ((Button) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.stateEditText;
            EditText stateEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (stateEditText == null) {
                break bind;
            }
            missingId = R.id.streetEditText;
            EditText streetEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (streetEditText == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.toolbarLayout;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.userAvatarImageView;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.userNameEditText;
            EditText userNameEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userNameEditText == null) {
                break bind;
            }

            // The layout's top view must be a RelativeLayout, or this cast throws.
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new EditProfileBinding(root, addressInfoLayout, birthDateEditText, cityEditText,
                    complementEditText, cpfEditText, emailEditText, genderSpinner, logoutButton,
                    neighborhoodEditText, numberEditText, phoneEditText, postalCodeEditText, stateEditText,
                    streetEditText, userNameEditText);
            this.setContentView(root);
            // The adapter uses the genders list in its order, keeping spinner positions and list
            // indexes in step.
            ArrayAdapter<Gender> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.genders);
            genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.genderSpinner.setAdapter(genderAdapter);
            EditText maskedEditText = this.binding.birthDateEditText;
            // Birth date, CPF, phone and CEP each get a mask pattern; the other three arguments
            // are the same for all four.
            maskedEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", CollectionsKt.emptyList(), 1, maskedEditText));
            maskedEditText = this.binding.cpfEditText;
            maskedEditText.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", CollectionsKt.emptyList(), 1, maskedEditText));
            maskedEditText = this.binding.phoneEditText;
            maskedEditText.addTextChangedListener(new MaskTextWatcher("([00])[00000]-[0000]", CollectionsKt.emptyList(), 1, maskedEditText));
            maskedEditText = this.binding.postalCodeEditText;
            maskedEditText.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", CollectionsKt.emptyList(), 1, maskedEditText));
            this.binding.phoneEditText.setOnFocusChangeListener(new FadeFocusListener(this, 1));
            // A stored CEP prefills the postal code. If the customer has an address,
            // populateFields may later replace it.
            String cep = ClientAddresss.Companion.load().getCep();
            if (cep != null && cep.length() > 0) {
                this.binding.postalCodeEditText.setText(ClientAddresss.Companion.load().getCep());
            }

            this.binding.postalCodeEditText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
            if (BrandMarketCache.getCrmModule() != null) {
                // 0 is View.VISIBLE. The address section is made visible only when a CRM module is
                // cached.
                this.binding.addressInfoLayout.setVisibility(0);
            }

            // Must follow the binding setup, because loadProfile may call populateFields and
            // saveProfile, which read the binding.
            this.loadProfile();
            ValidatorKt.form(this, new ProfileFormInitializer(this));
            this.binding.logoutButton.setOnClickListener(new FadeClickListener(this, 3));
            return;
        }
        // Reached only through break bind, with missingId naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reloads the profile whenever the base class reports a loaded customer.
     */
    @Override
    public final void onCustomerLoaded(Customer customer) {
        this.loadProfile();
    }


    /**
     * Asks for a password and its repeat only when the CRM module uses passwords. Otherwise the
     * callback runs at once with null.
     */
    public final void requestPasswordConfirmation(UserRegistrationCallback callback) {

        CRMModule crmModule = BrandMarketCache.getCrmModule();
        if (crmModule != null && crmModule.getUsesPassword()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            final EditText etPassword = new EditText(this);
            etPassword.setHint(this.getString(R.string.password_6_digits_hint));
            // Caps the input at six characters, matching the hint.
            InputFilter[] passwordFilters = new InputFilter[]{new InputFilter.LengthFilter(6)};
            etPassword.setFilters(passwordFilters);
            // 18: numeric password input
            etPassword.setInputType(18);

            final EditText etRepeatPassword = new EditText(this);
            etRepeatPassword.setHint(this.getString(R.string.password_confirm));
            InputFilter[] repeatPasswordFilters = new InputFilter[]{new InputFilter.LengthFilter(6)};
            etRepeatPassword.setFilters(repeatPasswordFilters);
            etRepeatPassword.setInputType(18);
            LinearLayout fieldsLayout = new LinearLayout(this);
            // 1 is LinearLayout.VERTICAL, which stacks the password field above its repeat.
            fieldsLayout.setOrientation(1);
            fieldsLayout.addView(etPassword);
            fieldsLayout.addView(etRepeatPassword);
            builder.setTitle(R.string.club_password_hint);
            // The positive button passes both fields, this activity and the callback to
            // PasswordConfirmClickListener. Cancel has no listener, so the callback is not invoked
            // on that path.
            builder.setPositiveButton(R.string.continue_label, new PasswordConfirmClickListener(etPassword, etRepeatPassword, this, callback));
            builder.setNegativeButton(R.string.cancel, null);
            AlertDialog dialog = builder.create();
            // 8 dp is converted to pixels and used as padding on all four sides of the fields
            // layout.
            int padding = FormatUtils.dpToPx(this, 8);
            dialog.setView(fieldsLayout, padding, padding, padding, padding);
            dialog.show();
        } else {
            callback.invoke(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only when the screen is first created.
        AnalyticsTracker.logScreenView(this, "tela_cadastro_clube");
    }

    public final void voltarEditarPerfil(View view) {
        // CLEAR_TOP removes activities above an existing MarketMenuActivity instance, and this
        // activity is finished as well.
        Intent intent = new Intent(this, MarketMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Runs before onCreate, so customer holds the stored record until loadProfile adjusts it.
     */
    public EditProfileActivity() {
        this.preferences = CoreApplication.Companion.getDatabase();
        this.customer = Customer.Companion.load();
        this.genders = ListUtils.listOf(new Gender[]{Gender.UNKNOWN, Gender.MALE, Gender.FEMALE, Gender.OTHER});
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is.
        throw (T) thrown;
    }

    /**
     * Fills street, neighborhood, city and state from the postal code lookup (ViaCEP's
     * logradouro, bairro, localidade and uf) once the CEP field loses focus; a missing key empties
     * its field.
     */
    public static final class AddressLookupCallback extends Lambda implements Function1 {
        /**
         * The activity whose binding receives the lookup result.
         */
        public final EditProfileActivity activity;

        public AddressLookupCallback(EditProfileActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object result) {
            // The argument is cast to JSONObject, so any other non-null type throws
            // ClassCastException.
            JSONObject addressData = (JSONObject) result;
            // The dialog field is read once and reused for both the check and the dismiss.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            EditProfileBinding binding = activity.binding;
            // Each field is set to null without a lookup when the result is null.
            binding.streetEditText.setText(addressData != null ? ActiveDialogHolder.getStringOrNull(addressData, "logradouro") : null);
            binding.neighborhoodEditText.setText(addressData != null ? ActiveDialogHolder.getStringOrNull(addressData, "bairro") : null);
            binding.cityEditText.setText(addressData != null ? ActiveDialogHolder.getStringOrNull(addressData, "localidade") : null);
            binding.stateEditText.setText(addressData != null ? ActiveDialogHolder.getStringOrNull(addressData, "uf") : null);
            return Unit.INSTANCE;
        }
    }
}
