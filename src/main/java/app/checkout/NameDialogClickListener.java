/*
 * Click listener for an ErrorDialog. Mode 0 just dismisses the dialog, and any other mode checks a
 * full name typed into the dialog's input. If StringsKt.r1 on the trimmed text with a single-space
 * delimiter gives at least two parts, the text goes to the optional nameCallback and the dialog
 * closes. Otherwise the input shows an error: one message for empty text, another asking for the
 * surname.
 */
package app.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dialog.ErrorDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects plain dismissal, and every other value selects the name check.
     */
    public final int mode;
    public final ErrorDialog dialog;

    public NameDialogClickListener(ErrorDialog errorDialog, int i) {
        this.mode = i;
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ErrorDialog errorDialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                errorDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                ErrorDialogBinding errorDialogBinding = errorDialog.binding;
                if (errorDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Read once and not trimmed. The trimmed copy is used only for the check, so the
                // callback gets the text as typed, for example " Ana Silva " with its spaces.
                String fullName = ((EditText) errorDialogBinding.input).getText().toString();
                // A full name needs at least a first name and a surname
                if (StringsKt.r1(fullName.trim(), new String[]{" "}).size() >= 2) {
                    Function1<String, Unit> nameCallback = errorDialog.nameCallback;
                    if (nameCallback != null) {
                        nameCallback.invoke(fullName);
                    }
                    // The dialog is dismissed whether or not a callback is set.
                    errorDialog.dismiss();
                } else {
                    // Emptiness is tested on the untrimmed text. So input that fails the part
                    // check but holds any character, even just spaces, gets the surname message.
                    boolean isEmpty = fullName.length() == 0;
                    ErrorDialogBinding errorDialogBinding2 = errorDialog.binding;
                    TextView inputView;
                    String error;
                    if (isEmpty) {
                        if (errorDialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        inputView = (EditText) errorDialogBinding2.input;
                        error = "Insira name e sobrenome";
                    } else {
                        if (errorDialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        inputView = (EditText) errorDialogBinding2.input;
                        error = "Insira seu sobrenome";
                    }
                    inputView.setError(error);
                }
                return;
        }
    }
}
