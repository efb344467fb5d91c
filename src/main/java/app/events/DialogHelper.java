/*
 * Builds and shows AlertDialogs in the AppCompatAlertDialogStyle theme: two-button confirmations,
 * text-entry dialogs and list pickers. Most methods cast their Context to an Activity and return
 * without showing anything when it is null or finishing. Button and item clicks go to listener
 * classes that carry the caller's Kotlin function. Each message dialog is passed to
 * ActiveDialogHolder.track after show, with any exception there caught and printed. The two list
 * pickers are shown straight from the builder and are not tracked.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AlertDialog;

import java.util.Iterator;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

import app.callbacks.CheckoutInputClickListener;
import app.callbacks.DialogShowListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.MultiCaseClickListener;
import app.callbacks.ProductDetailClickListener;
import app.helpers.ActiveDialogHolder;
import app.ui.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {

    /**
     * Confirmation with caller-supplied labels: yesCallback runs from the positive button through
     * DialogClickListener and noCallback from the negative one through DialogActionListener. A
     * null context casts to null and nothing is shown; a Context that is not an Activity makes the
     * cast throw ClassCastException.
     */
    public static void showTwoButtonDialog(final Context context, final String title, final String message, final String yesLabel, final String noLabel, final Function0 yesCallback, final Function0 noCallback) {

        final Activity activity = (Activity) context;
        // Skips the dialog when the Activity is finishing, since its window is going away.
        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity != null) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);


            builder.setTitle(title);
            builder.setMessage(message);

            builder.setPositiveButton(yesLabel, new DialogClickListener(0, yesCallback));
            builder.setNegativeButton(noLabel, new DialogActionListener(noCallback, 0));

            final AlertDialog dialog = builder.create();
            dialog.show();

            // Tracking comes after show and its exceptions are only printed, so a tracking failure
            // leaves the visible dialog in place; the message text is what gets tracked.
            try {
                ActiveDialogHolder.track(context, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The address screen's name for showTwoButtonDialog. */
    public static void showChoiceDialog(final Context context, final String title, final String message, final String yesLabel, final String noLabel, final Function0 yesCallback, final Function0 noCallback) {
        showTwoButtonDialog(context, title, message, yesLabel, noLabel, yesCallback, noCallback);
    }

    /**
     * Yes/No confirmation using the yes and no string resources; only the positive button runs a
     * callback, and the negative button has no listener, so it just dismisses the dialog.
     */
    public static void showYesNoDialog(final Context context, final String title, final String message, final Function0 yesCallback) {

        final Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity != null) {

            final AlertDialog.Builder builder = new AlertDialog.Builder((Context) activity, R.style.AppCompatAlertDialogStyle);


            builder.setTitle(title);
            builder.setMessage(message);

            builder.setPositiveButton(R.string.yes, new DialogClickListener(1, yesCallback));
            builder.setNegativeButton(R.string.no, null);

            final AlertDialog dialog = builder.create();
            dialog.show();

            try {
                ActiveDialogHolder.track(context, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Text-entry dialog: the confirm button hands the EditText, callback and activity to
     * CheckoutInputClickListener. It takes a BaseActivity directly, so there is no null branch and
     * a null activity throws at isFinishing.
     */
    public static void showInputDialog(final BaseActivity activity, final String title, final String message, final String value, final Function1 callback) {

        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        // Inflated without a parent because the builder attaches the view through setView.
        final View view = LayoutInflater.from(activity).inflate(R.layout.custom_dialog, null);

        builder.setView(view);

        final EditText edtComment = (EditText) view.findViewById(R.id.editDialog);
        // A null or empty value leaves the field with whatever text the layout gives it.
        if (value != null && value.length() > 0) {
            edtComment.setText(value);
        }

        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.confirmar, new CheckoutInputClickListener(edtComment, callback, activity, 1));
        builder.setNegativeButton(R.string.cancelar, null);

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(activity, dialog, 1));
        dialog.show();

        try {
            ActiveDialogHolder.track(activity, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-line text dialog with caller labels; the field starts empty, and the positive button
     * passes it and positiveCallback to MultiActionClickListener.
     */
    public static void showEditDialog(final Context context, final String title, final String message, final String positiveLabel, final String negativeLabel, final Function1 positiveCallback) {

        final Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity != null) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
            final View view = LayoutInflater.from(context).inflate(R.layout.custom_edit_oneline_cap, null);

            builder.setView(view);

            final EditText editText = (EditText) view.findViewById(R.id.editDialog);

            builder.setTitle(title);
            builder.setMessage(message);

            builder.setPositiveButton(positiveLabel, new MultiActionClickListener(4, editText, positiveCallback));
            builder.setNegativeButton(negativeLabel, null);

            final AlertDialog dialog = builder.create();
            // Button colors are applied in the show listener because getButton only returns the
            // buttons once the dialog has been created.
            dialog.setOnShowListener(new DialogColorListener(context, dialog));
            dialog.show();

            try {
                ActiveDialogHolder.track(context, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * List picker: each element becomes one row through String.valueOf, so row i stands for list
     * element i and a null element shows as "null"; for example, [A, null] gives the rows "A" and
     * "null". A null list throws at the check before anything else runs.
     */
    public static void showSingleChoiceDialog(final Context context, final String title, final List list, final Function2 callback) {
        Intrinsics.checkNotNullParameter(list, "list");

        final Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity != null) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

            builder.setTitle(title);

            // With setAdapter, a tap on a row reports its position to the listener and dismisses
            // the dialog.
            final ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.select_dialog_singlechoice);

            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                arrayAdapter.add(String.valueOf(next));
            }

            builder.setAdapter(arrayAdapter, new ProductDetailClickListener(1, callback, list));
            builder.setCancelable(true);

            // builder.show() creates and shows in one call, so no dialog reference is kept.
            builder.show();
        }
    }

    /**
     * Like showSingleChoiceDialog, except the rows come from the caller's SimpleAdapter; list is
     * not turned into rows and only goes to MultiCaseClickListener with the callback.
     */
    public static void showAdapterDialog(final Context context, final String title, final List list, final Function2 callback, final SimpleAdapter adapter) {
        Intrinsics.checkNotNullParameter(list, "list");

        final Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity != null) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

            builder.setTitle(title);
            builder.setAdapter(adapter, new MultiCaseClickListener(3, callback, list));
            builder.setCancelable(true);

            builder.show();
        }
    }
}
