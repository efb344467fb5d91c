package app.crm3;

import ag.Unit;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Sets no message text of its own, only the invalid-date message paired with DateInputValidator.
 */
public final class DateInputConfig extends Lambda implements Function1 {
    public static final DateInputConfig INSTANCE = new DateInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.f($this$input, "$this$input");
        $this$input.e("Digite uma data válida", DateInputValidator.INSTANCE);
        return Unit.a;
    }

    public DateInputConfig() {
        super(1);
    }
}
