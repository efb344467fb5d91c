/*
 * Shows the outcome of a registration request as a dialog, from the created customer and an error
 * string. Success shows a confirmation whose OK button receives an intent back to
 * LoginCRMActivity. An error of exactly "400" shows an unsuccessful-registration dialog whose OK
 * button also receives a LoginCRMActivity intent. Any other outcome shows a plain warning that
 * only closes.
 */
package app.crm3;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;

import app.callbacks.DetailDialogClickListener;
import app.callbacks.MultiCaseClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomboxRegisterResultCallback extends Lambda implements Function2 {
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxRegisterResultCallback(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(2);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomerCRMZoombox customerCRMZoombox = (CustomerCRMZoombox) obj;
        String str = (String) obj2;
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
        // Success needs both a null error and a non-null customer.
        if (str == null && customerCRMZoombox != null) {
            Intent intent = new Intent(zoomboxUserRegistrationActivity, LoginCRMActivity.class);
            AlertDialog.Builder builder = new AlertDialog.Builder(zoomboxUserRegistrationActivity, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            builder.setTitle(caltanor.fgl.com.diretodocampo.R.string.success);
            builder.setMessage(caltanor.fgl.com.diretodocampo.R.string.user_register);
            // The intent is not started here; it is handed to the button's listener together with
            // the activity.
            builder.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new MultiCaseClickListener(2, zoomboxUserRegistrationActivity, intent));
            builder.show();
        } else if (!Intrinsics.areEqual(str, "400")) {
            // The themed wrapper supplies the title, message and button text below.
            Context context = new ContextThemeWrapper(zoomboxUserRegistrationActivity,
                    caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
            AlertDialog.Builder builder3 = new AlertDialog.Builder(zoomboxUserRegistrationActivity, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            builder3.setTitle(context.getText(caltanor.fgl.com.diretodocampo.R.string.warning));
            builder3.setMessage(context.getText(caltanor.fgl.com.diretodocampo.R.string.zoombox_register_message_error));
            // A null listener means OK only closes the dialog, with no navigation.
            builder3.setPositiveButton(context.getText(caltanor.fgl.com.diretodocampo.R.string.ok), null);
            builder3.show();
        } else {
            Intent intent2 = new Intent(zoomboxUserRegistrationActivity, LoginCRMActivity.class);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(zoomboxUserRegistrationActivity, caltanor.fgl.com.diretodocampo.R.style.AppCompatAlertDialogStyle);
            builder2.setTitle(caltanor.fgl.com.diretodocampo.R.string.alert_somenthing_wrong);
            builder2.setMessage(caltanor.fgl.com.diretodocampo.R.string.unsuccess_register);
            builder2.setPositiveButton(caltanor.fgl.com.diretodocampo.R.string.ok, new DetailDialogClickListener(3, zoomboxUserRegistrationActivity, intent2));
            builder2.show();
        }
        return Unit.INSTANCE;
    }
}
