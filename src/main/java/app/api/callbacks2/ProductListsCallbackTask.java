/*
 * Coroutine body that gives the callback a product list already read by ProductListsTask, with a
 * null message, and then calls IndexOfSubList.notifyCompleted. ProductListsTask creates it with a
 * null completion.
 */
package app.api.callbacks2;

import com.caltanor.core.model.ProductList;

import java.util.List;

import support.IndexOfSubList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsCallbackTask extends SuspendLambda implements Function2 {
    public final Function2<List<ProductList>, String, Unit> callback;
    // The list is kept by reference and passed unchanged to every copy that create makes.
    public final List<ProductList> lists;

    public ProductListsCallbackTask(Function2<? super List<ProductList>, ? super String, Unit> callback, List<ProductList> lists,
            Continuation<? super ProductListsCallbackTask> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
        this.lists = lists;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProductListsCallbackTask(this.callback, this.lists, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a copy bound to the given continuation and runs its body straight away with
        // Unit.
        return ((ProductListsCallbackTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        // The callback runs before notifyCompleted and nothing here suspends, so both happen in
        // one pass, and a throw from the callback skips notifyCompleted.
        this.callback.invoke(this.lists, null);
        IndexOfSubList.notifyCompleted();
        return Unit.INSTANCE;
    }
}
