package app.checkout;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Sets the placeholder of a conditional field to the reference hint; it adds no validator.
 */
public final class ReferenceHintSetter extends Lambda implements Function1 {
    public static final ReferenceHintSetter instance = new ReferenceHintSetter();

    public ReferenceHintSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.f().b = "Digite um ponto de referência";
        return Unit.INSTANCE;
    }
}
