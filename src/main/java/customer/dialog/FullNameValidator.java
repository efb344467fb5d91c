package customer.dialog;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;

// 输入：it ; 输出：Boolean
public final class FullNameValidator extends mg.k_2 implements lg.l_2 {
    /**
     * Shared instance; it holds no state.
     */
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    @Override
    public final Object invoke(Object it) {
        EditText editText = (EditText) it;
        mg.j_2.f(editText, "it");
        Editable text = editText.getText();
        mg.j_2.e(text, "it.text");
        // Splits on single spaces only, so runs of spaces leave empty pieces, which are dropped
        // below.
        Iterable words = (Iterable) ug.n_2.r1(text, new String[]{" "});
        ArrayList arrayList = new ArrayList();
        for (Object next : words) {
            if (ug.n_2.x1((String) next).toString().length() > 0) {
                arrayList.add(next);
            }
        }
        return Boolean.valueOf(arrayList.size() >= 2);
    }

    public FullNameValidator() {
        super(1);
    }
}
