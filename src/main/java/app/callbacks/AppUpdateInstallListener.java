/*
 * Watches install-state updates and, once a state reports status 11, shows a snackbar on the
 * address screen's container whose action offers to install the update. Every other status is
 * ignored. The activity's binding must already be set, or the callback throws.
 */
package app.callbacks;

import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.caltanor.core.activities.AddressActivity;

import app.click.ClickRouter;
import kotlin.jvm.internal.Intrinsics;
import db.CaptureUpAcceptListener;
import ui.binding.AddressBinding;

public final class AppUpdateInstallListener implements InstallStateUpdatedListener {
    public final AddressActivity activity;

    @Override
    public final void onStateUpdate(InstallState o) {
        InstallState state = (InstallState) o;
        AddressActivity activity = this.activity;
        // Status 11: the update has been downloaded and can be installed.
        if (state.installStatus() == 11) {
            AddressBinding addressBinding = activity.binding;
            if (addressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new snackbar with duration -2 is built on every status-11 update.
            Snackbar snackbar = Snackbar.make(addressBinding.container, "Atualização acabou de ser baixada", -2);
            ClickRouter clickRouter = new ClickRouter(activity, 2);
            // Reaches the action button by assuming the snackbar's view has a
            // SnackbarContentLayout as its first child; any other layout would fail the cast.
            Button actionView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("Instalar a atualização")) {
                snackbar.setAction("Instalar a atualização", clickRouter);
                actionView.setVisibility(0);
                actionView.setText("Instalar a atualização");
                // After setAction, the button's click listener is replaced with a
                // CaptureUpAcceptListener holding the snackbar and the ClickRouter, so clicks go
                // through that listener rather than straight to the router.
                actionView.setOnClickListener(new CaptureUpAcceptListener(0, snackbar, clickRouter));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.setAction(null, null);
            }
            snackbar.show();
        }
    }

    public AppUpdateInstallListener(AddressActivity activity) {
        this.activity = activity;
    }
}
