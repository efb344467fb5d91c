/*
 * A stateless rule block, shared through INSTANCE, that adds one assertion to the card number
 * field. The assertion counts only digit characters, so the mask's spaces do not matter.
 */
package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card number field while card validation applies: the number must hold all sixteen
 * digits of the [0000] [0000] [0000] [0000] mask.
 */
public final class BrandFeatures extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final BrandFeatures INSTANCE = new BrandFeatures();

    public BrandFeatures() {
        super(1);
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$conditional");
        input.assertThat("Número do cartão inválido", new Function1<EditText, Boolean>() {
            @Override
            public Boolean invoke(EditText field) {
                // For example, "4111 1111 1111 1111" is 19 characters with 16 digits, so it
                // passes. The same number with a digit missing has 15 and fails.
                int digits = 0;
                CharSequence text = field.getText();
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        digits++;
                    }
                }
                // The count must be exactly 16, so a field with more digits fails as well.
                return digits == 16;
            }
        });
        return Unit.INSTANCE;
    }
}
