package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;
import common.ToastHolder;

/**
 * Maps an EditText to its text with the mask removed, then parsed by ToastHolder.
 */
public final class DigitsTextMapper extends mg.k_2 implements lg.l_2 {
    public static final DigitsTextMapper instance = new DigitsTextMapper();

    public DigitsTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        mg.j_2.f(it, "it");
        return ToastHolder.parse(CepFormatter.removeMask(it.getText().toString()));
    }
}
