package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;

/**
 * Field rule that formats the CEP text and always passes, so it never blocks submission.
 */
public final class TextSubmitAction extends mg.k_2 implements lg.l_2 {

    public static final TextSubmitAction INSTANCE = new TextSubmitAction();

    public TextSubmitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        mg.j_2.f(editText, "it");
        // The result of the format call is discarded.
        CepFormatter.format(editText.getText().toString());
        return Boolean.TRUE;
    }
}
