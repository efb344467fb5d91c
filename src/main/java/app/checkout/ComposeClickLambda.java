/*
 * Composable content for the card form. Unless Compose may skip it, it draws PicPayFormScreen and
 * passes in a TriggerButtonClick for the fragment, which clicks the confirm button when invoked.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import screens.PicPayFormScreen;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeClickLambda extends Lambda implements Function2 {
    public final CardFormFragment parent;

    // Constructor
    public ComposeClickLambda(CardFormFragment cardFormFragment) {
        super(2);
        this.parent = cardFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the flags masked with 11 equal 2 and the composer reports
        // skipping. Any other flag value, or a composer that is not skipping, draws the screen
        // again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            PicPayFormScreen.show(true, null, null, modifier, 0L, new TriggerButtonClick(this.parent), composer, 3078, 22);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
