/*
 * Configures the surname input for ContactFormFragment. On the d5.a builder it sets the prompt
 * "Digite seu sobrenome" through f().b. It then registers SingleWordNameValidator.INSTANCE with
 * the message "Insira so o sobrenome" via e(...) and stores a SurnameChangeListener for the owner
 * in field e.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurnameInputConfigurator extends Lambda implements Function1 {

    public final ContactFormFragment owner;

    public SurnameInputConfigurator(ContactFormFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputDialogBuilder = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.f().b = "Digite seu sobrenome";
        inputDialogBuilder.e("Insira so o sobrenome", SingleWordNameValidator.INSTANCE);
        inputDialogBuilder.e = new SurnameChangeListener(owner);
        return Unit.INSTANCE;
    }
}
