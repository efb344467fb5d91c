package app.checkout;

/**
 * Text-change callback that re-checks the Continue state of the information sheet on every edit.
 */
public final class ReloadAddressAction extends mg.k_2 implements lg.l_2 {
    public final InformationBottomSheet owner;

    @Override
    public Object invoke(Object p1) {
        mg.j_2.f((String)p1, "it");
        this.owner.updateContinueButton();
        return ag.q_2.a;
    }

    public ReloadAddressAction(InformationBottomSheet owner) {
        super(1);
        this.owner = owner;
    }
}
