package app.api.callbacks2;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import support.IndexOfSubList;

/**
 * Hands already built mixes to the callback with a null error, then calls
 * IndexOfSubList.notifyCompleted.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMixesForCategory$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MixListCallbackTask extends gg.i_2 implements lg.p_2 {
    public final lg.p_2<List<Mix>, String, ag.q_2> callback;
    public final List<Mix> mixes;

    public MixListCallbackTask(lg.p_2<? super List<Mix>, ? super String, ag.q_2> callback, List<Mix> mixes, eg.d<? super MixListCallbackTask> completion) {
        super(2, (eg.d) completion);
        this.callback = (lg.p_2<List<Mix>, String, ag.q_2>) (lg.p_2) callback;
        this.mixes = mixes;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> completion) {
        return (eg.d<ag.q_2>) (eg.d) new MixListCallbackTask(this.callback, this.mixes, (eg.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixListCallbackTask) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        this.callback.invoke(this.mixes, null);
        // Runs after the callback, so a waiter sees the delivered mixes.
        IndexOfSubList.notifyCompleted();
        return ag.q_2.a;
    }
}
