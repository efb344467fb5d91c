/*
 * Reacts to the privacy-policy checkbox on the registration screen. When the box becomes checked
 * and the form options mark the privacy-policy field as both visible and required, it shows a
 * dialog. The dialog's title and message come from that field, and its accept and cancel buttons
 * are wired to listeners that receive the activity. Unchecking the box, or missing options, field
 * or item, does nothing.
 */
package app.crm3;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.callbacks.ActionDialogClickListener;
import app.callbacks.DialogClickListener;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ZoomboxUserRegistrationActivity activity;

    public PrivacyPolicyCheckListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
        if (isChecked) {
            ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = zoomboxUserRegistrationActivity.registerFormOptions;
            if (zoomboxRegisterFormOptions != null) {
                RegisterClientField registerClientField = zoomboxRegisterFormOptions.getRegisterClientField();
                if (registerClientField != null) {
                    BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                    if (privacyPolicy != null) {
                        // areEqual with Boolean.TRUE treats a null flag as false, so a null or
                        // false value for either visibility or required skips the dialog.
                        if (Intrinsics.areEqual(privacyPolicy.getVisibility(), Boolean.TRUE) && Intrinsics.areEqual(privacyPolicy.getRequired(), Boolean.TRUE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(zoomboxUserRegistrationActivity, R.style.AppCompatAlertDialogStyle);
                            // params is the same builder object, so the title and message land on
                            // the dialog built below.
                            AlertDialog.Builder params = builder;
                            params.setTitle(privacyPolicy.getText());
                            params.setMessage(privacyPolicy.getComplement());
                            builder.setPositiveButton(R.string.accept_privacy_policy, new DialogClickListener(zoomboxUserRegistrationActivity, 2));
                            builder.setNegativeButton(R.string.cancel, new ActionDialogClickListener(zoomboxUserRegistrationActivity, 3));
                            // gray negative button
                            builder.show().getButton(-2).setTextColor(-7829368);
                        }
                    }
                }
            }
        }
    }
}
