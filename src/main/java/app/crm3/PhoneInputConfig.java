package app.crm3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    @Override
    public Object invoke(Object obj) {
        d5.a $this$input = (d5.a) obj;
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.f().b = "Digite seu celular";
        // The 13, the 14 and the invalid-phone text are all applied to the same g() object.
        b5.b $this$invoke$iv = $this$input.g();
        $this$invoke$iv.c(13);
        $this$invoke$iv.d(14);
        $this$invoke$iv.b = "O celular inserido é inválido";
        return Unit.INSTANCE;
    }

    public PhoneInputConfig() {
        super(1);
    }
}
