package app.checkout;

import ui.binding.PicPayFormBinding;

/**
 * Simulates a tap on Continue, running that button's own click listener rather than duplicating
 * its logic here.
 */
public final class ClickTrigger extends mg.k_2 implements lg.a {
    public final PicPayFormBottomSheet owner;

    @Override
    public Object i() {
        PicPayFormBinding formBinding = this.owner.binding;
        if (formBinding == null) {
            mg.j_2.l("binding");
        }

        formBinding.continueButton.callOnClick();
        return ag.q_2.a;
    }

    public ClickTrigger(PicPayFormBottomSheet owner) {
        super(0);
        this.owner = owner;
    }
}
