/*
 * Stateless predicate over an EditText, shared through INSTANCE, that tells whether the field
 * holds more than one space-separated piece. The boxed Boolean is returned as an Object, as
 * Function1 requires.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils2;

public final class MultiWordTextPredicate extends Lambda implements Function1 {
    public static final MultiWordTextPredicate INSTANCE = new MultiWordTextPredicate();

    public MultiWordTextPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        EditText field = (EditText) value;

        // Throws IllegalArgumentException-style null failure naming "it" when called with null,
        // before the text is read.
        Intrinsics.checkNotNullParameter(field, "it");

        var fullText = field.getText();
        Intrinsics.checkNotNullExpressionValue(fullText, "it.text");

        // Outer spaces are trimmed before splitting, so "Ana " gives one piece and does not
        // pass.
        int wordCount = StringUtils2.split(fullText.toString().trim(), new String[]{" "}).size();
        // Example: "Ana Maria" trims to itself and splits into two pieces, so 2 > 1 gives true.
        boolean hasMoreThanOneWord = wordCount > 1;

        return hasMoreThanOneWord;
    }
}
