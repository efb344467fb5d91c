/*
 * Compose content with no UI of its own. When the change flags report nothing new and the composer
 * may skip, it skips its group; otherwise it still emits nothing.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The payment types sheet's Compose area; it holds nothing of its own, so it only skips. */
public final class CardsComposeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final CardsComposeContent INSTANCE = new CardsComposeContent();

    private CardsComposeContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
