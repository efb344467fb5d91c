/*
 * Block for an InputDialogBuilder receiver that configures the first-name field. It sets the "type
 * your name" hint, adds the "first name only" error guarded by SingleWordPredicate, and installs a
 * FirstNameValidator bound to the PicPayFormBottomSheet it holds.
 */
package app.checkout;

import forms.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstNameInputBlock extends Lambda implements Function1 {
    public final PicPayFormBottomSheet sheet;

    public FirstNameInputBlock(PicPayFormBottomSheet picPayFormBottomSheet) {
        super(1);
        this.sheet = picPayFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) obj;
        Intrinsics.checkNotNullParameter(inputDialogBuilder, "$this$input");
        inputDialogBuilder.getHintConfig().text = "Digite seu nome";
        inputDialogBuilder.addError("Insira so o primeiro nome", SingleWordPredicate.INSTANCE);
        // Overwrites any validator set earlier on this builder.
        inputDialogBuilder.validator = new FirstNameValidator(this.sheet);
        return Unit.INSTANCE;
    }
}
