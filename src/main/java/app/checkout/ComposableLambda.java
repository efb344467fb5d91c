/*
 * Composable body that renders the form screen with fixed arguments and NoOpAction4.INSTANCE as
 * its action. It follows the Compose skipping convention: when the changed mask ANDed with 11
 * equals 2 and the composer reports it may skip, the group is skipped instead of redrawn.
 */
package app.checkout;

import screens.PicPayFormScreen;
import androidx.compose.ui.Modifier;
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
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Composer.Companion composerInfo = Composer.Companion;
            PicPayFormScreen.show(false, null, null, Modifier.Companion, 0L, NoOpAction4.INSTANCE, composer, 199680, 23);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
