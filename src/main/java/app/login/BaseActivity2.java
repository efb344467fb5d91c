/*
 * Runs sign-in for screens. startSignIn turns the cached brand's active authentication methods
 * into FirebaseUI provider configs and launches KickoffActivity through signInLauncher. The
 * launcher's callback merges the Firebase user's phone, email and name into the stored Customer,
 * then opens CustomerInfoDialog. When the brand lists no methods, that dialog opens at once. In
 * both paths, confirming the dialog runs SignInSuccessHandler, which calls onSignedIn, then
 * onCustomerLoaded, then onCustomerChanged.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.q0_2;

import app.auth.SignInUi;
import app.authflow.FlowParams;
import app.authhelper.IntentBuilder;
import app.authutil.CountryCodes;
import app.authutil.ProviderAvailability;
import app.collections.ListUtils;
import app.dialogs.ActiveDialogHolder;
import app.events.BrandMarketCache;
import kotlin.collections.CollectionsKt;
import app.network.CepFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.support.DialogUtils;
import app.text.StringUtils;
import app.tutorial.AppConfig;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.AuthMethod;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.Client;

import customer.dialog.CustomerInfoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import caltanor.fgl.com.diretodocampo.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public abstract class BaseActivity2 extends BaseActivity {
    /**
     * Registered in the constructor, because AndroidX only accepts registerForActivityResult
     * before the activity is started; startSignIn launches it.
     */
    public final ActivityResultLauncher<Intent> signInLauncher;

    /**
     * Called by SignInSuccessHandler after the customer has been stored and copied into Client; by
     * default it hands on to onCustomerLoaded.
     */
    public void onSignedIn(Customer customer) {
        onCustomerLoaded(customer);
    }

    /**
     * Receives the signed-in customer; a screen that shows customer data overrides it (under this
     * name or as onCustomerChanged) to refresh them, the others have nothing to redo.
     */
    public void onCustomerLoaded(Customer customer) {
        onCustomerChanged(customer);
    }

    public final void showError(String str) {
        // Once the activity is finishing, nothing is shown or reported.
        if ((!isFinishing() ? 0 : 1) == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Erro!");
            builder.setMessage(str);
            DialogUtils.showWithButton(null, 3, builder, R.string.ok);
            // A failure while reporting is only printed, so the caller goes on with the dialog
            // already shown.
            try {
                ActiveDialogHolder.reportError(this, str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses between the in-app customer dialog and FirebaseUI, builds the provider list from the
     * brand, and launches the sign-in flow.
     */
    public final void startSignIn() {
        Brand brand = BrandMarketCache.getBrand();
        List authenticationMethods;
        // A missing brand or a null method list counts as an empty list.
        if (brand == null || (authenticationMethods = brand.getAuthenticationMethods()) == null) {
            authenticationMethods = CollectionsKt.emptyList();
        }
        // With no methods configured, FirebaseUI is skipped, and the customer dialog alone
        // completes the sign-in.
        if (authenticationMethods.isEmpty()) {
            new CustomerInfoDialog(this, new SignInSuccessHandler(this)).show();
            return;
        }
        // The phone allowlist holds only "+55", so the emptiness check below never throws here.
        List<String> countries = ListUtils.listOf("+55");
        // The brand is read again; if it is null now, the loop is skipped, and the empty provider
        // list later falls back to email/password.
        Brand brand2 = BrandMarketCache.getBrand();
        List<AuthMethod> authMethods;
        if (brand2 != null) {
            authMethods = brand2.getAuthenticationMethods();
        } else {
            authMethods = null;
        }
        ArrayList providers = new ArrayList();
        if (authMethods != null) {
            // Names must match exactly; an inactive method or an unknown name adds no provider.
            for (AuthMethod authMethod : authMethods) {
                if (Intrinsics.areEqual(authMethod.getName(), "SMS")) {
                    if (authMethod.isActive()) {
                        SignInUi.ProviderConfig.PhoneBuilder phoneBuilder = new SignInUi.ProviderConfig.PhoneBuilder();
                        Bundle bundle = phoneBuilder.params;
                        // The phone provider takes either an allowlist or a blocklist, so an
                        // existing blocklist makes the allowlist fail.
                        if (bundle.containsKey("blocklisted_countries")) {
                            throw new IllegalStateException("You can either allowlist or blocklist country codes for phone authentication.");
                        }
                        String.format("Invalid argument: Only non-%s allowlists are valid. To specify no allowlist, do not call this method.", "null");
                        String.format("Invalid argument: Only non-%s allowlists are valid. To specify no allowlist, do not call this method.", "empty");
                        if (countries.isEmpty()) {
                            throw new IllegalArgumentException(String.format("Invalid argument: Only non-%s allowlists are valid. To specify no allowlist, do not call this method.", "empty"));
                        }
                        ArrayList<String> allowedCountries = new ArrayList<>();
                        for (String str : countries) {
                            Locale locale = Locale.getDefault();
                            // Codes are upper-cased with the default locale before being stored
                            // under "allowlisted_countries".
                            allowedCountries.add(str.toUpperCase(locale));
                        }
                        bundle.putStringArrayList("allowlisted_countries", allowedCountries);
                        // AppConfig must already be loaded; if it is null, checkNotNull throws a
                        // NullPointerException.
                        AppConfig appConfig = AppConfigHolder.accessor.get().config;
                        Intrinsics.checkNotNull(appConfig);
                        String[] phoneKeys = {"extra_phone_number", "extra_country_iso", "extra_national_number"};
                        // A number preset under any of the three phone keys would be overwritten,
                        // which is refused.
                        for (int i = 0; i < 3; i++) {
                            if (bundle.containsKey(phoneKeys[i])) {
                                throw new IllegalStateException("Cannot overwrite previously set phone number");
                            }
                        }
                        // "br" must resolve to a known country code before it is used as the
                        // default country.
                        if (CountryCodes.forIso("br") == null) {
                            throw new IllegalStateException("Invalid country iso: br");
                        }
                        bundle.putString("extra_country_iso", "br");
                        // The national number field is prefilled from appConfig.ddd.
                        bundle.putString("extra_national_number", appConfig.ddd);
                        providers.add(phoneBuilder.build());
                    }
                } else if (Intrinsics.areEqual(authMethod.getName(), "Website")) {
                    if (authMethod.isActive()) {
                        Bundle bundle2 = new Bundle();
                        // The provider id must be in SUPPORTED_PROVIDERS or OAUTH_PROVIDERS,
                        // otherwise building fails.
                        if (!SignInUi.SUPPORTED_PROVIDERS.contains("password") && !SignInUi.OAUTH_PROVIDERS.contains("password")) {
                            throw new IllegalArgumentException("Unknown provider: ".concat("password"));
                        }
                        providers.add(new SignInUi.ProviderConfig("password", bundle2));
                    }
                } else if (Intrinsics.areEqual(authMethod.getName(), "Google")) {
                    if (authMethod.isActive()) {
                        providers.add(new SignInUi.ProviderConfig.GoogleBuilder().build());
                    }
                } else if (Intrinsics.areEqual(authMethod.getName(), "Facebook")) {
                    if (authMethod.isActive()) {
                        String string = getString(R.string.facebook_app_id);
                        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.facebook_app_id)");
                        // An empty facebook_app_id leaves Facebook out without any error, even
                        // when the method is active.
                        if (string.length() > 0) {
                            Bundle bundle3 = new Bundle();
                            if (!SignInUi.SUPPORTED_PROVIDERS.contains("facebook.com") && !SignInUi.OAUTH_PROVIDERS.contains("facebook.com")) {
                                throw new IllegalArgumentException("Unknown provider: ".concat("facebook.com"));
                            }
                            // Without the Facebook SDK on the classpath, an active Facebook method
                            // throws instead of being skipped.
                            if (!ProviderAvailability.facebookAvailable) {
                                throw new RuntimeException("Facebook provider cannot be configured without dependency. Did you forget to add 'com.facebook.android:facebook-login:VERSION' dependency?");
                            }
                            // The placeholder application id throws, while the placeholder
                            // protocol scheme below only logs a warning.
                            if (SignInUi.appContext.getString(R.string.facebook_application_id).equals("CHANGE-ME")) {
                                throw new IllegalStateException("Facebook provider unconfigured. Make sure to add a `facebook_application_id` string. See the docs for more info: https://github.com/firebase/FirebaseUI-Android/blob/master/auth/README.md#facebook");
                            }
                            if (SignInUi.appContext.getString(R.string.facebook_login_protocol_scheme).equals("fbYOUR_APP_ID")) {
                                Log.w("FacebookBuilder", "Facebook provider unconfigured for Chrome Custom Tabs.");
                            }
                            providers.add(new SignInUi.ProviderConfig("facebook.com", bundle3));
                        }
                    }
                } else if (Intrinsics.areEqual(authMethod.getName(), "Apple") && authMethod.isActive()) {
                    // Apple goes through the generic OAuth provider, so its bundle carries the id,
                    // the display name and the button layout.
                    Bundle bundle4 = new Bundle();
                    if (!SignInUi.SUPPORTED_PROVIDERS.contains("apple.com") && !SignInUi.OAUTH_PROVIDERS.contains("apple.com")) {
                        throw new IllegalArgumentException("Unknown provider: apple.com");
                    }
                    bundle4.putString("generic_oauth_provider_id", "apple.com");
                    bundle4.putString("generic_oauth_provider_name", "Apple");
                    bundle4.putInt("generic_oauth_button_id", R.layout.fui_idp_button_apple);
                    providers.add(new SignInUi.ProviderConfig("apple.com", bundle4));
                }
            }
        }
        Set<String> supportedProviders = SignInUi.SUPPORTED_PROVIDERS;
        SignInUi signInUi = SignInUi.getInstance(FirebaseApp.getInstance());
        FirebaseApp firebaseApp = signInUi.app;
        Context applicationContext = firebaseApp.getApplicationContext();
        int themeId = R.style.FirebaseUITheme;
        Object[] formatArgs = new Object[0];
        try {
            // The FirebaseUI theme must resolve to a style resource; a missing id or another
            // resource type throws IllegalArgumentException.
            if (!"style".equals(applicationContext.getResources().getResourceTypeName(themeId))) {
                throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
            }
        } catch (Resources.NotFoundException e) {
            throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
        }
        ArrayList configuredProviders = new ArrayList();
        // A lone "anonymous" provider is refused, but none of the branches above ever adds it.
        if (providers.size() == 1 && ((SignInUi.ProviderConfig) providers.get(0)).providerId.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
        }
        configuredProviders.clear();
        // A config already in the list, as judged by contains, throws instead of being added
        // twice.
        for (SignInUi.ProviderConfig config : (ArrayList<SignInUi.ProviderConfig>) providers) {
            if (configuredProviders.contains(config)) {
                throw new IllegalArgumentException(q0_2.d(new StringBuilder("Each provider can only be set once. "), config.providerId, " was set twice."));
            }
            configuredProviders.add(config);
        }
        // With no usable provider, email/password is the default: for example, a brand whose only
        // active method is Facebook with an empty app id.
        if (configuredProviders.isEmpty()) {
            Bundle bundle5 = new Bundle();
            if (!SignInUi.SUPPORTED_PROVIDERS.contains("password") && !SignInUi.OAUTH_PROVIDERS.contains("password")) {
                throw new IllegalArgumentException("Unknown provider: ".concat("password"));
            }
            configuredProviders.add(new SignInUi.ProviderConfig("password", bundle5));
        }
        Context applicationContext2 = firebaseApp.getApplicationContext();
        // Carries the Firebase app name, the providers, the FirebaseUI theme and the logo into the
        // flow.
        FlowParams flowParams = new FlowParams(firebaseApp.getName(), configuredProviders, null, R.style.FirebaseUITheme, R.drawable.logo, null, null, true, true, false, false, false, null, null, null);
        Intent intent = IntentBuilder.createIntent(applicationContext2, KickoffActivity.class, flowParams);
        // The result comes back through the signInLauncher callback, not through onActivityResult.
        intent.putExtra("requestCode", 2424);
        this.signInLauncher.launch(intent);
    }

    /** Starts the sign-in, under the name a screen uses when its step needs a session. */
    public final void requestLogin() {
        startSignIn();
    }

    /** Starts the sign-in, under the name the checkout information screen uses. */
    public final void redirectToLogin() {
        startSignIn();
    }

    /** Starts the sign-in when the screen opens without a valid session. */
    public final void handleInvalidSession() {
        startSignIn();
    }

    /** Starts the sign-in when the screen needs a stored customer and there is none. */
    public final void handleMissingCustomer() {
        startSignIn();
    }

    /**
     * The callback acts only on a successful result that carries an IdP response.
     */
    public BaseActivity2() {
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                ActivityResult result = (ActivityResult) obj;
                Intent intent = result.getData();
                BaseBundle extras;
                Object idpResponse;
                // A missing intent or missing extras leave idpResponse null, so nothing happens.
                if (intent != null && (extras = intent.getExtras()) != null) {
                    idpResponse = extras.get("extra_idp_response");
                } else {
                    idpResponse = null;
                }
                // -1 is Activity.RESULT_OK, so a cancelled or failed sign-in changes nothing.
                if (idpResponse != null && result.getResultCode() == -1) {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    Customer customer = Customer.Companion.loadFromStorage();
                    String clientName;
                    // The stored profile is reset unless both the customer and the client name are empty
                    if (!customer.isEmpty() || ((clientName = Client.Companion.load().getName()) != null && clientName.length() > 0)) {
                        String logTag = CoreApplication.logTag;
                        // Clears the stored USER_PROFILE and the Client preferences, then saves
                        // Client.
                        CoreApplication.Shared.preferences().putString("USER_PROFILE", "");
                        Client.Companion companion = Client.Companion;
                        companion.load().setPreferences("");
                        companion.load();
                        Client.save();
                    }
                    // The Firebase phone number is used only when the customer has none; it is
                    // passed through stripPunctuation, and "+55" is then replaced by an empty
                    // string.
                    if (currentUser != null) {
                        String phoneNumber = currentUser.getPhoneNumber();
                        if (phoneNumber != null && customer.getPhoneNumber().length() == 0) {
                            customer.updatePhoneNumber(StringUtils.replace(CepFormatter.stripPunctuation(phoneNumber), "+55", ""));
                        }
                    }
                    if (currentUser != null) {
                        String email = currentUser.getEmail();
                        if (email != null) {
                            String customerEmail = customer.getEmail();
                            // Email and name, below, are likewise filled only when the stored
                            // value is null or empty, so an existing profile keeps its data.
                            if (customerEmail == null || customerEmail.length() == 0) {
                                customer.setEmail(email);
                            }
                        }
                    }
                    if (currentUser != null) {
                        String displayName = currentUser.getDisplayName();
                        if (displayName != null) {
                            String customerName = customer.getName();
                            if (customerName == null || customerName.length() == 0) {
                                customer.setName(displayName);
                            }
                        }
                    }
                    // The merged customer is stored before the dialog opens, and
                    // SignInSuccessHandler stores it again after confirmation.
                    customer.createOrUpdateStorage();
                    BaseActivity2 baseActivity2 = BaseActivity2.this;
                    // The dialog hands its customer to SignInSuccessHandler, which completes the
                    // sign-in for this activity.
                    new CustomerInfoDialog(baseActivity2, new SignInSuccessHandler(baseActivity2)).show();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        this.signInLauncher = launcher;
    }
}
