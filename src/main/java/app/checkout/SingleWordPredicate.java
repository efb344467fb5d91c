package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils2;

// Função Predicate que valida se o campo tem apenas uma palavra.
// Similar ao MultiWordTextPredicate, mas retorna TRUE quando o campo tem APENAS UMA palavra, ao invés de múltiplas.
public final class SingleWordPredicate extends Lambda implements Function1 {
    public static final SingleWordPredicate INSTANCE = new SingleWordPredicate();

    public SingleWordPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        // Splits on plain spaces only.
        String[] elements = {" "};
        // Exactly one part passes. An empty field also gives one part, so it passes too. Double
        // spaces create extra parts and make it fail.
        return Boolean.valueOf(StringUtils2.split(text, elements).size() == 1);
    }
}
