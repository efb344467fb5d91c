package app.checkout;

/**
 * Text-change callback that re-checks the money form's confirm state on every edit; the text
 * itself is not used.
 */
public final class ButtonStateUpdater extends mg.k_2 implements lg.l_2 {
    public final MoneyFormSheet owner;

    @Override
    public Object invoke(Object p1) {
        mg.j_2.f((String)p1, "it");
        int defaultValue = MoneyFormSheet.DEFAULT_VALUE;

        this.owner.updateConfirmState();
        return ag.q_2.a;
    }

    public ButtonStateUpdater(MoneyFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
