package app.crm;

/**
 * Failure side of the token request. Any FuelError becomes a null token for the callback, and the
 * error detail is dropped.
 */
public final class TokenConsumer extends mg.Lambda implements lg.Function1 {
    public final lg.Function1<String, ag.Unit> $callback;

    public TokenConsumer(lg.Function1<? super String, ag.Unit> function1) {
        super(1);
        this.$callback = (lg.Function1<String, ag.Unit>) function1;
    }

    @Override // lg.Function1
    public final Object invoke(Object error) {
        mg.Intrinsics.f((v7.FuelError) error, "it");
        this.$callback.invoke(null);
        return ag.Unit.a;
    }
}
