/*
 * Applied to the card form's neighborhood input. Its rules come from NeighborhoodHintSetter and
 * count only while FragmentDriveThruCheck passes for this sheet. Errors are shown through
 * CardFormFieldErrors on the neighborhood view.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the billing address neighborhood field of the card form.
 */
public final class NeighborhoodFieldSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public NeighborhoodFieldSetup(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        // The receiver name follows the Kotlin builder this block stands in for.
        Intrinsics.checkNotNullParameter(input, "$this$input");
        // Like the state field, the address fields are checked only when FragmentDriveThruCheck allows it.
        input.conditional(new FragmentDriveThruCheck(sheet), NeighborhoodHintSetter.INSTANCE);
        // The error display is attached unconditionally; the condition decides only whether the
        // rules are checked.
        input.onErrors(new CardFormFieldErrors(sheet, R.id.neighborhoodText));
        return Unit.INSTANCE;
    }
}
