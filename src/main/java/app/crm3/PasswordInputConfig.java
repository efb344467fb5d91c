package app.crm3;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Only sets the password message text; no check is attached here.
 */
public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.f($this$input, "$this$input");
        $this$input.f().b = "Digite sua senha";
        return Unit.a;
    }

    public PasswordInputConfig() {
        super(1);
    }
}
