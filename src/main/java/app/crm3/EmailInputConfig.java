/*
 * Validation setup for the email input, registering two assertions in order: non-empty, described
 * as "Digite seu email", then the library's email format check, described as "O email não é
 * válido". It is used through one shared INSTANCE.
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite seu email");
        // The email assertion gets its invalid-email text after being registered.
        InputAssertions.EmailAssertion validator = new InputAssertions.EmailAssertion();
        $this$input.assertThat(validator);
        validator.description("O email não é válido");
        return Unit.INSTANCE;
    }

    public EmailInputConfig() {
        super(1);
    }
}
