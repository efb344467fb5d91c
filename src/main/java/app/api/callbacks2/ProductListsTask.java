/*
 * Reads all product lists from the string stored under TESTING_LISTS, parses them with
 * ProductList.Companion.fromJson, and hands the result to a ProductListsCallbackTask passed to
 * BuildersKt.f. It only reads the key; DeleteListTask is the one that rewrites it, so lists
 * removed there are absent here.
 */
package app.api.callbacks2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsTask extends SuspendLambda implements Function2 {
    public final Function2<List<ProductList>, String, Unit> callback;

    // The callback is kept so that create can rebuild this task for a new completion without
    // losing it.
    public ProductListsTask(Function2<? super List<ProductList>, ? super String, Unit> callback, Continuation<? super ProductListsTask> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProductListsTask(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductListsTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        String json = CoreApplication.logTag;
        // The string is read fresh on every run, so each call reflects the latest write to the
        // key.
        String storedLists = CoreApplication.ServiceLocator.getDatabase().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        List lists = ProductList.Companion.fromJson(storedLists);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.a;
        // The parsed list is handed over as is; no filtering or copying happens between the read
        // and the callback.
        BuildersKt.f(globalScope, Dispatchers.a, 0, new ProductListsCallbackTask(this.callback, lists, (Continuation) null), 2);
        return Unit.INSTANCE;
    }
}
