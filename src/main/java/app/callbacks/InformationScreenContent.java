/*
 * Compose content callback for the information screen. Unless Compose can skip this group, it
 * draws the PicPay form screen with a 16 sp size and passes an InformationToastAction built from
 * the same activity and step index.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import com.caltanor.core.activities.InformationActivity;

import androidx.compose.ui.Modifier;
import format.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.PicPayFormScreen;

public final class InformationScreenContent extends Lambda implements Function2 {
    /**
     * The activity and step index are only passed on to the action given to the form screen.
     */
    public final InformationActivity activity;
    public final int stepIndex;

    public InformationScreenContent(InformationActivity informationActivity, int stepIndex) {
        super(2);
        this.activity = informationActivity;
        this.stepIndex = stepIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The group is skipped only when the changed flags show no change and the composer is
        // skipping; otherwise the form is drawn again.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            // The integer arguments at the end are passed unchanged to show, together with the
            // composer.
            PicPayFormScreen.show(false, null, null, modifier, PicPayFormScreen.sp(16), new InformationToastAction(this.activity, this.stepIndex), composer, 27654, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
