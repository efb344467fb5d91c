package app.api.callbacks2;

/**
 * On failure, reports 0 as the value with the localized error message. Receivers cannot tell 0
 * from a real id.
 */
public final class IntegerErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Integer, String, ag.q_2> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (v7.q_2) o;
        Integer valueOf = 0;
        String localizedMessage = error.getLocalizedMessage();
        onError.invoke(valueOf, localizedMessage);
        return ag.q_2.a;
    }

    public IntegerErrorCallback(lg.p_2<? super Integer, ? super String, ag.q_2> onError) {
        super(1);
        this.onError = (lg.p_2<Integer, String, ag.q_2>) onError;
    }
}
