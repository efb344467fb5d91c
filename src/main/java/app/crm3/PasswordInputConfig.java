package app.crm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only sets the password message text; no check is attached here.
 */
public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.f().b = "Digite sua senha";
        return Unit.INSTANCE;
    }

    public PasswordInputConfig() {
        super(1);
    }
}
