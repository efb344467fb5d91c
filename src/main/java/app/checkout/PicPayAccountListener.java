package app.checkout;

/**
 * Sets the sheet's surname flag from non-empty text, then rebinds.
 */
public final class PicPayAccountListener extends mg.k_2 implements lg.l_2 {
    public final PicPayFormBottomSheet sheet;

    public PicPayAccountListener(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(1);
        this.sheet = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        mg.j_2.f((String) obj, "it");
        this.sheet.surnameValid = ((String) obj).length() > 0;
        this.sheet.bindContent();
        return ag.q_2.a;
    }
}
