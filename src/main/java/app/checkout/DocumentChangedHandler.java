/*
 * Runs on each change of the document text: the text goes to the shared Client instance, then the
 * sheet recomputes its continue button.
 */
package app.checkout;

import com.caltanor.core.singletons.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the client's document in step with the information sheet's document field.
 */
public final class DocumentChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final InformationBottomSheet sheet;

    public DocumentChangedHandler(InformationBottomSheet sheet) {
        // The arity given to Lambda: one argument.
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        Client.Companion.getInstance().setDocument(text);
        // Runs after the client already holds the new text, so the refresh sees the stored value.
        sheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
