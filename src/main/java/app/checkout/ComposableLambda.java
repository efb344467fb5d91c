package app.checkout;

import app.compose.PicPayFormScreen;
import f0.e0_2$b;

public final class ComposableLambda extends mg.k_2 implements lg.p_2 {

    public static final ComposableLambda INSTANCE = new ComposableLambda();

    public ComposableLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.h_2 composer = (f0.h_2) obj;
        // The composable is only skipped when the flags say nothing changed and the composer
        // allows skipping; otherwise the screen is drawn again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            e0_2$b composerInfo = f0.e0_2.a_4;
            PicPayFormScreen.show(false, null, null, y.n0_2.b(), 0L, FormContentLambda.INSTANCE, composer, 199680, 23);
        } else {
            composer.e();
        }
        return ag.q_2.a;
    }
}
