package app.checkout;

import android.text.Editable;
import android.widget.EditText;

/**
 * Treats a name as full when splitting on spaces yields more than one part.
 */
public final class FullNameValidator extends mg.k_2 implements lg.l_2<EditText, Boolean> {
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    public FullNameValidator() {
        super(1);
    }

    @Override // lg.l_2
    public final Boolean invoke(EditText editText) {
        EditText editText2 = editText;
        mg.j_2.f(editText2, "it");
        Editable text = editText2.getText();
        mg.j_2.e(text, "it.text");
        // "Ana Souza" passes and "Ana" fails. A trailing space, as in "Ana ", also passes because
        // it leaves an empty second part.
        return Boolean.valueOf(ug.n_2.r1(text, new String[]{" "}).size() > 1);
    }
}
