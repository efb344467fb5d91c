/*
 * Validation predicate that accepts a name only when the trimmed text splits on spaces into more
 * than one part. INSTANCE and instance are the same single object.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FullNameValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final FullNameValidator INSTANCE = new FullNameValidator();
    public static final FullNameValidator instance = INSTANCE;

    public FullNameValidator() {
        super(1);
    }

    @Override // lg.l_2
    public final Boolean invoke(EditText editText) {
        EditText editText2 = editText;
        Intrinsics.checkNotNullParameter(editText2, "it");
        // The split uses a single space with no limit. A double space leaves an empty middle part
        // that still counts: A  B gives three parts and passes. Tabs do not split, so a
        // tab-separated name fails.
        Editable text = editText2.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        // "Ana Souza" passes and "Ana" fails. Outer spaces are trimmed first, so "Ana " fails too.
        return Boolean.valueOf(StringsKt.split(text.toString().trim(), new String[]{" "}, false, 0).size() > 1);
    }
}
