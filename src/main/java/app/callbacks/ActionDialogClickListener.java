/*
 * Dispatches a dialog button click to one of five actions chosen by actionType. Each action casts
 * the shared target to the type it expects. The actions open the address screen, build a nested
 * list-naming dialog, send the user to the store listing, uncheck the privacy-policy switch, or
 * run a plain callback. The pairing of actionType and target is fixed at construction, so a
 * mismatched pair fails with a ClassCastException when the button is clicked.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import dialogs.ActiveDialogHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import layouts.ChatHeaderBinding;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.FormBinding;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 treats target as a no-argument
     * callback.
     */
    public final int actionType;
    /**
     * Receiver of the action; its runtime type must match actionType, for example a
     * ProductDetailActivityV2 for 1, or a Function0 for any value above 3 or below 0.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0:
                {
                    // The target is cast to ProductDetailActivity and then used only as the
                    // Context that starts AddressActivity.
                    Context context = (ProductDetailActivity) target;
                    context.startActivity(new Intent(context, AddressActivity.class));
                    return;
                }
            case 1:
                {
                    ProductDetailActivityV2 activity = (ProductDetailActivityV2) target;
                    // Builds a second dialog whose view comes from the inflated binding. The
                    // positive button hands the EditText and the activity to
                    // DetailDialogClickListener, and the negative button has no listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                    ChatHeaderBinding dialogBinding = ChatHeaderBinding.inflate(activity.getLayoutInflater());
                    LinearLayout root = (LinearLayout) dialogBinding.root;
                    builder.setView(root);
                    EditText editDialog = (EditText) dialogBinding.editDialog;
                    builder.setTitle(R.string.listaDeCompras);
                    builder.setMessage(R.string.criaListaMessage);
                    builder.setPositiveButton(R.string.save_list, new DetailDialogClickListener(1, editDialog, activity));
                    builder.setNegativeButton(R.string.cancelar, null);
                    AlertDialog listDialog = builder.create();
                    // The show listener is attached before show() so that it is in place when the
                    // dialog first appears.
                    listDialog.setOnShowListener(new DialogShowListener(activity, listDialog, 1));
                    listDialog.show();
                    try {
                        // An exception from the announcement is printed and swallowed, so the
                        // dialog that was just shown is unaffected.
                        ActiveDialogHolder.announceMessage(activity, activity.getString(R.string.criaListaMessage));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 2:
                {
                    SplashActivity activity = (SplashActivity) target;
                    try {
                        AppConfig config = AppConfigHolder.Companion.getInstance().config;
                        // A missing config throws here, and only ActivityNotFoundException is
                        // caught below, so that error escapes the click.
                        Intrinsics.checkNotNull(config);
                        Uri uri = Uri.parse("market://details?id=" + config.packageName);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        intent.putExtra("requestCode", 123);
                        // The splash activity finishes only after the launch call returns. If it
                        // throws ActivityNotFoundException, the exception is printed and the
                        // splash stays open.
                        activity.addressLauncher.launch(intent);
                        activity.finish();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) target;
                    FormBinding formBinding = activity.binding;
                    // binding is read like a late-initialised property: if it is still null the
                    // helper throws, and the throw null after it is never reached.
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.privacyPolicySwitch.setChecked(false);
                    // cancel() also notifies any cancel listener set on the dialog, which a plain
                    // dismiss() would not.
                    dialog.cancel();
                    return;
                }
            default:
                {
                    Function0 callback = (Function0) target;
                    callback.invoke();
                    return;
                }
        }
    }

    /**
     * Argument order is target then actionType, the reverse of the field order.
     */
    public ActionDialogClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
}
