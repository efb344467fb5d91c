/*
 * Passes a platform back gesture (API 33+) to BaseActivity.u; onCreate(Bundle, PersistableBundle)
 * registers it, instead of DispatcherBackCallback.
 */
package app.login;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RecaptchaBackCallback implements OnBackInvokedCallback {
    public final BaseActivity activity;

    @Override
    public final void onBackInvoked() {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.u();
    }

    public RecaptchaBackCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
