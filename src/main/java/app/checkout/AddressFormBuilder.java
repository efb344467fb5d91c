/*
 * Configures the address form when invoked on an e5.b receiver. It passes the reference-point,
 * street, neighborhood, city and state edit texts from the fragment's binding to the receiver's a
 * method, each with its Portuguese label, false, and a config lambda that holds the fragment. It
 * then sets the continue button's click listener to an e5.a built from the same receiver and a
 * SaveClientAddressAction. The fragment's binding must be set before invoke runs: it is read again
 * before each step, and a null at any read throws UninitializedPropertyAccessException.
 */
package app.checkout;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import ui.binding.FieldBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressFormBuilder extends Lambda implements Function1 {
    /**
     * The one fragment handed to every per-field config lambda and to the save action, so they all
     * act on the same screen.
     */
    public final AddressFormFragment screen;

    // Constructor
    public AddressFormBuilder(AddressFormFragment addressFormFragment) {
        // Arity 1 matches the single receiver argument that invoke takes.
        super(1);
        this.screen = addressFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-e5.b argument fails this cast with ClassCastException, and a null one fails the
        // next check, which reports the name $this$form.
        e5.b formBuilder = (e5.b) obj;
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        AddressFormFragment addressFormFragment = this.screen;
        FieldBinding fieldBinding = addressFormFragment.binding;
        if (fieldBinding != null) {
            EditText editText = fieldBinding.referenceEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.referenceEditText");
            // The labels are the Portuguese field names the user sees, and false is passed for all
            // five fields registered here.
            formBuilder.a(editText, "Ponto de referência", false, new ReferenceSpotInputConfig(addressFormFragment));
            FieldBinding fieldBinding2 = addressFormFragment.binding;
            if (fieldBinding2 != null) {
                TextInputEditText textInputEditText = fieldBinding2.streetEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.streetEditText");
                formBuilder.a(textInputEditText, "Rua", false, new StreetInputBlock(addressFormFragment));
                FieldBinding fieldBinding3 = addressFormFragment.binding;
                if (fieldBinding3 != null) {
                    EditText editText2 = fieldBinding3.neighborhoodEditText;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.neighborhoodEditText");
                    formBuilder.a(editText2, "Bairro", false, new NeighborhoodInputBlock(addressFormFragment));
                    FieldBinding fieldBinding4 = addressFormFragment.binding;
                    if (fieldBinding4 != null) {
                        TextInputEditText textInputEditText2 = fieldBinding4.cityEditText;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.cityEditText");
                        formBuilder.a(textInputEditText2, "Cidade", false, new CityFieldSetup(addressFormFragment));
                        FieldBinding fieldBinding5 = addressFormFragment.binding;
                        if (fieldBinding5 != null) {
                            TextInputEditText textInputEditText3 = fieldBinding5.stateEditText;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.stateEditText");
                            formBuilder.a(textInputEditText3, "Estado", false, new StateInputConfig2(addressFormFragment));
                            FieldBinding fieldBinding6 = addressFormFragment.binding;
                            if (fieldBinding6 != null) {
                                View view = fieldBinding6.continueButton;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.continueButton");
                                // The listener is wired only after all five a calls on
                                // formBuilder, so the receiver it wraps has already been given
                                // every field.
                                view.setOnClickListener(new e5.a(formBuilder, new SaveClientAddressAction(addressFormFragment)));
                                return Unit.INSTANCE;
                            }
                            // Reached only when binding is null at the sixth read. The helper
                            // throws, and throw null just gives Java a statement that cannot
                            // complete normally.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
