package app.crm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets no message text of its own, only the invalid-date message paired with DateInputValidator.
 */
public final class DateInputConfig extends Lambda implements Function1 {
    public static final DateInputConfig INSTANCE = new DateInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.e("Digite uma data válida", DateInputValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public DateInputConfig() {
        super(1);
    }
}
