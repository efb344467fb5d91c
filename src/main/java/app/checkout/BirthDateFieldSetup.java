/*
 * Sets the rules of the card holder's birth date field and sends its errors to the birthDateText
 * layout through CardFormFieldErrors.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the card holder's birth date field of the card form: required and complete.
 */
public final class BirthDateFieldSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public BirthDateFieldSetup(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Insira a data de nascimento do portador do cartão");
        // Masked as dd/mm/yyyy.
        input.length().exactly(10).description("Data inválida");
        // The sheet is passed as the CardFormFragment whose binding holds the birthDateText
        // layout.
        input.onErrors(new CardFormFieldErrors(sheet, R.id.birthDateText));
        return Unit.INSTANCE;
    }
}
