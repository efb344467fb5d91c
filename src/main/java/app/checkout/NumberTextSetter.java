/*
 * Text-change callback for the number field. It sets the fragment's numberFilled flag to whether
 * the text is non-empty, then asks the fragment to recompute its form state.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberTextSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final ContactFormFragment this$0;

    public NumberTextSetter(ContactFormFragment contactFormFragment) {
        super(1);
        this.this$0 = contactFormFragment;
    }

    @Override // lg.l_2
    public final Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it");
        // Any character, even a space, sets the flag; only an empty string clears it.
        this.this$0.numberFilled = str2.length() > 0;
        this.this$0.updateFormState();
        return Unit.INSTANCE;
    }
}
