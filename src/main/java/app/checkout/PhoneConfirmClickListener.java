/*
 * Click listener for two buttons of an ErrorDialog, chosen by actionId. With 0 it checks the phone
 * field: fewer than 11 characters sends a fixed message to onPhoneError, while a longer entry is
 * passed to onPhoneConfirmed. The dialog is dismissed on both paths. Any other id dismisses the
 * dialog first and then runs closeAction.
 */
package app.checkout;

import android.view.View;
import android.widget.EditText;

import layouts.PhoneDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneConfirmClickListener implements View.OnClickListener {
    public final int actionId;
    public final ErrorDialog this$0;

    public PhoneConfirmClickListener(ErrorDialog errorDialog, int i10) {
        this.actionId = i10;
        this.this$0 = errorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<Unit> action;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                PhoneDialogBinding phoneBinding = this.this$0.binding;
                Function1<String, Unit> listener = null;
                if (phoneBinding != null) {
                    // The check counts raw characters, so mask symbols count toward the 11. An
                    // entry of 11 or more characters is passed on as typed, not reduced to digits.
                    if (((EditText) phoneBinding.phoneEditText).getText().toString().length() < 11) {
                        listener = this.this$0.onPhoneError;
                        // Both callbacks are optional; a null one is skipped, but the dialog still
                        // closes below.
                        if (listener != null) {
                            listener.invoke("Por favor, digite um telefone v\u00e1lido");
                        }
                    } else {
                        Function1<String, Unit> listener2 = this.this$0.onPhoneConfirmed;
                        if (listener2 != null) {
                            PhoneDialogBinding phoneBinding2 = this.this$0.binding;
                            if (phoneBinding2 != null) {
                                listener = listener2;
                                listener.invoke(((EditText) phoneBinding2.phoneEditText).getText().toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Reached from both validation branches, so invalid input also closes the
                    // dialog after the error callback runs.
                    this.this$0.dismiss();
                    return;
                }
                // With an unset binding the click throws before any callback runs or the dialog is
                // dismissed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // The order differs from case 0: here the dialog is dismissed before closeAction
                // runs.
                this.this$0.dismiss();
                action = this.this$0.closeAction;
                if (action != null) {
                    action.invoke();
                }
                return;
        }
    }
}
