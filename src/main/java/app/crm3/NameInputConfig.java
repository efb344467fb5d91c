package app.crm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfig extends Lambda implements Function1 {
    public static final NameInputConfig INSTANCE = new NameInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.f().b = "Digite seu nome completo";
        // Pairs the first-and-last-name message with FullNameValidator, which fails unless two
        // non-empty pieces exist.
        $this$input.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameInputConfig() {
        super(1);
    }
}
