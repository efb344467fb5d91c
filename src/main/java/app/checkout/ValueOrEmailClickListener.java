/*
 * Click listener for an ErrorDialog. Mode 0 checks a cash amount typed into the dialog's input
 * against the current order's total, and any other mode checks an email address. A valid amount
 * becomes the order's cash value and the optional cashCallback runs; a valid email goes to the
 * optional emailCallback and the dialog closes. An invalid amount shows a toast through
 * ToastHolder, while an invalid email sets an error on the input. Every path needs the dialog's
 * binding to be set, or it throws UninitializedPropertyAccessException.
 */
package app.checkout;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.singletons.CurrentOrder;

import dialog.ErrorDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import util.ToastHolder;

public final class ValueOrEmailClickListener implements View.OnClickListener {
    /**
     * 0 selects the cash amount check, and every other value selects the email check.
     */
    public final int mode;
    public final ErrorDialog dialog;

    public ValueOrEmailClickListener(ErrorDialog errorDialog, int i) {
        this.mode = i;
        this.dialog = errorDialog;
    }

    /**
     * Returns NaN for text that is not a number. Since NaN > 0.0 is false, such text goes to the
     * invalid-value toast instead of throwing.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ErrorDialog errorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                ErrorDialogBinding errorDialogBinding = errorDialog.binding;
                if (errorDialogBinding != null) {
                    // An empty string is rejected before parsing; text that is not a number is
                    // treated as an invalid value.
                    if (!Intrinsics.areEqual(((EditText) errorDialogBinding.input).getText().toString(), "")) {
                        ErrorDialogBinding errorDialogBinding2 = errorDialog.binding;
                        if (errorDialogBinding2 != null) {
                            // Positive check: "0", "-5" and "abc" (NaN) fail here, while "12.5"
                            // passes.
                            if (parseAmount(((EditText) errorDialogBinding2.input).getText().toString()) > 0.0d) {
                                ErrorDialogBinding errorDialogBinding3 = errorDialog.binding;
                                if (errorDialogBinding3 != null) {
                                    // The text is parsed again, and an amount equal to the total
                                    // is accepted. For example, with a total of 40.0, inputs 40
                                    // and 50 pass while 30 goes to the lower-than-cart toast.
                                    if (Double.parseDouble(((EditText) errorDialogBinding3.input).getText().toString()) >= CurrentOrder.Companion.getInstance().getTotalPrice()) {
                                        CurrentOrder instance = CurrentOrder.Companion.getInstance();
                                        ErrorDialogBinding errorDialogBinding4 = errorDialog.binding;
                                        if (errorDialogBinding4 != null) {
                                            // The amount is stored only after both checks pass.
                                            // The cashCallback then runs if set, and this mode
                                            // never dismisses the dialog itself.
                                            instance.setCash(Double.parseDouble(((EditText) errorDialogBinding4.input).getText().toString()));
                                            Function0<Unit> cashCallback = errorDialog.cashCallback;
                                            if (cashCallback != null) {
                                                cashCallback.invoke();
                                                return;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The amount is positive but below the order total, so
                                    // R.string.valorMenorCarrinho is shown in a long toast that
                                    // replaces any toast still held.
                                    Context context = errorDialog.context;
                                    Intrinsics.checkNotNullParameter(context, "context");
                                    Toast toast = ToastHolder.currentToast;
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    ToastHolder.currentToast = null;
                                    // Duration 1 is Toast.LENGTH_LONG, and the same text is also
                                    // logged under tag "A".
                                    ToastHolder.currentToast = Toast.makeText(context, context.getString(R.string.valorMenorCarrinho), 1);
                                    Log.d("A", context.getString(R.string.valorMenorCarrinho));
                                    Toast toast2 = ToastHolder.currentToast;
                                    if (toast2 != null) {
                                        toast2.show();
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached for empty, non-numeric or non-positive input, all of which show the
                    // invalid-value message.
                    Context context2 = errorDialog.context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Toast toast3 = ToastHolder.currentToast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // R.string.valorInvalido is shown with the same cancel-then-show handling on
                    // ToastHolder as the other messages.
                    ToastHolder.currentToast = Toast.makeText(context2, context2.getString(R.string.valorInvalido), 1);
                    Log.d("A", context2.getString(R.string.valorInvalido));
                    Toast toast4 = ToastHolder.currentToast;
                    if (toast4 != null) {
                        toast4.show();
                        return;
                    }
                    return;
                }
                // Reached only when the binding is null at the first read in mode 0.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ErrorDialog errorDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(errorDialog2, "this$0");
                ErrorDialogBinding errorDialogBinding5 = errorDialog2.binding;
                if (errorDialogBinding5 != null) {
                    String email = ((EditText) errorDialogBinding5.input).getText().toString();
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        Function1<String, Unit> emailCallback = errorDialog2.emailCallback;
                        if (emailCallback != null) {
                            emailCallback.invoke(email);
                        }
                        // The dialog is dismissed after the callback, whether or not one is set.
                        errorDialog2.dismiss();
                        return;
                    }
                    ErrorDialogBinding errorDialogBinding6 = errorDialog2.binding;
                    // An invalid email leaves the dialog open and shows the error on its input.
                    if (errorDialogBinding6 != null) {
                        ((EditText) errorDialogBinding6.input).setError("Email invalido");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
