package app.crm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.f().b = "Digite seu email";
        // The b5.a instance gets its invalid-email text after being passed to a().
        a5.a validator = new b5.a();
        $this$input.a(validator);
        validator.b = "O email não é válido";
        return Unit.INSTANCE;
    }

    public EmailInputConfig() {
        super(1);
    }
}
