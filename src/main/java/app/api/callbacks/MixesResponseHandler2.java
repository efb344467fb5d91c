/*
 * Delivers the mixes from an already deserialized CRM response to a callback with a null error
 * text. No JSON parsing happens here.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixesResponseHandler2 extends Lambda<Unit> implements Function1<MixesCRMResponse, Unit> {
    public final Function2<List<Mix>, String, Unit> onMixes;
    
    @Override
    public Unit invoke(MixesCRMResponse response) {
        Intrinsics.checkNotNullParameter((Object)response, "it");
        // The list is handed on exactly as the response returns it, with no copying or filtering.
        List<Mix> mixes = response.getOffers().getMixes();
        this.onMixes.invoke(mixes, null);
        return Unit.INSTANCE;
    }
    
    public MixesResponseHandler2(final Function2<? super List<Mix>, ? super String, Unit> onMixes) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) onMixes;
    }
}
