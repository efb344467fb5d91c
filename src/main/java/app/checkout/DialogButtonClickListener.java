/*
 * Click listener shared by two ErrorDialog buttons, chosen by actionId. An id of 0 runs the
 * dialog's primaryAction; any other value runs its secondaryAction. In both cases the dialog is
 * dismissed afterwards.
 */
package app.checkout;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final ErrorDialog this$0;

    public DialogButtonClickListener(ErrorDialog errorDialog, int i10) {
        this.actionId = i10;
        this.this$0 = errorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0<Unit> action;
        Function0<Unit> action2;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // The action is optional. When it is null the dialog is simply dismissed;
                // otherwise the action runs before dismissal, so it still sees the dialog open.
                action = this.this$0.primaryAction;
                if (action != null) {
                    action.invoke();
                }
                this.this$0.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                action2 = this.this$0.secondaryAction;
                if (action2 != null) {
                    action2.invoke();
                }
                this.this$0.dismiss();
                return;
        }
    }
}
