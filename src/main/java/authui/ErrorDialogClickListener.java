/*
 * Dialog button listener that calls activity.B with null and the stored code, ignoring which
 * button was clicked.
 */
package authui;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final EmailLinkCatcherActivity activity;
    public final int which;


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.which is needed because the parameter which shadows the field.
        activity.B(null, this.which);
    }

    public ErrorDialogClickListener(EmailLinkCatcherActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }
}
