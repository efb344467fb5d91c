package app.checkout;

import kotlin.Unit;
import ee.PicPayFormScreen;
import f0.e0_2$b;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Composable body that calls PicPayFormScreen.show with fixed arguments and NoOpAction4.instance.
 * It does so unless a bitmask test on its second argument matches and the composer's t() returns
 * true, in which case it calls the composer's e() instead.
 */
public final class PlaceholderContent extends Lambda implements Function2 {
    public static final PlaceholderContent instance = new PlaceholderContent();

    public PlaceholderContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerValue = (Composer) obj;
        // The & binds before ==, so only the masked bits of the second argument are compared with
        // 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composerValue.t()) {
            composerValue.e();
        } else {
            e0_2$b scope = f0.e0_2.a_4;
            PicPayFormScreen.show(false, null, null, y.n0_2.b(), 0L, NoOpAction4.instance, composerValue, 199680, 23);
        }
        return Unit.INSTANCE;
    }
}
