/*
 * The body of a conditional block. Despite its name it sets no hint: it only adds a not-empty
 * rule, with the reference-point message, to the field it receives.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferenceHintSetter extends Lambda implements Function1 {
    public static final ReferenceHintSetter instance = new ReferenceHintSetter();

    public ReferenceHintSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.isNotEmpty().description("Digite um ponto de referência");
        return Unit.INSTANCE;
    }
}
