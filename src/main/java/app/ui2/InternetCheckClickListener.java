/*
 * Checks connectivity when the auth method picker is clicked. With no active network that is
 * connected or connecting, it shows a short no-internet snackbar on the activity's content view.
 * Otherwise it calls k on the stored c_2 view model with the activity's C().b_3, the activity and
 * the presenter's string a.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.snackbar.Snackbar;

import caltanor.fgl.com.diretodocampo.R;

import o7.c_2;

public final class InternetCheckClickListener implements View.OnClickListener {
    public final AuthMethodPickerActivity activity;

    public InternetCheckClickListener(AuthMethodPickerActivity authMethodPickerActivity, c_2 authViewModel, d7.b.a presenter) {
        this.activity = authMethodPickerActivity;
        this.viewModel = authViewModel;
        this.presenter = presenter;
    }

    public final c_2 viewModel;
    public final d7.b.a presenter;

    @Override
    public final void onClick(View view) {
        int i = AuthMethodPickerActivity.v;

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or a null active network counts as offline, so the snackbar
        // is shown instead of calling k.
        if (!(connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting())) {
            Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.fui_no_internet), Snackbar.LENGTH_SHORT).show();
        } else {
            // The request value is read from the activity at click time rather than stored in the
            // constructor, and the presenter supplies the string.
            final d7.b params = activity.C();
            final String str = presenter.a;
            viewModel.k(params.b_3, activity, str);
        }
    }
}
