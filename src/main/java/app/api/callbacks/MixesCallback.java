/*
 * Takes the mixes from an already deserialized MixesCRMResponse, read through its offers, and
 * passes them to the two-argument callback with a null error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class MixesCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // lg.Function1
    public final Object invoke(Object o) {
        MixesCRMResponse mixesCRMResponse = (MixesCRMResponse) o;
        Intrinsics.checkNotNullParameter(mixesCRMResponse, "it");
        // Nothing is filtered here; the callback gets whatever list getMixes() returns.
        List<Mix> mixes = mixesCRMResponse.getOffers().getMixes();
        String str = null;
        this.$callback.invoke(mixes, str);
        return Unit.INSTANCE;
    }
}
