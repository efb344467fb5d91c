/*
 * Splash screen that, on create, clears cached brand data and the first-market-info flag and drops
 * the stored flipbook JSON. It then asks the database for a login result and handles any deep
 * link. LoginResultCallback receives the login outcome and either goes straight to AddressActivity
 * or shows an update dialog. VIEW deep links are also handled when a new intent reaches an
 * existing instance, and the market-name toast appears only while no user address is stored. An
 * intent carrying the logout extra closes the screen at once.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import a1.ActiveDialogHolder;
import a6.ToastHolder;

import kotlin.Unit;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks.ActionDialogClickListener;
import app.callbacks.SplashDialogClickListener;

import ud.BaseActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import wd.ServiceLocator;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set near the end of onCreate on this instance; the reorder-to-front check runs only when it
     * is already true.
     */
    public boolean createdOnce;
    /**
     * Preference store taken from CoreApplication when the activity is constructed; it supplies
     * the saved-address lookup and the flipbook removal.
     */
    public final PrefsStore preferences;
    /**
     * Launcher whose RESULT_OK reply opens AddressActivity with the logout extra set.
     */
    public final ActivityResultLauncher<Intent> addressLauncher;

    public SplashActivity() {
        preferences = CoreApplication.Companion.getPreferences();
        // Registering while the activity is being constructed meets the AndroidX rule that result
        // launchers be registered before the activity is started.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                ActivityResult activityResult = (ActivityResult) result;
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; a cancel or any other result code does nothing.
                if (resultCode == -1) {
                    Context context = SplashActivity.this;
                    Intent addressIntent = new Intent(context.getApplicationContext(), AddressActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    addressIntent.setFlags(67108864);
                    // The same logout key, when found on this activity's own intent, makes
                    // onCreate finish at once.
                    addressIntent.putExtra("logout", true);
                    context.startActivity(addressIntent);
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.addressLauncher = launcher;
    }

    /**
     * Acts only on VIEW intents that carry a data URI; a plain launch passes through with no
     * effect. The market name comes from the link's name query parameter: a name of Centro shows
     * Centro, while a missing or empty name falls back to the market string resource.
     */
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            Log.i("link", data.toString());
            String nameParameter = data.getQueryParameter("name");
            String marketName;
            if (nameParameter != null && nameParameter.length() > 0) {
                marketName = data.getQueryParameter("name");
            } else {
                marketName = this.getString(caltanor.fgl.com.diretodocampo.R.string.market);
            }

            // Only tell about the linked market when no delivery address is stored yet
            if (preferences.readString("CURRENT_USER_ADDRESS_V20").length() == 0) {
                Context context = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String message = this.getApplicationContext().getString(caltanor.fgl.com.diretodocampo.R.string.linkMercado, marketName);
                Log.d("A", String.valueOf(message));
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                ToastHolder.toast = null;
                // Duration 0 is Toast.LENGTH_SHORT, and the toast is stored in the shared
                // ToastHolder slot so the next message can cancel it.
                Toast toast = Toast.makeText(context, message, 0);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the in-memory brand cache and stores Gson's serialization of null, the text null,
        // under the BRAND CRM key.
        BrandMarketCache.brandCrm = null;
        CoreApplication.Companion.getPreferences().writeString("BRAND CRM", (new GsonBuilder()).create().toJson((Object) null));
        CoreApplication.Companion.getPreferences().writeBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", Boolean.FALSE);
        // The resets above run on every onCreate, even when the check below finishes the activity.
        if (this.createdOnce && this.getIntent() != null) {
            Intent currentIntent = this.getIntent();
            // FLAG_ACTIVITY_REORDER_TO_FRONT
            if ((currentIntent.getFlags() & 131072) != 0) {
                // Returns before createdOnce is set, flipbook data is removed or login is
                // requested.
                this.finish();
                return;
            }
        }

        this.createdOnce = true;
        Intent launchIntent = this.getIntent();
        // A logout intent closes the splash without removing flipbook data, requesting login or
        // handling a link.
        if (launchIntent.getBooleanExtra("logout", false)) {
            this.finish();
        } else {
            // apply writes the removal asynchronously, and the steps below do not wait for it to
            // be written.
            this.preferences.sharedPreferences.edit().remove("FLIPBOOKS_JSON2").apply();
            Function3 data = new SplashActivity.LoginResultCallback();
            // onLoginResult receives a callback that takes the force-update flag, the
            // update-recommended flag and an error message.
            ServiceLocator.app.getDatabase().onLoginResult(data);
            Intent currentIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
            this.handleIntent(currentIntent);
        }
    }

    /**
     * Starts AddressActivity and then finishes the splash, so Back from the address screen does
     * not come here; every LoginResultCallback path that skips the update dialog ends here.
     */
    public final void openAddressScreen() {
        Intent addressIntent = new Intent(this.getApplicationContext(), AddressActivity.class);
        this.startActivity(addressIntent);
        this.finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * Three-argument callback that receives the login outcome as forceUpdate, updateRecommended
     * and an error message.
     */
    private final class LoginResultCallback extends Lambda implements Function3 {
        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            // Unboxes the generic arguments; a null flag would throw NullPointerException here.
            return this.invoke(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), (String) p3);
        }

        public final Unit invoke(boolean forceUpdate, boolean updateRecommended, String errorMessage) {
            // An error takes priority over the update flags: after a connection-problem toast the
            // address screen opens whatever the flags say. With no error and both flags false it
            // opens directly, and a true value in either flag shows the update dialog instead.
            if (errorMessage != null) {
                Context context = SplashActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                ToastHolder.toast = null;
                // The toast uses the application context, so it can stay visible after
                // openAddressScreen finishes the splash.
                Toast errorToast = Toast.makeText(context, context.getString(caltanor.fgl.com.diretodocampo.R.string.problemasInternet), Toast.LENGTH_LONG);
                ToastHolder.toast = errorToast;
                Log.d("A", context.getString(caltanor.fgl.com.diretodocampo.R.string.problemasInternet));
                Toast currentToast = ToastHolder.toast;
                if (currentToast != null) {
                    currentToast.show();
                }

                SplashActivity.this.openAddressScreen();
            } else if (!forceUpdate && !updateRecommended) {
                SplashActivity.this.openAddressScreen();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
                String appName = SplashActivity.this.getString(caltanor.fgl.com.diretodocampo.R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                String title = SplashActivity.this.getString(caltanor.fgl.com.diretodocampo.R.string.updateDialogTitle, new Object[]{appName});
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.updateDialogTitle, appName)");
                String message = SplashActivity.this.getString(caltanor.fgl.com.diretodocampo.R.string.updateDialogMessage, new Object[]{appName});
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.updateDialogMessage, appName)");
                // A non-cancelable dialog ignores Back and outside touches, so it can only be left
                // through one of its two buttons.
                builder.setCancelable(false);
                builder.setTitle((CharSequence) title);
                builder.setMessage((CharSequence) message);
                builder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.textAtualizarAgora, new ActionDialogClickListener(SplashActivity.this, 2));
                // forceUpdate is handed to the negative-button listener, so that button's handling
                // can depend on whether an update is required.
                builder.setNegativeButton(caltanor.fgl.com.diretodocampo.R.string.depois, new SplashDialogClickListener(SplashActivity.this, forceUpdate));
                builder.show();

                // The notification is tried after the dialog is already shown; any exception is
                // printed and swallowed, so the dialog stays up even if this step fails.
                try {
                    ActiveDialogHolder.showNotification(SplashActivity.this.getApplicationContext(), message);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            return Unit.INSTANCE;
        }

        LoginResultCallback() {
            super(3);
        }
    }
}
