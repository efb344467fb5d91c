/*
 * Validation setup for the CPF input: the field must not be empty, and the message "Digite seu
 * CPF" is attached to that check. It is used through one shared INSTANCE, and super(1) declares
 * one parameter.
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite seu CPF");
        return Unit.INSTANCE;
    }

    public CpfInputConfig() {
        super(1);
    }
}
