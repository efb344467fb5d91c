/*
 * Sets the card holder's CPF rules and sends the field's errors to the cpfText layout through
 * CardFormFieldErrors.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the card holder's CPF field of the card form: required and complete.
 */
public final class CpfInputConfigurator extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public CpfInputConfigurator(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Insira o CPF do portador do cartão");
        // Masked as 000.000.000-00.
        input.length().exactly(14).description("CPF inválido");
        input.onErrors(new CardFormFieldErrors(sheet, R.id.cpfText));
        return Unit.INSTANCE;
    }
}
