/*
 * Shared one-argument lambda that requires a non-null d5.a receiver, calls its e with the
 * invalid-birth-date message "Data de nascimento inválida" and ErrorMessageSetter.instance, and
 * returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorConfigurator extends Lambda implements Function1 {
    public static final BirthDateErrorConfigurator instance = new BirthDateErrorConfigurator();

    public BirthDateErrorConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a builder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$conditional");
        builder.e("Data de nascimento inválida", ErrorMessageSetter.instance);
        return Unit.INSTANCE;
    }
}
