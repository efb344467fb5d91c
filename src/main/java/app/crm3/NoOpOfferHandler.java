package app.crm3;

import ag.Unit;
import com.caltanor.core.model.crm.OfferCRM;
import lg.Function1;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Ignores the offer and returns Unit.a; only a non-OfferCRM argument fails, at the cast.
 */
public final class NoOpOfferHandler extends Lambda implements Function1 {
    public static final NoOpOfferHandler INSTANCE = new NoOpOfferHandler();

    @Override
    public Object invoke(Object obj) {
        OfferCRM it = (OfferCRM) obj;
        Intrinsics.f(it, "it");
        return Unit.a;
    }

    public NoOpOfferHandler() {
        super(1);
    }
}
