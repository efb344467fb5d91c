/*
 * Validation setup for a date input: DateInputValidator must return true for the field, otherwise
 * the message "Digite uma data válida" applies. It is used through one shared INSTANCE.
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputConfig extends Lambda implements Function1 {
    public static final DateInputConfig INSTANCE = new DateInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.assertThat("Digite uma data válida", DateInputValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public DateInputConfig() {
        super(1);
    }
}
