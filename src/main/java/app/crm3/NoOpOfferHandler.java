/*
 * Offer callback that takes no action: it only checks that the OfferCRM is non-null and returns
 * Unit, through one shared INSTANCE.
 */
package app.crm3;

import kotlin.Unit;
import com.caltanor.core.model.crm.OfferCRM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpOfferHandler extends Lambda implements Function1 {
    public static final NoOpOfferHandler INSTANCE = new NoOpOfferHandler();

    @Override
    public Object invoke(Object obj) {
        OfferCRM it = (OfferCRM) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public NoOpOfferHandler() {
        super(1);
    }
}
