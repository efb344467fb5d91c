/*
 * Zero-argument callback that simulates a tap on the PicPay form sheet's continue button, so that
 * button's click listener runs as if pressed. It throws if the sheet's binding is not yet set.
 */
package app.checkout;

import ui.binding.PicPayFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickTrigger extends Lambda implements Function0 {
    public final PicPayFormBottomSheet owner;

    @Override
    public Object invoke() {
        PicPayFormBinding formBinding = this.owner.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // callOnClick runs the attached listener directly, without the click sound or
        // accessibility event that performClick would add.
        formBinding.continueButton.callOnClick();
        return Unit.INSTANCE;
    }

    public ClickTrigger(PicPayFormBottomSheet owner) {
        super(0);
        this.owner = owner;
    }
}
