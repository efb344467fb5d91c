/*
 * Validation setup for the full-name input: non-empty, described as "Digite seu nome completo",
 * then FullNameValidator, which demands two space-separated non-blank words and fails with "É
 * necessario nome e sobrenome". It is used through one shared INSTANCE.
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfig extends Lambda implements Function1 {
    public static final NameInputConfig INSTANCE = new NameInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite seu nome completo");
        $this$input.assertThat("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameInputConfig() {
        super(1);
    }
}
