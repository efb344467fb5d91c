package app.checkout;

import app.compose.PicPayFormScreen;
import f0.e0_2$b;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function2 {

    public static final ComposableLambda INSTANCE = new ComposableLambda();

    public ComposableLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The composable is only skipped when the flags say nothing changed and the composer
        // allows skipping; otherwise the screen is drawn again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.t()) {
            e0_2$b composerInfo = f0.e0_2.a_4;
            PicPayFormScreen.show(false, null, null, y.n0_2.b(), 0L, FormContentLambda.INSTANCE, composer, 199680, 23);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
