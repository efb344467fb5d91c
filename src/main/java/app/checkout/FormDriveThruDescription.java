/*
 * A stateless rule block, shared through INSTANCE and applied inside an input's conditional. Its
 * rule counts only while that condition holds.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card form's state field while the drive-thru check allows them: the state is
 * required.
 */
public final class FormDriveThruDescription extends Lambda<Unit> implements Function1<InputField, Unit> {
    /**
     * One shared instance, since the block holds no state.
     */
    public static final FormDriveThruDescription INSTANCE = new FormDriveThruDescription();

    public FormDriveThruDescription() {
        super(1);
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$conditional");
        // An empty state fails with "Digite seu estado"; any non-empty text passes.
        input.isNotEmpty().description("Digite seu estado");
        return Unit.INSTANCE;
    }
}
