/*
 * Runs on each change of the phone text: the unmasked text goes to the shared Client instance,
 * then the sheet refreshes its continue button.
 */
package app.checkout;

import app.network.CepFormatter;
import com.caltanor.core.singletons.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the client's phone, as digits, in step with the information sheet's phone field.
 */
public final class PhoneChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final InformationBottomSheet sheet;

    public PhoneChangedHandler(InformationBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // CepFormatter.removeMask strips the mask before storing, while the field itself keeps
        // showing the masked text.
        Client.Companion.getInstance().setPhoneNumber(CepFormatter.removeMask(text));
        // Runs after the client is updated, so the refresh sees the stored phone.
        sheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
