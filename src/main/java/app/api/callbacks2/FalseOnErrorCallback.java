package app.api.callbacks2;

/**
 * Failure handler that reduces any error to false. The error value itself is ignored.
 */
public final class FalseOnErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.l_2<Boolean, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        onResult.invoke(Boolean.FALSE);
        return ag.q_2.a;
    }

    public FalseOnErrorCallback(lg.l_2<? super Boolean, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.l_2<Boolean, ag.q_2>) onResult;
    }
}
