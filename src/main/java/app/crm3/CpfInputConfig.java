package app.crm3;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Only sets the CPF message text; unlike the phone and email configs, no check is added.
 */
public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.f($this$input, "$this$input");
        $this$input.f().b = "Digite seu CPF";
        return Unit.a;
    }

    public CpfInputConfig() {
        super(1);
    }
}
