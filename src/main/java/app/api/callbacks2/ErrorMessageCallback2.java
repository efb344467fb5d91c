package app.api.callbacks2;

/**
 * Forwards only the error's localized message. That message may be null when the throwable has
 * none.
 */
public final class ErrorMessageCallback2 extends mg.k_2 implements lg.l_2 {
    public final lg.l_2<String, ag.q_2> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (v7.q_2) o;
        onError.invoke(error.getLocalizedMessage());
        return ag.q_2.a;
    }

    public ErrorMessageCallback2(lg.l_2<? super String, ag.q_2> onError) {
        super(1);
        this.onError = (lg.l_2<String, ag.q_2>) onError;
    }
}
