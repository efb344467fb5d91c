package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the city hint, attaches CityFieldAction under the same message, and routes errors to
 * FieldErrorHandler3.
 */
public final class CityFieldSetup extends Lambda implements Function1 {
    public final AddressFormFragment fragment;

    public CityFieldSetup(AddressFormFragment addressFormFragment) {
        super(1);
        this.fragment = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d5.a inputField = (d5.a) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.f().b = "Digite sua cidade";
        AddressFormFragment addressFormFragment = this.fragment;
        inputField.e("Digite sua cidade", new CityFieldAction(addressFormFragment));
        inputField.e = new FieldErrorHandler3(addressFormFragment);
        return Unit.INSTANCE;
    }
}
