package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sets the validation message shown for an invalid date on an input dialog. */
public final class DateInputErrorSetup extends Lambda implements Function1 {
    public static final DateInputErrorSetup instance = new DateInputErrorSetup();
    /** The same shared instance, under the name the profile form uses. */
    public static final DateInputErrorSetup INSTANCE = instance;

    public DateInputErrorSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        InputField inputDialogBuilder2 = (InputField) builder;
        Intrinsics.checkNotNullParameter(inputDialogBuilder2, "$this$input");
        // The validator is paired with a user-facing message; the dialog shows that text when the
        // entered date fails validation.
        inputDialogBuilder2.assertThat("Digite uma data válida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
