/*
 * Validation setup for the password input: a single non-empty check whose message is "Digite sua
 * senha"; no length or content rule is applied. It is used through one shared INSTANCE.
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite sua senha");
        return Unit.INSTANCE;
    }

    public PasswordInputConfig() {
        super(1);
    }
}
