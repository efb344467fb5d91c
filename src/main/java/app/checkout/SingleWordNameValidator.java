/*
 * Singleton check on an EditText that returns Boolean true only when StringUtils2.split, using a
 * single space as the delimiter, returns exactly one element for the field's text.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.StringUtils2;

public final class SingleWordNameValidator extends Lambda implements Function1 {
    public static final SingleWordNameValidator INSTANCE = new SingleWordNameValidator();
    public SingleWordNameValidator() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        // Any result other than one element, including zero, yields false.
        return Boolean.valueOf(StringUtils2.split(text, new String[]{" "}).size() == 1);
    }
}
