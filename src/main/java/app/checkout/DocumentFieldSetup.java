/*
 * The body of a conditional validation block for the document field. Within that block it only
 * attaches DocumentValidator, under the invalid-document message. It adds no not-empty rule of its
 * own.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentFieldSetup extends Lambda implements Function1 {
    public static final DocumentFieldSetup instance = new DocumentFieldSetup();

    public DocumentFieldSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.assertThat("Esse Documento não é válido", DocumentValidator.instance);
        return Unit.INSTANCE;
    }
}
