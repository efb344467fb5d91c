package app.checkout;

import base.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.KotlinLambda;

/**
 * Text-change callback that re-evaluates the continue button of InformationBottomSheet on every
 * edit; the text itself is ignored.
 */
public final class TextSubmitLambda extends KotlinLambda implements Function1 {
    public final InformationBottomSheet screen;

    public TextSubmitLambda(InformationBottomSheet screen) {
        super(1);

        this.screen = screen;
    }

    @Override
    public final Object invoke(Object receiver) {

        Intrinsics.checkNotNullParameter((String) receiver, "it");

        int i = InformationBottomSheet.DEFAULT_VALUE;
        var screenRef = this.screen;

        screenRef.updateContinueButton();

        return Unit.INSTANCE;
    }
}
