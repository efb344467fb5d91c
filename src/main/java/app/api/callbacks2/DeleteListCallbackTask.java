package app.api.callbacks2;

import support.IndexOfSubList;

/**
 * Runs the delete callback with a null argument, meaning no error, then calls
 * IndexOfSubList.notifyCompleted.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListCallbackTask extends gg.i_2 implements lg.p_2 {
    public final lg.l_2<String, ag.q_2> callback;

    public DeleteListCallbackTask(lg.l_2<? super String, ag.q_2> callback, eg.d<? super DeleteListCallbackTask> completion) {
        super(2, (eg.d) completion);
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> completion) {
        return (eg.d<ag.q_2>) (eg.d) new DeleteListCallbackTask(this.callback, (eg.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteListCallbackTask) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        this.callback.invoke(null);
        // Called after the callback, so anything waiting on it observes the callback's effects.
        IndexOfSubList.notifyCompleted();
        return ag.q_2.a;
    }
}
