/*
 * Full-name predicate for an EditText: the text is split on single spaces, and pieces that are
 * blank after trimming are discarded. The result is true only when at least two pieces remain.
 */
package app.crm3;

import android.text.Editable;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FullNameValidator extends Lambda implements Function1 {
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        // Repeated spaces yield empty pieces: "Ana  Souza" splits into Ana, "", Souza and keeps 2,
        // so true; " Ana " keeps only Ana, so false.
        Iterable $this$filter$iv = (Iterable) StringsKt.split(text, new String[]{" "}, false, 0);
        ArrayList destination$iv$iv = new ArrayList();
        Iterator iterator = $this$filter$iv.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass; on the final pass it is still true and becomes the returned
            // true.
            boolean notEmpty = true;
            if (!hasNext) {
                // At least two non-blank words are required.
                return destination$iv$iv.size() < 2 ? false : notEmpty;
            }
            Object element$iv$iv = iterator.next();
            String word = (String) element$iv$iv;
            // Only spaces split, so "Ana\tSouza" stays one piece and fails.
            CharSequence $this$isNotEmpty$iv$iv = StringsKt.trim(word);
            if ($this$isNotEmpty$iv$iv.toString().length() <= 0) {
                notEmpty = false;
            }

            if (notEmpty) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
    }

    public FullNameValidator() {
        super(1);
    }
}
