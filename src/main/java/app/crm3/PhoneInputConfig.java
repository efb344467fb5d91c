/*
 * Validation setup for the mobile number input: non-empty, described as "Digite seu celular", and
 * a text length of 13 to 14 characters inclusive, described as "O celular inserido é inválido".
 */
package app.crm3;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    @Override
    public Object invoke(Object obj) {
        InputField $this$input = (InputField) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.isNotEmpty().description("Digite seu celular");
        // The 13, the 14 and the invalid-phone text are all applied to the same length assertion.
        InputAssertions.LengthAssertion $this$invoke$iv = $this$input.length();
        // Every character counts, separators included: 12 characters fail, 13 or 14 pass, 15 fail.
        $this$invoke$iv.atLeast(13);
        $this$invoke$iv.atMost(14);
        $this$invoke$iv.description("O celular inserido é inválido");
        return Unit.INSTANCE;
    }

    public PhoneInputConfig() {
        super(1);
    }
}
