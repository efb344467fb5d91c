/*
 * Checks that an EditText holds at least two words separated by spaces.
 */
package customer.dialog;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// 输入：it ; 输出：Boolean
public final class FullNameValidator extends Lambda implements Function1 {
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    @Override
    public final Object invoke(Object it) {
        EditText editText = (EditText) it;
        Intrinsics.checkNotNullParameter(editText, "it");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        // Splits only on the space character, with no limit, and keeps parts that are non-blank
        // after trimming. "Ana  Souza" gives Ana, an empty part and Souza, so it passes with 2
        // words. " Ana " keeps only Ana and fails. A tab between names does not split.
        Iterable words = (Iterable) StringsKt.split(text, new String[]{" "}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object next : words) {
            if (StringsKt.trim((String) next).toString().length() > 0) {
                arrayList.add(next);
            }
        }
        return Boolean.valueOf(arrayList.size() >= 2);
    }

    public FullNameValidator() {
        super(1);
    }
}
