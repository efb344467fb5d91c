/*
 * Failure branch for a token request. It checks the FuelError for null and then passes null to the
 * callback, so callers see a missing token instead of an error. CrmClient.TokenCallback pairs it
 * with TokenExtractor.
 */
package app.crm;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenConsumer extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public TokenConsumer(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((FuelError) error, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
