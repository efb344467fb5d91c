/*
 * Rule block used inside a conditional on the city input. It adds a not-empty rule with the fixed
 * Portuguese description as its error text. One shared INSTANCE is used because nothing is
 * captured.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityHintInitializer extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final CityHintInitializer INSTANCE = new CityHintInitializer();

    public CityHintInitializer() {
        super(1);
    }

    @Override // lg.l_2
    public final Unit invoke(InputField field) {
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.isNotEmpty().description("Digite sua cidade");
        return Unit.INSTANCE;
    }
}
