package app.checkout;

import androidx.fragment.app.FragmentManager;

import app.crm.MerconnectPayApi;

/**
 * Sends the card-creation payload to the pay API and lets the sheet's result handler react to the
 * outcome.
 */
public final class CardCreateInfoHandler extends mg.k_2 implements lg.p_2 {
    public final CardsPaymentBottomSheet sheet;

    public CardCreateInfoHandler(CardsPaymentBottomSheet cardsPaymentBottomSheet) {
        super(2);
        this.sheet = cardsPaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        mg.j_2.f(str, "cardCreateInfo");
        mg.j_2.f((FragmentManager) obj2, "<anonymous parameter 1>");
        // Reading the tag forces the API class to initialize before addCard runs.
        String tag = MerconnectPayApi.TAG;
        MerconnectPayApi.addCard(str, new SaveCardResultHandler(this.sheet));
        return ag.q_2.a;
    }
}
