/*
 * Configures an input dialog that asks for a name and accepts it only when FullNameValidator finds
 * at least two words.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 输入：$this$input ; 输出：Unit
public final class NameInputConfigurator extends Lambda implements Function1 {
    public static final NameInputConfigurator INSTANCE = new NameInputConfigurator();

    @Override
    public final Object invoke(Object $this$input) {
        InputDialogBuilder inputField = (InputDialogBuilder) $this$input;
        Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.labelConfig().message = "Digite seu nome";
        // Pairs this error text with FullNameValidator, so the input is judged by the two-word
        // rule.
        inputField.validate("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameInputConfigurator() {
        super(1);
    }
}
