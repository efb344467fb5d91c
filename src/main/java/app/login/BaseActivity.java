package app.login;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.activity.OnBackPressedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.google.firebase.auth.FirebaseAuth;
import android.window.OnBackInvokedDispatcher;

/**
 * Base of the app's screens: routes back, from the platform dispatcher (API 33+) or the AndroidX
 * one, to the activity's own onBackPressed.
 */
public class BaseActivity extends AppCompatActivity {
    /** True while u() runs onBackPressed, so the AndroidX dispatcher coming back here finishes. */
    private boolean handlingBack;

    /**
     * Told that the stored customer changed (a sign-in finished or the profile was saved); a screen
     * that shows customer data overrides it to refresh them, the others have nothing to redo.
     */
    public void onCustomerChanged(Customer customer) {
    }

    /**
     * Ends the session after the backend refused the stored login (a 401 on the customer update):
     * the Firebase user is signed out and the refresh token dropped, so the next step that needs a
     * session asks the customer to sign in again.
     */
    public void onInvalidLogin() {
        FirebaseAuth.getInstance().signOut();
        CoreApplication.Companion.getPrefs().writeString("REFRESH_ACCESS_TOKEN_V2", "");
    }

    /**
     * Back handling of both callbacks: runs onBackPressed, which subclasses override. When the
     * default handling reaches this class's own AndroidX callback again, the screen finishes.
     */
    public void u() {
        if (handlingBack) {
            finish();
            return;
        }
        handlingBack = true;
        try {
            onBackPressed();
        } finally {
            handlingBack = false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // OnBackInvokedDispatcher exists only from API 33. Older versions use the AndroidX
        // dispatcher, so back always reaches u().
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new DispatcherBackCallback(this));
        } else {
            // The callback starts enabled and is tied to this activity's lifecycle.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    BaseActivity.this.u();
                }
            });
        }
    }

    /**
     * This overload registers its own back callback, so both creation paths handle back the same
     * way.
     */
    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onCreate(bundle, persistableBundle);
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new RecaptchaBackCallback(this));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    BaseActivity.this.u();
                }
            });
        }
    }
}
