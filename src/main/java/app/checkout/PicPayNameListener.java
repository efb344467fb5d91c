package app.checkout;

/**
 * Marks the sheet's CPF flag valid whenever the text is non-empty, then rebinds the sheet.
 */
public final class PicPayNameListener extends mg.k_2 implements lg.l_2 {
    public final PicPayFormBottomSheet sheet;

    public PicPayNameListener(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(1);
        this.sheet = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        mg.j_2.f((String) obj, "it");
        // Any non-empty string passes here, so "1" counts as valid.
        this.sheet.cpfValid = ((String) obj).length() > 0;
        this.sheet.bindContent();
        return ag.q_2.a;
    }
}
