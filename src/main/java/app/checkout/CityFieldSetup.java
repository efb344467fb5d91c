/*
 * Configures the city input on the address form. It requires the field to be non-empty, adds a
 * second assertion with the same message through CityFieldAction, and sends errors to
 * FieldErrorHandler3, both of which are built on the same fragment.
 */
package app.checkout;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityFieldSetup extends Lambda implements Function1 {
    public final AddressFormFragment fragment;

    public CityFieldSetup(AddressFormFragment addressFormFragment) {
        super(1);
        this.fragment = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField inputField = (InputField) obj;
        Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite sua cidade");
        AddressFormFragment addressFormFragment = this.fragment;
        // The assertion reuses the not-empty message, so either failure shows the same text to the
        // user.
        inputField.assertThat("Digite sua cidade", new CityFieldAction(addressFormFragment));
        inputField.onErrors(new FieldErrorHandler3(addressFormFragment));
        return Unit.INSTANCE;
    }
}
