/*
 * Callback that takes a card-creation string and a FragmentManager, null-checks both, and passes
 * the string to MerconnectPayApi.addCard. A SaveCardResultHandler bound to the same
 * CardsPaymentBottomSheet receives the save result, so the outcome reaches that sheet rather than
 * this method's return value.
 */
package app.checkout;

import androidx.fragment.app.FragmentManager;

import app.crm.MerconnectPayApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardCreateInfoHandler extends Lambda implements Function2 {
    public final CardsPaymentBottomSheet sheet;

    public CardCreateInfoHandler(CardsPaymentBottomSheet cardsPaymentBottomSheet) {
        super(2);
        this.sheet = cardsPaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast happens before the null check, so a non-String first argument throws
        // ClassCastException instead of the named null error.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cardCreateInfo");
        Intrinsics.checkNotNullParameter((FragmentManager) obj2, "<anonymous parameter 1>");
        String tag = MerconnectPayApi.TAG;
        MerconnectPayApi.addCard(str, new SaveCardResultHandler(this.sheet));
        return Unit.INSTANCE;
    }
}
