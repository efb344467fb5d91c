/*
 * Holds two ComposableLambda singletons, SnackbarContent and BannerContent. Each wraps a Function2
 * of (Composer, changed flags) that either skips recomposition or renders PicPayFormScreen.show.
 * PrimaryContent and SecondaryContent pass identical arguments, including ButtonShapes.shape() and
 * NoOpAction3 as the no-op callback, so both lambdas draw the same screen. Both instances are
 * created in the static initializer and shared by every caller.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import shapes.ButtonShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.PicPayFormScreen;

public final class ComposableHolder {
    /**
     * composableLambdaInstance takes a group key, a tracked flag (false here) and the block to
     * run. Each key here differs from the other.
     */
    public static final ComposableLambda SnackbarContent = ComposableLambdaKt.composableLambdaInstance(1809879166, false, PrimaryContent.INSTANCE);
    public static final ComposableLambda BannerContent = ComposableLambdaKt.composableLambdaInstance(1550152310, false, SecondaryContent.INSTANCE);

    /**
     * Renders the content behind SnackbarContent.
     */
    public static final class PrimaryContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final PrimaryContent INSTANCE = new PrimaryContent();

        public PrimaryContent() {
            super(2);
        }

        @Override
        public final Unit invoke(Composer composer, Integer num) {
            // Skips only when the masked changed bits equal 2 and the Composer reports that
            // skipping is allowed; in every other case the screen is emitted again.
            if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Passes false, two nulls, the shared button shape, 0L and NoOpAction3, so
                // whatever show does with that callback has no effect.
                PicPayFormScreen.show(
                        false,
                        null,
                        null,
                        ButtonShapes.shape(),
                        0L,
                        NoOpAction3.INSTANCE,
                        composer,
                        199680, 23);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the content behind BannerContent. Its body is a copy of PrimaryContent's.
     */
    public static final class SecondaryContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final SecondaryContent INSTANCE = new SecondaryContent();

        public SecondaryContent() {
            super(2);
        }

        @Override
        public final Unit invoke(Composer composer, Integer num) {
            if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Uses the same arguments and masks as PrimaryContent, so a change meant for only
                // one of the two lambdas must be made in that class alone.
                PicPayFormScreen.show(
                        false,
                        null,
                        null,
                        ButtonShapes.shape(),
                        0L,
                        NoOpAction3.INSTANCE,
                        composer,
                        199680, 23);
            }
            return Unit.INSTANCE;
        }
    }
}
